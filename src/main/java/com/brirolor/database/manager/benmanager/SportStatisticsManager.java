/*
 * Adds nothing to BaseBeanManager; sport statistics beans with Long keys use only its inherited
 * operations.
 */
package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.SportStatisticsBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：运动统计管理
 */
public class SportStatisticsManager extends BaseBeanManager<SportStatisticsBean,Long>  {
    public SportStatisticsManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

}

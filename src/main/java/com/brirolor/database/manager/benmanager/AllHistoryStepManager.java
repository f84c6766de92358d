/*
 * Looks up the single all-history step record for one user through the query builder inherited
 * from BaseBeanManager.
 */
package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.AllHistoryStepBeanDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：全部历史步数管理
 */
public class AllHistoryStepManager extends BaseBeanManager<AllHistoryStepBean,Long>{
    public AllHistoryStepManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public AllHistoryStepBean query(String id){
        // unique() returns null when no row matches and throws if several rows share the user id;
        // id is not checked for empty first.
        return queryBuilder().where(AllHistoryStepBeanDao.Properties.UserId.eq(id)).unique();
    }
}

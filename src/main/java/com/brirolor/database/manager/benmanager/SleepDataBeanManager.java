/*
 * Reads and deletes sleep rows filtered by user id and date string, and by device mac for reads,
 * through the inherited query builder; null or empty arguments skip the query.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：睡眠数据管理
 */
public class SleepDataBeanManager extends BaseBeanManager<SleepDataBean,Long> {
    public SleepDataBeanManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public SleepDataBean queryByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // unique() gives null for no match and throws if several rows share this user, date
            // and mac.
            return queryBuilder().where(
                    SleepDataBeanDao.Properties.UserId.eq(accountId),
                    SleepDataBeanDao.Properties.Date.eq(date),
                    SleepDataBeanDao.Properties.Mac.eq(mac)).unique();
        } else {
            return null;
        }
    }

    public void deleteByDate(String accountId, String date) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date)) {
            // Mac is not filtered, so rows from all devices for that user and date go.
            List<SleepDataBean> list = queryBuilder().where(
                    SleepDataBeanDao.Properties.UserId.eq(accountId),
                    SleepDataBeanDao.Properties.Date.eq(date)).list();
            delete(list);
        }
    }
}

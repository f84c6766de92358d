/*
 * Reads, searches and deletes daily step rows filtered by user id and, per method, date string,
 * device mac or the IsUpdate flag, through the inherited query builder. Every method first checks
 * that its string arguments are neither null nor empty and otherwise returns null or does nothing.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：天步数
 */
public class StepDataBeanManager extends BaseBeanManager<StepDataBean,Long> {
    public StepDataBeanManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public StepDataBean queryByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // Conditions are ANDed; unique() returns null on no match and throws if two rows share
            // user, date and mac.
            return queryBuilder().where(
                    StepDataBeanDao.Properties.UserId.eq(accountId),
                    StepDataBeanDao.Properties.Date.eq(date),
                    StepDataBeanDao.Properties.Mac.eq(mac)).unique();
        } else {
            return null;
        }
    }

    public List<StepDataBean> fuzzyByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // Substring match: "2019" returns every row of this user and mac whose Date contains
            // 2019; % or _ in date act as wildcards.
            return queryBuilder().where(
                    StepDataBeanDao.Properties.UserId.eq(accountId),
                    StepDataBeanDao.Properties.Date.like("%" + date + "%"),
                    StepDataBeanDao.Properties.Mac.eq(mac)).list();
        } else {
            // Null means a missing argument, while no match gives an empty list.
            return null;
        }
    }

    public List<StepDataBean> queryNotUpload(String accountId, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(mac)) {
            // Selects this user's rows for this mac whose IsUpdate flag is still false, across all
            // dates.
            return queryBuilder().where(
                    StepDataBeanDao.Properties.UserId.eq(accountId),
                    StepDataBeanDao.Properties.IsUpdate.eq(false),
                    StepDataBeanDao.Properties.Mac.eq(mac)).list();
        } else {
            return null;
        }
    }

    public void deleteByDate(String accountId, String date) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date)) {
            // Mac is not filtered, so rows for that user and date are removed for every device.
            List<StepDataBean> list = queryBuilder().where(
                    StepDataBeanDao.Properties.UserId.eq(accountId),
                    StepDataBeanDao.Properties.Date.eq(date)).list();
            delete(list);
        }
    }

}

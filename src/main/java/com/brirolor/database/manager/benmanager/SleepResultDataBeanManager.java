/*
 * Reads and deletes sleep result rows filtered by user id and date string, and by device mac for
 * reads, through the inherited query builder. Unlike the single-row sleep lookup, several rows may
 * share one user, date and mac here, so lookups return lists and queryDataExist separates rows by
 * their start and end times. Null or empty string arguments make each method return null or do
 * nothing.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.SleepResultDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：睡眠结果数据
 */
public class SleepResultDataBeanManager extends BaseBeanManager<SleepResultDataBean,Long> {
    public SleepResultDataBeanManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public List<SleepResultDataBean> queryByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // list() instead of unique(), so several rows for the same user, date and mac come
            // back without an exception.
            return queryBuilder().where(
                    SleepResultDataBeanDao.Properties.UserId.eq(accountId),
                    SleepResultDataBeanDao.Properties.Date.eq(date),
                    SleepResultDataBeanDao.Properties.Mac.eq(mac)).list();
        } else {
            return null;
        }
    }

    public List<SleepResultDataBean> fuzzyByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // Date is matched as a substring, e.g. "2019" picks up every stored Date containing
            // 2019; % or _ in date act as wildcards.
            return queryBuilder().where(
                    SleepResultDataBeanDao.Properties.UserId.eq(accountId),
                    SleepResultDataBeanDao.Properties.Date.like("%" + date + "%"),
                    SleepResultDataBeanDao.Properties.Mac.eq(mac)).list();
        } else {
            // Null signals a missing argument; no matching rows give an empty list.
            return null;
        }
    }
    public SleepResultDataBean queryDataExist(String accountId, String date, String mac, int startTime,int endTime) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // StartTime and EndTime narrow the match to one segment: a non-null result shows a row
            // with exactly these times is already stored, and unique() throws if two such rows
            // exist.
            return queryBuilder().where(
                    SleepResultDataBeanDao.Properties.UserId.eq(accountId),
                    SleepResultDataBeanDao.Properties.Date.eq(date),
                    SleepResultDataBeanDao.Properties.Mac.eq(mac),
                    SleepResultDataBeanDao.Properties.StartTime.eq(startTime),
                    SleepResultDataBeanDao.Properties.EndTime.eq(endTime)).unique();
        } else {
            // The int times are not checked, only the three strings.
            return null;
        }
    }

    public void deleteByDate(String accountId, String date) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date)) {
            // Mac is not filtered, so every device's rows for that user and date are deleted.
            List<SleepResultDataBean> list = queryBuilder().where(
                    SleepResultDataBeanDao.Properties.UserId.eq(accountId),
                    SleepResultDataBeanDao.Properties.Date.eq(date)).list();
            delete(list);
        }
    }
}

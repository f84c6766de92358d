/*
 * Reads and deletes heart rate rows filtered by user id and date string, and by device mac for
 * reads, on top of the inherited query builder. Exact lookups return one bean, the fuzzy lookup
 * returns every row whose date contains the given text. A null or empty argument makes each method
 * return or stop without querying.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.HeartRateDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：心率数据管理
 */
public class HeartRateDataBeanManager extends BaseBeanManager<HeartRateDataBean,Long> {
    public HeartRateDataBeanManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public HeartRateDataBean queryByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // Conditions are ANDed; unique() yields null for no match and throws if more than one
            // row has this user, date and mac.
            return queryBuilder().where(
                    HeartRateDataBeanDao.Properties.UserId.eq(accountId),
                    HeartRateDataBeanDao.Properties.Date.eq(date),
                    HeartRateDataBeanDao.Properties.Mac.eq(mac)).unique();
        } else {
            return null;
        }
    }

    /**
     * 模糊查询 返回日期包含 date 的心率数据
     */
    public List<HeartRateDataBean> fuzzyByDate(String accountId, String date, String mac) {
        //当传入的date 为 2019 则查询到 2019年 每个月的数据
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // The match is a plain substring test, so a short value such as "05" also matches any
            // Date holding 05 in any position.
            return queryBuilder().where(
                    HeartRateDataBeanDao.Properties.UserId.eq(accountId),
                    HeartRateDataBeanDao.Properties.Date.like("%" + date + "%"),
                    HeartRateDataBeanDao.Properties.Mac.eq(mac)).list();
        } else {
            // Null here means an argument was missing; no match gives an empty list instead.
            return null;
        }
    }

    public void deleteByDate(String accountId, String date) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date)) {
            // Without a mac condition this removes the user's rows for that date across every
            // device.
            List<HeartRateDataBean> list = queryBuilder().where(
                    HeartRateDataBeanDao.Properties.UserId.eq(accountId),
                    HeartRateDataBeanDao.Properties.Date.eq(date)).list();
            delete(list);
        }
    }
}

/*
 * Reads and deletes blood oxygen rows filtered by user id and date string, and by device mac for
 * reads, through the inherited greenDAO query builder. Both methods skip the database when a
 * required argument is null or empty.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodOxygenDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：血氧数据管理
 */
public class BloodOxygenDataBeanManager extends BaseBeanManager<BloodOxygenDataBean,Long> {
    public BloodOxygenDataBeanManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public BloodOxygenDataBean queryByDate(String accountId, String date, String mac) {
        // The conditions are ANDed; unique() gives null on no match and throws if more than one
        // row has the same user, date and mac.
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            return queryBuilder().where(
                    BloodOxygenDataBeanDao.Properties.UserId.eq(accountId),
                    BloodOxygenDataBeanDao.Properties.Date.eq(date),
                    BloodOxygenDataBeanDao.Properties.Mac.eq(mac)).unique();
        } else {
            // TextUtils.isEmpty treats null and "" alike, so a missing argument yields null, not
            // an empty result.
            return null;
        }
    }

    public void deleteByDate(String accountId, String date) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date)) {
            // Mac is not in this filter, so rows for that user and date are removed for every
            // device.
            List<BloodOxygenDataBean> list = queryBuilder().where(
                    BloodOxygenDataBeanDao.Properties.UserId.eq(accountId),
                    BloodOxygenDataBeanDao.Properties.Date.eq(date)).list();
            delete(list);
        }
    }
}

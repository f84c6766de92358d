/*
 * Looks up, substring-searches and deletes blood pressure rows filtered by user id and date
 * string, and by device mac for both lookups, using the inherited query builder. Each method
 * checks its string arguments first and skips the database when one is null or empty.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.BloodPressureDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：血压数据管理
 */
public class BloodPressureDataBeanManager extends BaseBeanManager<BloodPressureDataBean,Long> {
    public BloodPressureDataBeanManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public BloodPressureDataBean queryByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // All three conditions must hold; unique() returns null when nothing matches and
            // throws if two rows share user, date and mac.
            return queryBuilder().where(
                    BloodPressureDataBeanDao.Properties.UserId.eq(accountId),
                    BloodPressureDataBeanDao.Properties.Date.eq(date),
                    BloodPressureDataBeanDao.Properties.Mac.eq(mac)).unique();
        } else {
            return null;
        }
    }

    public List<BloodPressureDataBean> fuzzyByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // Wrapping date in % makes it a substring match: "2019" matches every stored Date
            // containing 2019, and any % or _ inside date act as wildcards too.
            return queryBuilder().where(
                    BloodPressureDataBeanDao.Properties.UserId.eq(accountId),
                    BloodPressureDataBeanDao.Properties.Date.like("%" + date + "%"),
                    BloodPressureDataBeanDao.Properties.Mac.eq(mac)).list();
        } else {
            // Callers must tell this null, meaning a missing argument, apart from an empty list,
            // meaning no match.
            return null;
        }
    }
    public void deleteByDate(String accountId, String date) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date)) {
            // Mac is left out, so matching rows from all devices for that user and date are
            // deleted.
            List<BloodPressureDataBean> list = queryBuilder().where(
                    BloodPressureDataBeanDao.Properties.UserId.eq(accountId),
                    BloodPressureDataBeanDao.Properties.Date.eq(date)).list();
            delete(list);
        }
    }
}

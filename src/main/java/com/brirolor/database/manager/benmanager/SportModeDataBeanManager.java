/*
 * Reads and deletes sport mode rows filtered by user id and date string, and by device mac for the
 * lookup, through the inherited query builder; a null or empty argument skips the query.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.SportModeDataBean;
import com.brirolor.database.bean.health.SportModeDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SportModeDataBeanManager extends BaseBeanManager<SportModeDataBean,Long> {
    public SportModeDataBeanManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public SportModeDataBean queryByDate(String accountId, String date, String mac) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(mac)) {
            // unique() returns null when nothing matches and throws if several rows share this
            // user, date and mac.
            return queryBuilder().where(
                    SportModeDataBeanDao.Properties.UserId.eq(accountId),
                    SportModeDataBeanDao.Properties.Date.eq(date),
                    SportModeDataBeanDao.Properties.Mac.eq(mac)).unique();
        } else {
            // Null also results from a missing argument, so it does not prove the row is absent.
            return null;
        }
    }

    public void deleteByDate(String accountId, String date) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(date)) {
            // Mac is not filtered, so rows for that user and date from all devices are deleted.
            List<SportModeDataBean> list = queryBuilder().where(
                    SportModeDataBeanDao.Properties.UserId.eq(accountId),
                    SportModeDataBeanDao.Properties.Date.eq(date)).list();
            delete(list);
        }
    }
}

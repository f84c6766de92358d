/*
 * Lists sport records for one user, optionally narrowed by date, sport mode or the IsAdd flag,
 * through the inherited query builder. Every query here also requires IsEnd to be true, so only
 * records flagged as ended are ever returned. None of the methods checks its arguments for empty
 * before querying.
 */
package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 描述：运动数据管理
 */
public class SportDataManager extends BaseBeanManager<SportDataBean,Long>{
    public SportDataManager(AbstractDao mBeanDao) {
        super(mBeanDao);
    }

    public List<SportDataBean> queryAllEnd(String id){
        // Returns all of the user's ended records regardless of date or mode.
        return queryBuilder().where(
                SportDataBeanDao.Properties.UserId.eq(id),
                SportDataBeanDao.Properties.IsEnd.eq(true)).list();
    }

    public List<SportDataBean> queryByDate(String id, String date) {
        // Date is a substring match, so "2019" returns every ended record whose Date contains
        // 2019; % or _ in date act as wildcards.
        return queryBuilder().where(
                SportDataBeanDao.Properties.UserId.eq(id),
                SportDataBeanDao.Properties.Date.like("%"+date+"%"),
                SportDataBeanDao.Properties.IsEnd.eq(true)
                ).list();
    }

    public List<SportDataBean> queryByDateAndMode(String id, String date, int mode) {
        // Exact date and mode together; an empty list means none matched.
        return queryBuilder().where(
                SportDataBeanDao.Properties.UserId.eq(id),
                SportDataBeanDao.Properties.Date.eq(date),
                SportDataBeanDao.Properties.SportMode.eq(mode),
                SportDataBeanDao.Properties.IsEnd.eq(true)).list();
    }

    public List<SportDataBean> queryAllByMode(String id, int mode) {
        // Same as queryAllEnd but restricted to one sport mode.
        return queryBuilder().where(
                SportDataBeanDao.Properties.UserId.eq(id),
                SportDataBeanDao.Properties.SportMode.eq(mode),
                SportDataBeanDao.Properties.IsEnd.eq(true)).list();
    }

    public List<SportDataBean> fuzzyByDateAndMode(String id, String date, int mode) {
        // Combines the substring date match with an exact mode, e.g. one mode's records across
        // every Date containing the given text.
        return queryBuilder().where(
                SportDataBeanDao.Properties.UserId.eq(id),
                SportDataBeanDao.Properties.Date.like("%"+date+"%"),
                SportDataBeanDao.Properties.SportMode.eq(mode),
                SportDataBeanDao.Properties.IsEnd.eq(true)).list();
    }

    public List<SportDataBean> queryNotAdd(String id) {
        // Picks ended records whose IsAdd flag is still false for this user.
        return queryBuilder().where(
                SportDataBeanDao.Properties.UserId.eq(id),
                SportDataBeanDao.Properties.IsEnd.eq(true),
                SportDataBeanDao.Properties.IsAdd.eq(false)).list();
    }

}

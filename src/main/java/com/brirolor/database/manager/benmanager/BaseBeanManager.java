/*
 * Generic base class for per-table managers. It wraps one greenDAO AbstractDao and passes saves,
 * updates, loads, queries and deletes on to it; the list forms use the InTx calls, so each list
 * runs in one transaction.
 */
package com.brirolor.database.manager.benmanager;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 描述：表格数据管理基类
 */
public abstract class BaseBeanManager<T, K> {

    protected AbstractDao<T, K> mBeanDao;

    @SuppressWarnings("unchecked")
    public BaseBeanManager(AbstractDao mBeanDao) {
        this.mBeanDao = mBeanDao;
    }

    /**
     * Inserts a bean without id, replaces the row of a bean with one.
     */
    public void saveOrUpdate(T bean) {
        mBeanDao.insertOrReplace(bean);
    }

    public void update(T bean) {
        mBeanDao.update(bean);
    }

    public void update(List<T> list) {
        mBeanDao.updateInTx(list);
    }

    public T query(K key) {
        // Returns null when no row has this key.
        return mBeanDao.load(key);
    }

    public List<T> queryAll() {
        return mBeanDao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mBeanDao.queryBuilder();
    }

    public void delete(List<T> list) {
        mBeanDao.deleteInTx(list);
    }

    public void deleteAll() {
        mBeanDao.deleteAll();
    }
}

/*
 * Holds one process-wide greenDAO setup for the database named fine_db. init must run before
 * getInstance is used; building the instance opens a writable database and creates a DaoMaster and
 * a single DaoSession on it. closeConnection tears this down and clears the singleton so a later
 * init starts over.
 */
package com.brirolor.database.manager;

import android.content.Context;

import com.brirolor.database.bean.DaoMaster;
import com.brirolor.database.bean.DaoSession;
import com.brirolor.database.dao.MyOpenHelper;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * sql操作管理类
 **/
public class DaoManager {

    // 数据库名，表名是自动被创建的
    private static final String DB_NAME = "fine_db";
    // 获取单例
    private static DaoManager mInstance;
    private MyOpenHelper devOpenHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    /**
     * Returns null until init has run, and again after closeConnection.
     */
    public static DaoManager getInstance() {
        return mInstance;
    }

    public static void init(Context context) {
        if (mInstance == null) {
            synchronized (DaoManager.class) {
                // Checked again under the class lock so two threads passing the outer check
                // together still build only one instance.
                if(mInstance==null){
                    mInstance = new DaoManager(context);
                }
            }
        }
    }

    private DaoManager(Context context) {

        // Always true when reached from init, because mInstance is assigned only after this
        // constructor returns.
        if (mInstance == null) {

            devOpenHelper = new MyOpenHelper(context, DB_NAME);
            daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            daoSession = daoMaster.newSession();
        }
    }

    /**
     * 开启DEBUG模式
     */
    public void setDebug() {
        // These are static flags on QueryBuilder, so they switch on SQL and value logging for
        // every query in the process, and nothing here switches them off.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }


    /**
     * 关闭数据库连接
     */
    public void closeConnection() {
        // The helper is closed before the session is cleared, and both are then null, so
        // getDaoSession returns null; the singleton is cleared so init builds a new instance.
        closeHelper();
        closeDaoSession();
        synchronized (DaoManager.class) {
            // Clears the singleton only if it still refers to this object, so closing an older
            // instance cannot drop one that a later init created.
            if (mInstance == this) {
                mInstance = null;
            }
        }
    }

    private void closeHelper() {
        if (devOpenHelper != null) {
            devOpenHelper.close();
            devOpenHelper = null;
        }
    }

    private void closeDaoSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

}

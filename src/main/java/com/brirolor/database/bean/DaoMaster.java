/*
 * Sets up the greenDAO schema at version 10 for ten entity tables. createAllTables and
 * dropAllTables call each DAO's static table method, and the constructor registers the same ten
 * DAO classes so that their configs reach every DaoSession made by newSession. To use it, open a
 * Database through an OpenHelper subclass, wrap it in a DaoMaster, then call newSession.
 * OpenHelper creates all tables the first time a database file is opened. DevOpenHelper handles
 * any version change by dropping every table and recreating it, which loses all stored rows.
 */
package com.brirolor.database.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brirolor.database.bean.health.AllHistoryStepBeanDao;
import com.brirolor.database.bean.health.BloodOxygenDataBeanDao;
import com.brirolor.database.bean.health.BloodPressureDataBeanDao;
import com.brirolor.database.bean.health.HeartRateDataBeanDao;
import com.brirolor.database.bean.health.SleepDataBeanDao;
import com.brirolor.database.bean.health.SleepResultDataBeanDao;
import com.brirolor.database.bean.health.SportModeDataBeanDao;
import com.brirolor.database.bean.health.StepDataBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helpers; when a database file on disk holds
     * a lower version, the helper calls onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same ten DAOs are listed here, in dropAllTables and in the constructor; an entity
        // missing from this list gets no table, and one missing from the constructor gets no
        // DaoConfig, so DaoSession's lookup for it returns null.
        SportDataBeanDao.createTable(db, ifNotExists);
        SportStatisticsBeanDao.createTable(db, ifNotExists);
        AllHistoryStepBeanDao.createTable(db, ifNotExists);
        BloodOxygenDataBeanDao.createTable(db, ifNotExists);
        BloodPressureDataBeanDao.createTable(db, ifNotExists);
        HeartRateDataBeanDao.createTable(db, ifNotExists);
        SleepDataBeanDao.createTable(db, ifNotExists);
        SleepResultDataBeanDao.createTable(db, ifNotExists);
        SportModeDataBeanDao.createTable(db, ifNotExists);
        StepDataBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, the drops succeed even when some tables were never created, so the
        // later recreate step can still run.
        SportDataBeanDao.dropTable(db, ifExists);
        SportStatisticsBeanDao.dropTable(db, ifExists);
        AllHistoryStepBeanDao.dropTable(db, ifExists);
        BloodOxygenDataBeanDao.dropTable(db, ifExists);
        BloodPressureDataBeanDao.dropTable(db, ifExists);
        HeartRateDataBeanDao.dropTable(db, ifExists);
        SleepDataBeanDao.dropTable(db, ifExists);
        SleepResultDataBeanDao.dropTable(db, ifExists);
        SportModeDataBeanDao.dropTable(db, ifExists);
        StepDataBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates or opens the file, and that triggers onCreate or onUpgrade; with
        // DevOpenHelper, any schema version change drops existing data before this session exists.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in greenDAO's Database adapter so both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registerDaoClass call builds a DaoConfig from the DAO's properties and stores it in
        // daoConfigMap, which newSession hands to DaoSession.
        registerDaoClass(SportDataBeanDao.class);
        registerDaoClass(SportStatisticsBeanDao.class);
        registerDaoClass(AllHistoryStepBeanDao.class);
        registerDaoClass(BloodOxygenDataBeanDao.class);
        registerDaoClass(BloodPressureDataBeanDao.class);
        registerDaoClass(HeartRateDataBeanDao.class);
        registerDaoClass(SleepDataBeanDao.class);
        registerDaoClass(SleepResultDataBeanDao.class);
        registerDaoClass(SportModeDataBeanDao.class);
        registerDaoClass(StepDataBeanDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets callers choose the caching mode, for example IdentityScopeType.None to skip entity
        // caching entirely.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The helper compares SCHEMA_VERSION with the version stored in the file to decide
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only on a brand-new file, so ifNotExists is false and plain CREATE TABLE
            // statements are issued.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The tables must be dropped first: onCreate calls createAllTables with ifNotExists
            // false, which fails if any table still exists.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}

/*
 * Opens the greenDAO database under the given name and, when the schema version rises, hands the
 * upgrade to MigrationHelper for a fixed set of eight DAO classes. Both constructors only forward
 * to DaoMaster.OpenHelper, the second adding a cursor factory.
 */
package com.brirolor.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brirolor.database.bean.DaoMaster;
import com.brirolor.database.bean.SportDataBeanDao;
import com.brirolor.database.bean.SportStatisticsBeanDao;
import com.brirolor.database.bean.health.BloodOxygenDataBeanDao;
import com.brirolor.database.bean.health.BloodPressureDataBeanDao;
import com.brirolor.database.bean.health.HeartRateDataBeanDao;
import com.brirolor.database.bean.health.SleepResultDataBeanDao;
import com.brirolor.database.bean.health.SportModeDataBeanDao;
import com.brirolor.database.bean.health.StepDataBeanDao;

import org.greenrobot.greendao.database.Database;

/**
 * 文档辅助类，用来当框架自动创建数据库，在数据库升级后，会自动升级表格
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {


    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
       // oldVersion and newVersion are not read, so every upgrade, whatever its size, migrates the
       // same eight tables listed here; a DAO not named in this list gets nothing from this call.
       MigrationHelper.migrate(db, SportDataBeanDao.class, SportStatisticsBeanDao.class, BloodOxygenDataBeanDao.class,BloodPressureDataBeanDao.class,
               HeartRateDataBeanDao.class, SleepResultDataBeanDao.class, SportModeDataBeanDao.class, StepDataBeanDao.class);

    }
}

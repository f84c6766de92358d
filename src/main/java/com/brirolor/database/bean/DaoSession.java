/*
 * Holds one unit of work over the database for ten entity types. For each type the constructor
 * clones the DaoConfig prepared by DaoMaster, gives the copy this session's identity scope, builds
 * the DAO on it, and registers that DAO under its entity class. Callers get a session from
 * DaoMaster.newSession and reach DAOs through the getters or the generic entity methods of
 * AbstractDaoSession. All ten DAOs share the same database and this session, and clear empties
 * every identity-scope cache at once.
 */
package com.brirolor.database.bean;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.AllHistoryStepBeanDao;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodOxygenDataBeanDao;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.BloodPressureDataBeanDao;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.HeartRateDataBeanDao;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepDataBeanDao;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.SleepResultDataBeanDao;
import com.brirolor.database.bean.health.SportModeDataBean;
import com.brirolor.database.bean.health.SportModeDataBeanDao;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepDataBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Copies that belong to this session; each holds the identity-scope cache its DAO reads and
     * writes.
     */
    private final DaoConfig sportDataBeanDaoConfig;
    private final DaoConfig sportStatisticsBeanDaoConfig;
    private final DaoConfig allHistoryStepBeanDaoConfig;
    private final DaoConfig bloodOxygenDataBeanDaoConfig;
    private final DaoConfig bloodPressureDataBeanDaoConfig;
    private final DaoConfig heartRateDataBeanDaoConfig;
    private final DaoConfig sleepDataBeanDaoConfig;
    private final DaoConfig sleepResultDataBeanDaoConfig;
    private final DaoConfig sportModeDataBeanDaoConfig;
    private final DaoConfig stepDataBeanDaoConfig;

    /**
     * Built once in the constructor and reused; each getter returns the same instance on every
     * call.
     */
    private final SportDataBeanDao sportDataBeanDao;
    private final SportStatisticsBeanDao sportStatisticsBeanDao;
    private final AllHistoryStepBeanDao allHistoryStepBeanDao;
    private final BloodOxygenDataBeanDao bloodOxygenDataBeanDao;
    private final BloodPressureDataBeanDao bloodPressureDataBeanDao;
    private final HeartRateDataBeanDao heartRateDataBeanDao;
    private final SleepDataBeanDao sleepDataBeanDao;
    private final SleepResultDataBeanDao sleepResultDataBeanDao;
    private final SportModeDataBeanDao sportModeDataBeanDao;
    private final StepDataBeanDao stepDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Stores the database so AbstractDaoSession's generic operations and transaction helpers
        // run against it.
        super(db);

        // get returns null if DaoMaster did not register this DAO class, and clone would then
        // throw a NullPointerException. Cloning keeps the master's config untouched, so two
        // sessions from one DaoMaster do not share cached entities.
        sportDataBeanDaoConfig = daoConfigMap.get(SportDataBeanDao.class).clone();
        // With Session a new cache is created for this config; with None no cache is set and every
        // load builds a new object.
        sportDataBeanDaoConfig.initIdentityScope(type);

        sportStatisticsBeanDaoConfig = daoConfigMap.get(SportStatisticsBeanDao.class).clone();
        sportStatisticsBeanDaoConfig.initIdentityScope(type);

        allHistoryStepBeanDaoConfig = daoConfigMap.get(AllHistoryStepBeanDao.class).clone();
        allHistoryStepBeanDaoConfig.initIdentityScope(type);

        bloodOxygenDataBeanDaoConfig = daoConfigMap.get(BloodOxygenDataBeanDao.class).clone();
        bloodOxygenDataBeanDaoConfig.initIdentityScope(type);

        bloodPressureDataBeanDaoConfig = daoConfigMap.get(BloodPressureDataBeanDao.class).clone();
        bloodPressureDataBeanDaoConfig.initIdentityScope(type);

        heartRateDataBeanDaoConfig = daoConfigMap.get(HeartRateDataBeanDao.class).clone();
        heartRateDataBeanDaoConfig.initIdentityScope(type);

        sleepDataBeanDaoConfig = daoConfigMap.get(SleepDataBeanDao.class).clone();
        sleepDataBeanDaoConfig.initIdentityScope(type);

        sleepResultDataBeanDaoConfig = daoConfigMap.get(SleepResultDataBeanDao.class).clone();
        sleepResultDataBeanDaoConfig.initIdentityScope(type);

        sportModeDataBeanDaoConfig = daoConfigMap.get(SportModeDataBeanDao.class).clone();
        sportModeDataBeanDaoConfig.initIdentityScope(type);

        stepDataBeanDaoConfig = daoConfigMap.get(StepDataBeanDao.class).clone();
        stepDataBeanDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its scope, since each DAO takes the
        // config's identity scope when it is constructed.
        sportDataBeanDao = new SportDataBeanDao(sportDataBeanDaoConfig, this);
        sportStatisticsBeanDao = new SportStatisticsBeanDao(sportStatisticsBeanDaoConfig, this);
        allHistoryStepBeanDao = new AllHistoryStepBeanDao(allHistoryStepBeanDaoConfig, this);
        bloodOxygenDataBeanDao = new BloodOxygenDataBeanDao(bloodOxygenDataBeanDaoConfig, this);
        bloodPressureDataBeanDao = new BloodPressureDataBeanDao(bloodPressureDataBeanDaoConfig,
                this);
        heartRateDataBeanDao = new HeartRateDataBeanDao(heartRateDataBeanDaoConfig, this);
        sleepDataBeanDao = new SleepDataBeanDao(sleepDataBeanDaoConfig, this);
        sleepResultDataBeanDao = new SleepResultDataBeanDao(sleepResultDataBeanDaoConfig, this);
        sportModeDataBeanDao = new SportModeDataBeanDao(sportModeDataBeanDaoConfig, this);
        stepDataBeanDao = new StepDataBeanDao(stepDataBeanDaoConfig, this);

        // Maps each entity class to its DAO so that generic calls such as insert(entity) or
        // load(Class, key) find the right table from the object's class alone.
        registerDao(SportDataBean.class, sportDataBeanDao);
        registerDao(SportStatisticsBean.class, sportStatisticsBeanDao);
        registerDao(AllHistoryStepBean.class, allHistoryStepBeanDao);
        registerDao(BloodOxygenDataBean.class, bloodOxygenDataBeanDao);
        registerDao(BloodPressureDataBean.class, bloodPressureDataBeanDao);
        registerDao(HeartRateDataBean.class, heartRateDataBeanDao);
        registerDao(SleepDataBean.class, sleepDataBeanDao);
        registerDao(SleepResultDataBean.class, sleepResultDataBeanDao);
        registerDao(SportModeDataBean.class, sportModeDataBeanDao);
        registerDao(StepDataBean.class, stepDataBeanDao);
    }

    /**
     * Empties all ten caches; later loads read rows from the database again, and objects that
     * callers already hold stay usable but are no longer the instances that new loads return.
     */
    public void clear() {
        sportDataBeanDaoConfig.clearIdentityScope();
        sportStatisticsBeanDaoConfig.clearIdentityScope();
        allHistoryStepBeanDaoConfig.clearIdentityScope();
        bloodOxygenDataBeanDaoConfig.clearIdentityScope();
        bloodPressureDataBeanDaoConfig.clearIdentityScope();
        heartRateDataBeanDaoConfig.clearIdentityScope();
        sleepDataBeanDaoConfig.clearIdentityScope();
        sleepResultDataBeanDaoConfig.clearIdentityScope();
        sportModeDataBeanDaoConfig.clearIdentityScope();
        stepDataBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO made in the constructor, bound to this session's cache.
     */
    public SportDataBeanDao getSportDataBeanDao() {
        return sportDataBeanDao;
    }

    public SportStatisticsBeanDao getSportStatisticsBeanDao() {
        return sportStatisticsBeanDao;
    }

    public AllHistoryStepBeanDao getAllHistoryStepBeanDao() {
        return allHistoryStepBeanDao;
    }

    public BloodOxygenDataBeanDao getBloodOxygenDataBeanDao() {
        return bloodOxygenDataBeanDao;
    }

    public BloodPressureDataBeanDao getBloodPressureDataBeanDao() {
        return bloodPressureDataBeanDao;
    }

    public HeartRateDataBeanDao getHeartRateDataBeanDao() {
        return heartRateDataBeanDao;
    }

    public SleepDataBeanDao getSleepDataBeanDao() {
        return sleepDataBeanDao;
    }

    public SleepResultDataBeanDao getSleepResultDataBeanDao() {
        return sleepResultDataBeanDao;
    }

    public SportModeDataBeanDao getSportModeDataBeanDao() {
        return sportModeDataBeanDao;
    }

    public StepDataBeanDao getStepDataBeanDao() {
        return stepDataBeanDao;
    }
}

/*
 * Gives one shared access point to a manager for each sport and health table, plus bulk clearing
 * across them. Each getter builds its manager on first call from the matching DAO of the
 * DaoManager session and caches it in a field, so DaoManager.init must have run first. The clear
 * methods only call deleteAll or deleteByDate on those managers in turn, creating any manager not
 * yet built.
 */
package com.brirolor.database.manager;

import com.brirolor.database.manager.benmanager.AllHistoryStepManager;
import com.brirolor.database.manager.benmanager.BloodOxygenDataBeanManager;
import com.brirolor.database.manager.benmanager.BloodPressureDataBeanManager;
import com.brirolor.database.manager.benmanager.HeartRateDataBeanManager;
import com.brirolor.database.manager.benmanager.SleepDataBeanManager;
import com.brirolor.database.manager.benmanager.SleepResultDataBeanManager;
import com.brirolor.database.manager.benmanager.SportDataManager;
import com.brirolor.database.manager.benmanager.SportModeDataBeanManager;
import com.brirolor.database.manager.benmanager.SportStatisticsManager;
import com.brirolor.database.manager.benmanager.StepDataBeanManager;

/**
 * 数据处理Manager类
 * 存放各种表格对应操作的数据管理类
 */
public class DataManagerFactory {

    /**
     * Lazily created singleton; the manager fields below stay null until their getter is first
     * called.
     */
    private static DataManagerFactory mInstance;
    private SportDataManager sportDataManager;//运动数据管理者
    private SportStatisticsManager sportStatisticsManager;//累计数据管理者
    private StepDataBeanManager stepManager;//计步管理者
    private SleepDataBeanManager sleepManager;//睡眠管理者
    private SportModeDataBeanManager sportModeDataBeanManager;//运动数据管理者
    private HeartRateDataBeanManager heartRateDataBeanManager;//心率数据管理者
    private BloodPressureDataBeanManager bloodPressureBeanManager;//血压数据管理者
    private BloodOxygenDataBeanManager bloodOxygenBeanManager;//血氧数据管理者
    private SleepResultDataBeanManager sleepResultDataBeanManager;//睡眠监测结果管理者
    private AllHistoryStepManager allHistoryStepManager;//历史总步数管理者

    /**
     * @return 获取DataManagerFactory的对象
     */
    public static DataManagerFactory getInstance() {
        if (mInstance == null) {
            synchronized (DataManagerFactory.class) {
                // Checked again under the class lock so concurrent first calls create only one
                // factory.
                if(mInstance == null){
                    mInstance = new DataManagerFactory();
                }
            }
        }
        return mInstance;
    }








    /**
     * @return 运动数据管理者
     */
    public synchronized SportDataManager getSportDataManager() {
        // DaoManager.getInstance() is null before init and after closeConnection, and the session
        // is null after closeConnection, so a first call made then throws NullPointerException.
        if (sportDataManager == null) {
            sportDataManager = new SportDataManager(DaoManager.getInstance().getDaoSession().getSportDataBeanDao());
        }
        // The manager keeps the DAO from the session current at its first call; a later DaoManager
        // re-init does not replace this cached object.
        return sportDataManager;
    }

    /**
     * @return 累计运动数据管理者
     */
    public SportStatisticsManager getSportStatisticsManager() {
        // Built from the session's sport statistics DAO; unlike the other getters here, this
        // method is declared without synchronized.
        if (sportStatisticsManager == null) {
            sportStatisticsManager = new SportStatisticsManager(DaoManager.getInstance().getDaoSession().getSportStatisticsBeanDao());
        }
        return sportStatisticsManager;
    }

    /**
     * @return 计步管理者
     */
    public synchronized StepDataBeanManager getStepManager() {
        if (stepManager == null) {
            stepManager = new StepDataBeanManager(DaoManager.getInstance().getDaoSession().getStepDataBeanDao());
        }
        return stepManager;
    }

    /**
     * @return 睡眠管理者
     */
    public synchronized SleepDataBeanManager getSleepManager() {
        if (sleepManager == null) {
            sleepManager = new SleepDataBeanManager(DaoManager.getInstance().getDaoSession().getSleepDataBeanDao());
        }
        return sleepManager;
    }

    /**
     * @return 运动数据管理者
     */
    public synchronized SportModeDataBeanManager getSportModeManager() {
        if (sportModeDataBeanManager == null) {
            sportModeDataBeanManager = new SportModeDataBeanManager(DaoManager.getInstance().getDaoSession().getSportModeDataBeanDao());
        }
        return sportModeDataBeanManager;
    }


    /**
     * @return 心率数据管理者
     */
    public synchronized HeartRateDataBeanManager getHeartRateManager() {
        if (heartRateDataBeanManager == null) {
            heartRateDataBeanManager = new HeartRateDataBeanManager(DaoManager.getInstance().getDaoSession().getHeartRateDataBeanDao());
        }
        return heartRateDataBeanManager;
    }

    /**
     * @return 血压管理者
     */
    public synchronized BloodPressureDataBeanManager getBloodPressureManager() {
        if (bloodPressureBeanManager == null) {
            bloodPressureBeanManager = new BloodPressureDataBeanManager(DaoManager.getInstance().getDaoSession().getBloodPressureDataBeanDao());
        }
        return bloodPressureBeanManager;
    }

    /**
     * @return 血氧管理者
     */
    public synchronized BloodOxygenDataBeanManager getBloodOxygenManager() {
        if (bloodOxygenBeanManager == null) {
            bloodOxygenBeanManager = new BloodOxygenDataBeanManager(DaoManager.getInstance().getDaoSession().getBloodOxygenDataBeanDao());
        }
        return bloodOxygenBeanManager;
    }

    /**
     * @return 睡眠监测结果管理者
     */
    public synchronized SleepResultDataBeanManager getSleepResultManager() {
        if (sleepResultDataBeanManager == null) {
            sleepResultDataBeanManager = new SleepResultDataBeanManager(DaoManager.getInstance().getDaoSession().getSleepResultDataBeanDao());
        }
        return sleepResultDataBeanManager;
    }

    /**
     * @return 获取历史总步数管理者
     */
    public synchronized AllHistoryStepManager getAllHistoryStepManager() {
        if (allHistoryStepManager == null) {
            allHistoryStepManager = new AllHistoryStepManager(DaoManager.getInstance().getDaoSession().getAllHistoryStepBeanDao());
        }
        return allHistoryStepManager;
    }

    /**
     * 清空所有数据（手表数据和运动数据）
     */
    public void clearAllData(){
        // Empties all ten tables held here in this order; the calls are not wrapped in a
        // transaction here, so if one throws, the tables before it stay emptied and those after it
        // keep their rows.
        getSportDataManager().deleteAll();//清除所有运动数据
        getSportStatisticsManager().deleteAll();//清除所有累计运动数据
        getStepManager().deleteAll();//清除所有计步数据
        getSleepManager().deleteAll();//清除所有睡眠数据
        getSportModeManager().deleteAll();//清除运动模式数据
        getHeartRateManager().deleteAll();//清除所有心率数据
        getBloodPressureManager().deleteAll();//清除所有血压数据
        getBloodOxygenManager().deleteAll();//清除了所有血氧数据
        getSleepResultManager().deleteAll();//清除睡眠结果数据
        // The all-history step table is cleared only by this method; neither clearDeviceData nor
        // clearSportData touches it.
        getAllHistoryStepManager().deleteAll();//清除历史步数
    }

    /**
     * 清空手表数据
     */
    public void clearDeviceData(){
        // Covers the seven watch-side tables only, leaving sport data, sport statistics and the
        // all-history step table untouched.
        getStepManager().deleteAll();//清除所有计步数据
        getSleepManager().deleteAll();//清除所有睡眠数据
        getHeartRateManager().deleteAll();//清除所有心率数据
        getBloodPressureManager().deleteAll();//清除所有血压数据
        getBloodOxygenManager().deleteAll();//清除了所有血氧数据
        getSleepResultManager().deleteAll();//清除睡眠结果数据
        getSportModeManager().deleteAll();//清除运动模式数据
    }

    /**
     * 清除当天的手表数据
     * @param todayTime 今天的时间
     * @param tomorrowTime 明天的时间
     */
    public void clearTodayDeviceData(String todayTime,String tomorrowTime){
        // The same seven managers as clearDeviceData, in a different order, each given the same
        // two strings; how those bounds select rows is decided inside each manager's deleteByDate.
        getStepManager().deleteByDate(todayTime,tomorrowTime);//清除当天计步数据
        getBloodOxygenManager().deleteByDate(todayTime,tomorrowTime);//清除当天血氧数据
        getBloodPressureManager().deleteByDate(todayTime,tomorrowTime);//清除当天血压数据
        getHeartRateManager().deleteByDate(todayTime,tomorrowTime);//清除当天心率数据
        getSleepManager().deleteByDate(todayTime,tomorrowTime);//清除当天睡眠数据
        getSleepResultManager().deleteByDate(todayTime,tomorrowTime);//清除当天睡眠详情数据
        getSportModeManager().deleteByDate(todayTime,tomorrowTime);//清除当天运动数据
    }

    /**
     * 清除所有的运动数据
     */
    public void clearSportData(){
        // Clears just the sport data and sport statistics tables, the two that clearDeviceData
        // leaves besides the all-history step table.
        getSportDataManager().deleteAll();//清除所有运动数据
        getSportStatisticsManager().deleteAll();//清除所有累计运动数据
    }
}

/*
 * Process-wide registry that tells registered listeners a kind of data has finished syncing.
 * Callers register on getInstance(), and notifySyncSuccess passes the given type code, such as
 * TYPE_STEP or TYPE_BP, to each listener; any int is forwarded unchecked.
 */
package com.brirolor.maswearpro.observerModule;

import java.util.HashSet;

/**
 * 数据同步辅助类
 */
public class DataSyncHelper {

    public interface DataSyncListener {
        void onDataSyncSuccess(int type);
    }

    private static final DataSyncHelper ourInstance = new DataSyncHelper();

    public final static int TYPE_STEP = 1;

    public final static int TYPE_SLEEP = 2;

    public final static int TYPE_HR = 3;

    public final static int TYPE_SPORT = 4;

    public final static int TYPE_BP = 5;

    public final static int TYPE_CLEAR = 6;

    public final static int TYPE_TEMP = 7;

    public final static int TYPE_BO = 8;


    /**
     * A HashSet, so each listener is held once and call order is unspecified; registering or
     * unregistering from inside onDataSyncSuccess can make notifySyncSuccess fail with
     * ConcurrentModificationException.
     */
    private HashSet<DataSyncListener> dataSyncListenerHashSet = new HashSet<>();

    public static DataSyncHelper getInstance() {
        return ourInstance;
    }

    private DataSyncHelper() {
    }

    public void registerListener(DataSyncListener listener) {
        if (!dataSyncListenerHashSet.contains(listener)) {
            dataSyncListenerHashSet.add(listener);
        }
    }


    public void unRegisterListener(DataSyncListener listener) {
        if (dataSyncListenerHashSet.contains(listener)) {
            dataSyncListenerHashSet.remove(listener);
        }
    }


    public void notifySyncSuccess(int type) {
        for (DataSyncListener dataSyncListener : dataSyncListenerHashSet) {
            dataSyncListener.onDataSyncSuccess(type);
        }
    }


}

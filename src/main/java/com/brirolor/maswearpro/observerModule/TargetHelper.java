/*
 * Singleton that passes the current target string to every registered TargetListener when notify
 * is called.
 */
package com.brirolor.maswearpro.observerModule;

import java.util.HashSet;

/**
 * 目标辅助类
 */
public class TargetHelper {


    public interface TargetListener {
        void onCurrentTarget(String target);
    }

    private static final TargetHelper ourInstance = new TargetHelper();

    public static TargetHelper getInstance() {
        return ourInstance;
    }

    /**
     * Plain HashSet: duplicates are ignored, order is unspecified, and changing it from inside
     * onCurrentTarget can break the loop in notify.
     */
    private HashSet<TargetListener> targetListeners = new HashSet<>();

    private TargetHelper() {
    }

    public void registerListener(TargetListener listener) {
        if (!targetListeners.contains(listener)) {
            targetListeners.add(listener);
        }
    }

    public void unRegisterListener(TargetListener listener) {
        if (targetListeners.contains(listener)) {
            targetListeners.remove(listener);
        }
    }

    /**
     * Overloads Object.notify(); a call with no argument still reaches the monitor method.
     */
    public void notify(String target) {
        for (TargetListener targetListener : targetListeners) {
            targetListener.onCurrentTarget(target);
        }
    }


}

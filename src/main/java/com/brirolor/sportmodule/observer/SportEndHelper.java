/*
 * Keeps, in one shared instance, the listeners to call when a workout ends, and notifySportEnd
 * calls each of them in turn on the caller's thread.
 */
package com.brirolor.sportmodule.observer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 运动结束监听: tells the listeners that a finished workout was saved
 */
public class SportEndHelper {
    private static final SportEndHelper ourInstance = new SportEndHelper();

    public static SportEndHelper getInstance() {
        return ourInstance;
    }

    /**
     * The copy-on-write set ignores duplicate registrations and iterates over a snapshot, so a
     * listener may unregister itself inside onSportEnd.
     */
    private Set<SportEndListener> sportEndListeners = new CopyOnWriteArraySet<>();

    public void registerListener(SportEndListener listener) {
        sportEndListeners.add(listener);
    }

    public void unRegisterListener(SportEndListener listener) {
        sportEndListeners.remove(listener);
    }

    public void notifySportEnd() {
        for (SportEndListener listener : sportEndListeners) {
            listener.onSportEnd();
        }
    }

    public interface SportEndListener {
        void onSportEnd();
    }
}

package com.brirolor.maswearpro.appstatus;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells listeners when the app comes to the foreground or goes to the background; fed by
 * ActivityLifecycleListener.
 */
public class AppStatusHelper {
    private static final AppStatusHelper ourInstance = new AppStatusHelper();

    public static AppStatusHelper getInstance() {
        return ourInstance;
    }

    /**
     * Copy-on-write lets listeners register while a notify is looping. Registering the same
     * listener twice is ignored.
     */
    private final Set<AppStatusListener> listeners = new CopyOnWriteArraySet<>();

    public void registerAppStatusListener(AppStatusListener listener) {
        listeners.add(listener);
    }

    public void notify(boolean foreGround) {
        for (AppStatusListener listener : listeners) {
            // Listeners are called on the caller's thread, in turn.
            listener.onStatusChange(foreGround);
        }
    }

    public interface AppStatusListener {
        void onStatusChange(boolean foreGround);
    }
}

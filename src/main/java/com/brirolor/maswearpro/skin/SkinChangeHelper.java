/*
 * Keeps a process-wide set of skin listeners. notifySkinChange first copies the current skin type
 * from AppConfig into SportConfigure and then calls each listener. The copy-on-write set iterates
 * over a snapshot, so listeners may unregister during notification without breaking the loop.
 */
package com.brirolor.maswearpro.skin;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.sportmodule.SportConfigure;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 主题监听
 */
public class SkinChangeHelper {
    private static final SkinChangeHelper ourInstance = new SkinChangeHelper();

    public static SkinChangeHelper getInstance() {
        return ourInstance;
    }

    private Set<SkinChangeListener> skinChangeListeners = new CopyOnWriteArraySet<>();

    public void registerListener(SkinChangeListener listener) {
        if (!skinChangeListeners.contains(listener)) {
            skinChangeListeners.add(listener);
        }
    }

    public void unRegisterListener(SkinChangeListener listener) {
        if (skinChangeListeners.contains(listener)) {
            skinChangeListeners.remove(listener);
        }
    }

    public void notifySkinChange() {
        // The sport module is updated before any listener runs, so listeners that read it see the
        // new type.
        SportConfigure.getInstance().setSkinType(AppConfig.getInstance().getSkinType());
        //通知所有的监听者进行换肤
        for (SkinChangeListener listener: skinChangeListeners) {
            listener.onSkinChange();
        }
    }

    public interface SkinChangeListener {
        void onSkinChange();
    }
}

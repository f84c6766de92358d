/*
 * Singleton that tells registered listeners a level update happened; notifyLevelUpdate calls
 * onLevelUpdate on each.
 */
package com.brirolor.maswearpro.observerModule;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LevelUpdateHelper {


    public interface LevelUpdateListener {
        void onLevelUpdate();
    }
    private static final LevelUpdateHelper ourInstance = new LevelUpdateHelper();

    public static LevelUpdateHelper getInstance() {
        return ourInstance;
    }
    /**
     * CopyOnWriteArraySet lets a listener register or unregister during notifyLevelUpdate: the
     * loop walks a snapshot, so the change applies from the next notify.
     */
    private Set<LevelUpdateListener> levelUpdateListener = new CopyOnWriteArraySet<>();

    /**
     * The constructor is public, so a separately built instance keeps its own set and never
     * reaches the listeners of getInstance().
     */
    public LevelUpdateHelper() {
    }

    public void registerListener(LevelUpdateListener levelUpdateListener1) {
        if (!levelUpdateListener.contains(levelUpdateListener1)) {
            levelUpdateListener.add(levelUpdateListener1);
        }
    }
    public void unRegisterListener(LevelUpdateListener levelUpdateListener1) {
        if (levelUpdateListener.contains(levelUpdateListener1)) {
            levelUpdateListener.remove(levelUpdateListener1);
        }
    }
    public void notifyLevelUpdate(){
        for (LevelUpdateListener levelUpdateListener1 : levelUpdateListener) {
            levelUpdateListener1.onLevelUpdate();
        }
    }
}

package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * All-time steps and member level of a user.
 */
public class AllHistoryStepBean {

    @Id
    private Long id;

    private String userId;

    private int steps;

    private String levelId;

    private String levelName;

    private long loadTime;

    private boolean isSync;

    @Generated
    public AllHistoryStepBean(Long id, String userId, int steps, String levelId, String levelName, long loadTime, boolean isSync) {
        this.id = id;
        this.userId = userId;
        this.steps = steps;
        this.levelId = levelId;
        this.levelName = levelName;
        this.loadTime = loadTime;
        this.isSync = isSync;
    }

    @Generated
    public AllHistoryStepBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSteps() {
        return this.steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public String getLevelId() {
        return this.levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public boolean getIsSync() {
        return this.isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }
}

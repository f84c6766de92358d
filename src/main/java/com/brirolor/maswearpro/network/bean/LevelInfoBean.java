/*
 * Read-only holder of one level: its id, level_name and need_step; fields missing from the answer
 * stay 0 or null.
 */
package com.brirolor.maswearpro.network.bean;

public class LevelInfoBean {
    private int id;
    private String level_name;
    private int need_step;

    public int getId() {
        return id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getNeed_step() {
        return need_step;
    }
}

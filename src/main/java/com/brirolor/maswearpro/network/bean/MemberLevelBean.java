/*
 * Read-only holder of the member's level_id, level_name and step_total; fields missing from the
 * answer stay 0 or null.
 */
package com.brirolor.maswearpro.network.bean;

public class MemberLevelBean {
    private int level_id;
    private String level_name;
    private int step_total;

    public int getLevel_id() {
        return level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getStep_total() {
        return step_total;
    }
}

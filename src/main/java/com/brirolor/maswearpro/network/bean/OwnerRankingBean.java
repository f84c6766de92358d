/*
 * Read-only holder of the member's own ranking row: rownum, step_total and get_good, each 0 when
 * absent.
 */
package com.brirolor.maswearpro.network.bean;

public class OwnerRankingBean {
    private int rownum;
    private int step_total;
    private int get_good;

    public int getRownum() {
        return rownum;
    }

    public int getStep_total() {
        return step_total;
    }

    public int getGet_good() {
        return get_good;
    }
}

/*
 * Read-only holder of compel_version and base_version as ints; both read 0 when the answer lacks
 * them.
 */
package com.brirolor.maswearpro.network.bean;

public class UpdateBean {
    private int compel_version;
    private int base_version;

    public int getCompel_version() {
        return compel_version;
    }

    public int getBase_version() {
        return base_version;
    }
}

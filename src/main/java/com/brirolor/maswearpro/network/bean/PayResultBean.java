/*
 * Read-only holder of title and bin_file, both null when the answer omits them.
 */
package com.brirolor.maswearpro.network.bean;

public class PayResultBean {
    private String title;
    private String bin_file;

    public String getTitle() {
        return title;
    }

    public String getBin_file() {
        return bin_file;
    }
}

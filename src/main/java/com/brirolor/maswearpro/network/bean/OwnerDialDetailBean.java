/*
 * Read-only holder of one owned dial: dial_id, title, bin_file, thumb, the two aliases and
 * bin_size. Unlike DialDetailBean it carries bin_file and no prices; missing fields stay null or
 * 0.
 */
package com.brirolor.maswearpro.network.bean;

public class OwnerDialDetailBean {
    private int dial_id;
    private String title;
    private String bin_file;
    private String thumb;
    private String alias;
    private String alias_en;
    private int bin_size;

    public int getDial_id() {
        return dial_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBin_file() {
        return bin_file;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAlias() {
        return alias;
    }

    public String getAlias_en() {
        return alias_en;
    }

    public int getBin_size() {
        return bin_size;
    }
}

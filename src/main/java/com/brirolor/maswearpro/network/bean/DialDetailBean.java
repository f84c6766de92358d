/*
 * Holds the details of one dial: thumbnail, two alias strings, title, bin_size, two price strings
 * and is_onwer. There are no setters, so fields missing from the answer stay null or 0.
 */
package com.brirolor.maswearpro.network.bean;

public class DialDetailBean {
    private String thumb;
    private String alias;
    private String alias_en;
    private String title;
    private int bin_size;
    /**
     * Prices stay strings, so nothing is rounded here; a caller that computes with them must parse
     * them first.
     */
    private String market_price;
    private String price;
    private int is_onwer;

    public String getThumb() {
        return thumb;
    }

    public String getAlias() {
        return alias;
    }

    public String getAlias_en() {
        return alias_en;
    }

    public String getTitle() {
        return title;
    }

    public int getBin_size() {
        return bin_size;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_onwer() {
        return is_onwer;
    }
}

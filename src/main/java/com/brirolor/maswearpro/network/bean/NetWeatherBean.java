/*
 * Read-only holder of a weather answer: the icon name, temp_min and temp_max as doubles, and
 * city_name. Missing temperatures read as 0.0, which a caller cannot tell from a real zero.
 */
package com.brirolor.maswearpro.network.bean;

public class NetWeatherBean {
    private String icon;
    private double temp_min;
    private double temp_max;
    private String city_name;

    public String getIcon() {
        return icon;
    }

    public double getTemp_min() {
        return temp_min;
    }

    public double getTemp_max() {
        return temp_max;
    }

    public String getCity_name() {
        return city_name;
    }
}

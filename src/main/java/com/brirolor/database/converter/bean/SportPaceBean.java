/*
 * Immutable pair of a kilometre number and a double pace, set once by the constructor and only
 * read after that.
 */
package com.brirolor.database.converter.bean;

/**
 * 每公里配速: the kilometre and its pace (min/km)
 */
public class SportPaceBean {

    private int km;
    private double pace;

    public SportPaceBean(int km, double pace) {
        this.km = km;
        this.pace = pace;
    }

    public int getKm() {
        return km;
    }

    public double getPace() {
        return pace;
    }
}

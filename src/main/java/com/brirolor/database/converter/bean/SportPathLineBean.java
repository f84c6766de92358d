/*
 * Plain holder pairing one coordinate on a sport path with the speed at that moment; the
 * no-argument constructor leaves latLng null and speed 0, and the second constructor stores its y
 * argument as the speed.
 */
package com.brirolor.database.converter.bean;

import com.brirolor.database.bean.LatLngCoordinate;

/**
 * 运动曲线实体
 */
public class SportPathLineBean {

    private LatLngCoordinate latLng;
    private double speed;//当前时刻的速度
    public SportPathLineBean() {

    }

    public SportPathLineBean(LatLngCoordinate latLng, double y) {
        this.latLng = latLng;
        this.speed = y;
    }


    public LatLngCoordinate getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLngCoordinate latLng) {
        this.latLng = latLng;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}

/*
 * Mutable latitude and longitude pair; the no-argument constructor leaves both at 0.0.
 */
package com.brirolor.database.bean;

public class LatLngCoordinate {
    
    public double latitude;
    public double longitude;

    public LatLngCoordinate() {
    }

    public LatLngCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

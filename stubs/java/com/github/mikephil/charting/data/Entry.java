// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.data;

/**
 * One point: x position, y value and any object the caller hangs on it.
 */
public class Entry {

    private final float x;
    private float y;
    private final Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }
}

// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.formatter;

/**
 * Turns axis positions and data values into text; the charts call it for every label they draw.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}

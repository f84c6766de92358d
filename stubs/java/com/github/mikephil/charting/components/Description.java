// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description text; this app sets none, so nothing is drawn for it.
 */
public class Description extends ComponentBase {
}

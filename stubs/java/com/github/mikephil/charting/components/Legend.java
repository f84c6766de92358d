// Replacement for MPAndroidChart (not served here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The row of colour keys under a chart, one per labelled data set or pie slice.
 */
public class Legend extends ComponentBase {
}

// Stand-in for MPAndroidChart's YAxis (not served): only what app/chart names.
package com.github.mikephil.charting.components;

public class YAxis {
    /** The side of the chart an axis (and its data) belongs to. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}

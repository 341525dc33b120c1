// Stand-in for MPAndroidChart's ChartData (not served): the type app/chart names.
package com.github.mikephil.charting.data;

/**
 * The data a chart draws; BarData and LineData are its kinds.
 */
public class ChartData {
}

// Stand-in for MPAndroidChart's BarData (not served): the type app/chart names.
package com.github.mikephil.charting.data;

public class BarData extends ChartData {
}

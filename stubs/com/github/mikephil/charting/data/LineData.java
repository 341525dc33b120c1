// Stand-in for MPAndroidChart's LineData (not served): the type app/chart names.
package com.github.mikephil.charting.data;

public class LineData extends ChartData {
}

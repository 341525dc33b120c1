/*
 * Adds access to line data on top of BarLineChartSource.
 */
package app.chart;

import com.github.mikephil.charting.data.LineData;

public interface LineChartSource extends BarLineChartSource {
    LineData getLineData();
}

package app.chart;

import app.chart.data.LineData;

/**
 * Bar/line chart source that also exposes its line-specific data.
 */
public interface LineChartSource extends BarLineChartSource {
    LineData getLineData();
}

/*
 * Exposes chart data plus highlight-distance and visible-count limits.
 */
package app.chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartSource {
    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}

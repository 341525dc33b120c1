/*
 * Narrows ChartSource to bar data and adds the visible x range and a per-axis Transformer.
 */
package app.chart;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.data.BarData;

public interface BarLineChartSource extends ChartSource {
    @Override
    BarData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

    Transformer getTransformer(YAxis.AxisDependency axisDependency);
}

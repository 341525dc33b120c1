package app.chart;

import com.github.mikephil.charting.components.YAxis;

import app.chart.util.Transformer;
import app.chart.data.BarData;

/**
 * Adds the visible x range and a transformer for each y-axis side.
 */
public interface BarLineChartSource extends ChartSource {
    @Override
    BarData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

    Transformer getTransformer(YAxis.AxisDependency axisDependency);
}

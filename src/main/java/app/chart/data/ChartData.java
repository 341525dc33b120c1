package app.chart.data;

/**
 * The data a chart draws; BarData and LineData are its kinds.
 */
public class ChartData {
}

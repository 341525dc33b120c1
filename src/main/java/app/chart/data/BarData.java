package app.chart.data;

public class BarData extends ChartData {
}

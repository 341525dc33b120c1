package app.chart.data;

public class LineData extends ChartData {
}

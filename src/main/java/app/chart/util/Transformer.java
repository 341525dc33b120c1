package app.chart.util;

/**
 * Maps the values of one y-axis side to screen pixels.
 */
public class Transformer {
}

// Stand-in for MPAndroidChart's Transformer (not served): the type app/chart names.
package com.github.mikephil.charting.utils;

/**
 * Maps the values of one y-axis side to screen pixels.
 */
public class Transformer {
}

/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.formatter;

/** Formats values as percentages; the stand-in draws no values, so it holds nothing. */
public class PercentFormatter {
}

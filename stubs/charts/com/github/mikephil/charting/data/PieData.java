/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

/** The slice labels, by x-index, and the slices of a pie chart. */
public class PieData {
    private final List<String> xVals;
    private final PieDataSet dataSet;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Look only: the stand-in draws the slice labels, not the values. */
    public void setValueFormatter(PercentFormatter formatter) {
    }
}

/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** A line's points, drawn in its colour with circles in the circle colour. */
public class LineDataSet extends DataSet {
    private int circleColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** Look only: the stand-in draws lines and circles of a fixed size. */
    public void setLineWidth(float width) {
    }

    public void setCircleSize(float size) {
    }

    public void setHighLightColor(int color) {
    }
}

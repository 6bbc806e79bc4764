/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.components;

/** The x axis; the stand-in always draws its labels below the chart. */
public class XAxis {

    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}

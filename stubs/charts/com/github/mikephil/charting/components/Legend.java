/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.components;

/** The chart's legend; the stand-in draws none, so its settings are kept nowhere. */
public class Legend {

    public enum LegendForm { CIRCLE }

    public enum LegendPosition { BELOW_CHART_CENTER }

    public void setForm(LegendForm form) {
    }

    public void setFormSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setPosition(LegendPosition position) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }
}

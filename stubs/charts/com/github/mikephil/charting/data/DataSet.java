/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** The entries of one data set and their colours; the label is not drawn. */
public abstract class DataSet {
    private final List<Entry> entries;
    private List<Integer> colors = List.of(0xFF8CEAFF);

    protected DataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColor(int color) {
        colors = List.of(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}

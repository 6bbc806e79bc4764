/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** A pie's slices, drawn in the set's colours in turn. */
public class PieDataSet extends DataSet {

    public PieDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Look only: the stand-in draws slices without gaps or a selection shift. */
    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }
}

/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Lines through the points, the x labels below them. The x-index i is drawn in the middle of the
 * i-th of as many equal columns as there are labels, and a tap selects the nearest point.
 */
public class LineChart extends Chart<LineData> {
    private static final float LABEL_SPACE = 40f;
    private final XAxis xAxis = new XAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    private float xOf(int xIndex) {
        return getWidth() * (xIndex + 0.5f) / data.getXVals().size();
    }

    private float yOf(float val, float max) {
        float bottom = getHeight() - LABEL_SPACE;
        return max <= 0 ? bottom : bottom - val / max * (bottom - LABEL_SPACE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float max = 0;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getVal());
            }
        }
        for (LineDataSet set : data.getDataSets()) {
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                float x = xOf(e.getXIndex()), y = yOf(e.getVal(), max);
                if (previous != null) {
                    paint.setColor(set.getColors().get(0));
                    paint.setStrokeWidth(4f);
                    canvas.drawLine(xOf(previous.getXIndex()), yOf(previous.getVal(), max), x, y, paint);
                }
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, 8f, paint);
                drawLabel(canvas, String.valueOf(e.getVal()), x, y - 14f);
                previous = e;
            }
        }
        for (int i = 0; i < data.getXVals().size(); i++) {
            drawLabel(canvas, data.getXVals().get(i), xOf(i), getHeight() - 10f);
        }
    }

    @Override
    protected Entry entryAt(float x, float y) {
        Entry nearest = null;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (nearest == null || Math.abs(xOf(e.getXIndex()) - x) < Math.abs(xOf(nearest.getXIndex()) - x)) {
                    nearest = e;
                }
            }
        }
        return nearest;
    }

    /** Look only: the stand-in draws on the view's own background, and does not pan or zoom. */
    public void setDrawBorders(boolean enabled) {
    }

    public void setNoDataTextDescription(String text) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }
}

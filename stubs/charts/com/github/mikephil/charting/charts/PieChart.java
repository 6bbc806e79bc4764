/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

import java.util.List;

/**
 * Slices in the data set's colours, clockwise from the rotation angle (degrees, 0 at three
 * o'clock), each with its label; a tap selects the slice under it.
 */
public class PieChart extends Chart<PieData> {
    private float rotationAngle;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - 10f;
    }

    private float total() {
        float total = 0;
        for (Entry e : data.getDataSet().getEntries()) {
            total += e.getVal();
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius(), total = total(), angle = rotationAngle;
        List<Integer> colors = data.getDataSet().getColors();
        List<Entry> entries = data.getDataSet().getEntries();
        for (int k = 0; k < entries.size(); k++) {
            float sweep = entries.get(k).getVal() / total * 360f;
            paint.setColor(colors.get(k % colors.size()));
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), angle, sweep, true, paint);
            double middle = Math.toRadians(angle + sweep / 2);
            drawLabel(canvas, data.getXVals().get(entries.get(k).getXIndex()),
                    cx + (float) Math.cos(middle) * r * 0.6f, cy + (float) Math.sin(middle) * r * 0.6f);
            angle += sweep;
        }
    }

    @Override
    protected Entry entryAt(float x, float y) {
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        if (Math.hypot(dx, dy) > radius()) {
            return null;
        }
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle + 720) % 360);
        float start = 0, total = total();
        for (Entry e : data.getDataSet().getEntries()) {
            start += e.getVal() / total * 360f;
            if (angle < start) {
                return e;
            }
        }
        return null;
    }

    /** Look only: the stand-in draws a whole pie, without hole, centre text or spinning. */
    public void setHoleColorTransparent(boolean transparent) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setCenterText(String text) {
    }
}

/*
 * Stand-in for the MPAndroidChart 2.x library (no registry here serves it): only the members the
 * app calls. The charts keep their data, draw it plainly and report a tap on a point or slice.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** What both charts share: the data, the legend, and a tap that selects the entry under it. */
public abstract class Chart<T> extends View {
    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The entry drawn at this point, or null. */
    protected abstract Entry entryAt(float x, float y);

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Draws text in black, one line of it per line break, centred on x. */
    protected void drawLabel(Canvas canvas, String text, float x, float y) {
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        for (String line : text.split("\n")) {
            canvas.drawText(line, x, y, paint);
            y += paint.getTextSize();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            Entry entry = entryAt(event.getX(), event.getY());
            if (entry != null) {
                listener.onValueSelected(entry, 0, new Highlight(entry.getXIndex()));
            } else {
                listener.onNothingSelected();
            }
        }
        return true;
    }

    /** Look only: the stand-in draws no description, border or animation. */
    public void setDescription(String description) {
    }

    public void animateX(int durationMillis) {
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
    }
}

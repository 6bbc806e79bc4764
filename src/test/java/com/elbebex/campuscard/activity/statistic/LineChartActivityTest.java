/*
 * Covers the eight-day spending line chart: its touch listener, the day sums behind it and the
 * screen's loading state. Two tests fill the static record list and open the screen; two call
 * GetTodayData directly, where getEverydaySumData puts today at index 0 while the chart shows
 * today in its last column. The last test runs the real loading task while the screen is open.
 */
package com.elbebex.campuscard.activity.statistic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.R;
import com.elbebex.campuscard.data.deal.GetTodayData;
import com.elbebex.campuscard.data.interact.GetConsumeDataAsyncTask;
import com.elbebex.campuscard.model.ConsumeInfo;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LineChartActivityTest extends AppTestBase {

    /** A record of this day of the current month at this time. */
    static ConsumeInfo record(int day, String time, int terminal, double amount) throws Exception {
        // Joins the current year and month with the day, so day 5 gives "-5 08:05" at the end,
        // which the lenient parser still reads; a day past the month's end rolls into the next
        // month.
        ConsumeInfo info = new ConsumeInfo();
        info.setDealTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(
                new SimpleDateFormat("yyyy-MM-").format(new Date()) + day + " " + time));
        info.setTermimalNumber(terminal);
        info.setDealAmount(amount);
        return info;
    }

    @Test
    public void touchingADayShowsThatDaysRecords() throws Exception {
        // earlier is clamped to 1, so in the first two days of a month it is not two days back and
        // may equal today.
        int today = new Date().getDate(), earlier = Math.max(1, today - 2);
        ArrayList<ConsumeInfo> records = new ArrayList<>();
        records.add(record(today, "08:05", 1001, 5.5));
        records.add(record(today, "09:00", 100000, 100));
        records.add(record(earlier, "12:34", 3005, 7));
        GetConsumeDataAsyncTask.sumConsumeList = records;
        LineChartActivity activity = Robolectric.setupActivity(LineChartActivity.class);
        LineChart chart = activity.findViewById(R.id.line_chart_everyday_sum);
        // Runs work posted to the main looper so the chart is shown before its visibility is
        // checked.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chart.getVisibility());

        // With eight x labels, column i is centred at width*(i+0.5)/8, so 7.5/8 hits index 7,
        // today's point; the chart picks the nearest point by x alone.
        tap(chart, chart.getWidth() * 7.5f / 8, chart.getHeight() / 2f);
        String info = text(activity, R.id.show_touch_point_info);
        assertTrue(info.contains("时间:08:05；地点：一食  ；金额：5.5"));
        assertFalse(info.contains("圈存"));
        // Moving left by today-earlier columns, for instance 2, taps index 5, the earlier day's
        // point.
        tap(chart, chart.getWidth() * (7.5f - today + earlier) / 8, chart.getHeight() / 2f);
        assertTrue(text(activity, R.id.show_touch_point_info).contains("时间:12:34；地点：二食  ；金额：7.0"));
    }

    @Test
    public void daySumsLeaveOutTransfersAndUnknownTerminals() throws Exception {
        int today = new Date().getDate();
        GetTodayData data = new GetTodayData(new ArrayList<>(List.of(record(today, "08:05", 1001, 5.5),
                record(today, "09:00", 100000, 100), record(today, "10:00", 0, 9), record(today, "12:00", 3005, 2))));
        data.removeMeanlessTeminalNumber();
        // Only 5.5 and 2 count, giving 7.5; the terminal-100000 transfer and the terminal-0 record
        // are dropped.
        assertEquals(7.5, data.getEverydaySumData()[0], 1e-9);
    }

    @Test
    public void daysAreCountedByDateAcrossMonths() throws Exception {
        ConsumeInfo weekAgo = record(1, "08:00", 1001, 3), monthAgo = record(1, "08:00", 1001, 4);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -7);
        weekAgo.setDealTime(day.getTime());
        day.add(Calendar.DATE, 7);
        day.add(Calendar.MONTH, -1);
        monthAgo.setDealTime(day.getTime());
        GetTodayData data = new GetTodayData(new ArrayList<>(List.of(weekAgo, monthAgo)));
        data.removeMeanlessTeminalNumber();
        // The week-old 3 lands at index 7, counted in calendar days, and the month-old record
        // falls outside the eight days.
        assertArrayEquals(new double[]{0, 0, 0, 0, 0, 0, 0, 3}, data.getEverydaySumData(), 1e-9);
    }

    @Test
    public void aScreenOpenedWhileLoadingShowsProgressThenTheChart() throws Exception {
        login();
        LineChartActivity activity = Robolectric.setupActivity(LineChartActivity.class);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.line_chart_everyday_sum).getVisibility());
        // The freshly opened screen hides the chart; running the task with the screen as its
        // context and idling the looper must show the chart and hide the notice.
        GetConsumeDataAsyncTask task = new GetConsumeDataAsyncTask(activity);
        task.execute();
        task.get();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(text(activity, R.id.no_data_notify).startsWith("正在加载100%"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_chart_everyday_sum).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.no_data_notify).getVisibility());
    }
}

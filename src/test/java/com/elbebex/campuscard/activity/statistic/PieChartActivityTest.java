/*
 * Feeds six records into the static list, opens the pie screen and taps each slice: the
 * other-spending slice reveals a breakdown, and the market slice starts a second pie of the
 * individual markets.
 */
package com.elbebex.campuscard.activity.statistic;

import static com.elbebex.campuscard.activity.statistic.LineChartActivityTest.record;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.R;
import com.elbebex.campuscard.data.interact.GetConsumeDataAsyncTask;
import com.elbebex.campuscard.model.SerializableMap;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class PieChartActivityTest extends AppTestBase {

    @Test
    public void slicesByPlaceOpenOthersAndTheMarketChart() throws Exception {
        // Market spending is 6 at 2010 plus 4 at 3100, other spending 7 at 2120 plus 3 at 6002;
        // the 50 at 100000 and the 8 at 4321 appear in neither slice.
        GetConsumeDataAsyncTask.sumConsumeList = new ArrayList<>(List.of(record(1, "08:00", 2010, 6),
                record(1, "09:00", 3100, 4), record(1, "10:00", 2120, 7), record(1, "11:00", 6002, 3),
                record(1, "12:00", 100000, 50), record(1, "13:00", 4321, 8)));
        PieChartActivity activity = Robolectric.setupActivity(PieChartActivity.class);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(List.of("超市\n10.0￥", "其它\n10.0￥"), activity.xValues);

        // 超市 fills the left half from the bottom, 其它 the right half.
        PieChart chart = activity.findViewById(R.id.pipe_chart);
        // Two slices of 10 each split the circle in half, and a tap 40 px right of centre, inside
        // the radius, lands in the right one.
        tap(chart, chart.getWidth() / 2f + 40, chart.getHeight() / 2f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.others_info).getVisibility());
        assertEquals("［其它］ 包含如下\n\n图书超期罚款 ￥3.0 ;\n洗澡圈存费用　￥0.0 ;\n热水房　￥7.0 ;\n网费　￥0.0 ;\n",
                text(activity, R.id.others_info));

        tap(chart, chart.getWidth() / 2f - 40, chart.getHeight() / 2f);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(5, ((SerializableMap) market.getSerializableExtra("超市数据集合")).getMap().size());
        // The market screen is only requested by intent, so the test builds it from that intent to
        // check its slices.
        MarketPieChartActivity marketActivity = Robolectric.buildActivity(MarketPieChartActivity.class, market).setup().get();
        assertEquals(List.of("源翔超市\n4.0￥", "教育超市\n6.0￥"), marketActivity.xValues);
    }
}

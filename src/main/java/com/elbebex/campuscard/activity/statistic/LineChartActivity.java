/*
 * Shows the daily spending totals for the last eight days as a line chart, waiting on a background
 * loader when the data is not ready yet. onCreate registers a receiver for "FINISHED" and
 * "CHANGED" broadcasts, then checks GetConsumeDataAsyncTask.sumConsumeList: null means the chart
 * stays hidden, otherwise the chart is built at once. "CHANGED" refreshes the progress text and
 * bar from the task's static fields, and "FINISHED" runs the same build. Building filters the
 * task's list through GetTodayData, takes per-day sums, maps them to eight labelled points and
 * hands them to the chart. Tapping a point asks the same GetTodayData for that day's records and
 * shows them as text.
 */
package com.elbebex.campuscard.activity.statistic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elbebex.campuscard.R;
import com.elbebex.campuscard.activity.main.NoMemuActivity;
import com.elbebex.campuscard.custom_view.MyProgressBar;
import com.elbebex.campuscard.data.deal.GetTodayData;
import com.elbebex.campuscard.data.interact.GetConsumeDataAsyncTask;
import com.elbebex.campuscard.model.ConsumeInfo;
import com.elbebex.campuscard.tools.Log;
import com.elbebex.campuscard.tools.Tool;

import java.util.ArrayList;
import java.util.Date;

public class LineChartActivity extends NoMemuActivity implements OnChartValueSelectedListener {
    GetTodayData getTodayData;
    /**
     * Static, so every instance shares it; it is reassigned from the task's list on each build.
     */
    public static ArrayList<ConsumeInfo> sumConsumeList;
    private TextView no_data_notify, no_data_textview;
    private LineChart mLineChart;
    private MyProgressBar progressBar;
    /**
     * Index k holds the total for k days before today, so it must have at least eight elements;
     * getLineData plots index 0 at the rightmost, today-labelled point.
     */
    private double[] consume_everyday_sum;
    TextView touch_point_info;

    // 用于界面（可见部分）更新的广播接收器
    private LoadingDataBroadcastReceiver loadingDataBroadcastReceiver;
    private IntentFilter intentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_chart);
        loadingDataBroadcastReceiver = new LoadingDataBroadcastReceiver();
        intentFilter = new IntentFilter();
        // Only these two actions reach onReceive, which handles each separately.
        intentFilter.addAction("FINISHED");
        intentFilter.addAction("CHANGED");
        // Registered here and unregistered in onDestroy, so updates arrive for the whole lifetime
        // of the activity.
        registerReceiver(loadingDataBroadcastReceiver, intentFilter);

        no_data_textview = (TextView) findViewById(R.id.no_data_textview);
        no_data_notify = (TextView) findViewById(R.id.no_data_notify);
        mLineChart = (LineChart) findViewById(R.id.line_chart_everyday_sum);
        mLineChart.setOnChartValueSelectedListener(this);
        progressBar = (MyProgressBar) findViewById(R.id.statistics_progressBar);
        touch_point_info = (TextView) findViewById(R.id.show_touch_point_info);

        Log.d("Loading", "LineChart Create()");
        // 判断数据是否加载完成
        if (GetConsumeDataAsyncTask.sumConsumeList == null) {
            showUIBeforeDataLoadingFinished();
        } else {
            showUIAfterDataLoadingFinished();
        }
    }

    /**
     * 数据还没有加载完成时的展示
     */
    private void showUIBeforeDataLoadingFinished() {
        // The no-data texts and progress bar are left as the layout sets them, so CHANGED updates
        // stay visible.
        touch_point_info.setVisibility(View.INVISIBLE);
        mLineChart.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示周超市消费统计折线图（初始化库)
     *
     * @param lineChart
     * @param lineData
     */
    private void showChart(LineChart lineChart, LineData lineData) {
        lineChart.setDrawBorders(false);  //是否在折线图上添加边框

        // 设置轴的显示样式等
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //x轴位置在底部

        // 设置描述文字
        lineChart.setDescription("");
        lineChart.setNoDataTextDescription("正在加载中,请您稍等");

        // 背景颜色设置
        lineChart.setDrawGridBackground(true);
        // Color.rgb gives alpha 0xFF, and the mask swaps it for 0x70, so the grid colour becomes
        // 0x70F0FFFF, a translucent version of the same RGB.
        lineChart.setGridBackgroundColor(Color.rgb(240, 255, 255) & 0x70FFFFFF);

        // 设置可触控
        lineChart.setTouchEnabled(true);

        // 设置是否可以拖拽
        lineChart.setDragEnabled(true);

        // 设置缩放
        lineChart.setScaleEnabled(true);

        // 设置X轴和Y轴能否同时缩放。默认是否
        lineChart.setPinchZoom(false);

        // 设置背景
        lineChart.setBackgroundColor(Color.rgb(255, 250, 240));

        // 设置数据
        lineChart.setData(lineData);

        // 设置比例图标示，就是那个一组y的value的
        Legend mLegend = lineChart.getLegend();
        // 图例形状为圆形
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        // 图例形状大小
        mLegend.setFormSize(6f);
        // 颜色
        mLegend.setTextColor(Color.TRANSPARENT);

        lineChart.animateX(2500);   //从左往右进入
    }

    /**
     * @return 最近八天每日消费总额的折线数据
     */
    private LineData getLineData() {

        ArrayList<String> xValues = new ArrayList<>();
        Date currentTime = new Date();
        // getDate returns the day of the month, 1 to 31.
        int time = currentTime.getDate();
        Log.d("Time", "今天的日期是" + time);
        int valueOfXAxis;
        for (int i = 0; i < 8; i++) {
            // Labels run from seven days ago up to today. On the 3rd, i=0 gives -4, and i=3 gives
            // 0; if last month had 31 days, these become 27 and 31, while i=4 gives 1.
            valueOfXAxis = time + i - 7;
            // 日期落在上个月时，换算为上个月的日期
            if (valueOfXAxis <= 0) {
                valueOfXAxis = Tool.getMaxDayOfLastMonth() + valueOfXAxis;
            }
            xValues.add(valueOfXAxis + "日");
        }

        ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Reversed order: x position i reads index 7 - i, so the oldest day is drawn on the
            // left and matches the labels above.
            float val = (float) consume_everyday_sum[7 - i];
            // In this chart API the second argument is the x index, which pairs each value with
            // xValues at the same position.
            yValues.add(new Entry(val, i));
        }

// 构建LineDataSet
        LineDataSet lineDataSet = new LineDataSet(yValues, "X轴为日期,Y轴为金额");
        //设置线的宽度
        lineDataSet.setLineWidth(1.75f);
        //设置点的大小
        lineDataSet.setCircleSize(6f);
        //设置线的颜色
        lineDataSet.setColor(Color.rgb(255, 211, 155));
        //设置点的颜色
        lineDataSet.setCircleColor(Color.rgb(255, 165, 79));
        //设置点的高亮显示颜色
        lineDataSet.setHighLightColor(Color.rgb(255, 165, 79));

        ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
        lineDataSets.add(lineDataSet);
        return new LineData(xValues, lineDataSets);
    }


    /**
     * 加载完成后显示UI
     */
    private void showUIAfterDataLoadingFinished() {
        sumConsumeList = GetConsumeDataAsyncTask.sumConsumeList;
        // The same GetTodayData object later answers point taps, so it must be built before the
        // chart accepts touches.
        getTodayData = new GetTodayData(sumConsumeList);
        // This filter runs before the sums are taken, so the sums come from the filtered list.
        getTodayData.removeMeanlessTeminalNumber();
        consume_everyday_sum = getTodayData.getEverydaySumData();
        LineData mLineData = getLineData();
        mLineChart.setVisibility(View.VISIBLE);
        touch_point_info.setVisibility(View.VISIBLE);
        no_data_textview.setVisibility(View.INVISIBLE);
        no_data_notify.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        // Styling and setData come last, after the arrays are ready and the views made visible.
        showChart(mLineChart, mLineData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loadingDataBroadcastReceiver);
    }

    class LoadingDataBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Broadcast", "接收广播" + context.getClass().getName());
            Log.d("Broadcast", "接收广播" + intent.getAction());
            if (intent.getAction().equals("CHANGED")) {
                // The post-decrement shows the current leftTime and then lowers the task's static
                // value by one, so the countdown drops one second per CHANGED broadcast.
                no_data_notify.setText("正在加载" + GetConsumeDataAsyncTask.alreadyDgress + "%,请稍等...\n 加载完成大概需要" + GetConsumeDataAsyncTask.leftTime-- + "秒");
                progressBar.setProgress(GetConsumeDataAsyncTask.alreadyDgress);
            }
            if (intent.getAction().equals("FINISHED")) {
                // Reads the task's static list at the moment the broadcast arrives.
                showUIAfterDataLoadingFinished();
            }
        }
    }

    @Override
    public void onValueSelected(Entry entry, int dataSetIndex, Highlight h) {
        // getXIndex is 0 to 7, the same position used in getLineData; getTodayData is only set
        // once the chart has data, so taps can only happen after it exists.
        ArrayList<ConsumeInfo> timeList = getTodayData.getTouchedPointData(h.getXIndex());
        String result = getTodayData.getTouchedPointInfo(timeList);
        touch_point_info.setText(result);
    }

    @Override
    public void onNothingSelected() {

    }
}

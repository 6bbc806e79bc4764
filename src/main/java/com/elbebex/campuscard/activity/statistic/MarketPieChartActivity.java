/*
 * Shows the week's supermarket spending as a pie chart, built from a map passed in the launching
 * intent. onCreate unwraps a SerializableMap stored under "超市数据集合" and passes getPieData's result
 * to showChart. getPieData reads five fixed keys and adds one slice, label and colour for each
 * nonzero total. showChart then sets the hole, rotation, percentage display and legend before
 * attaching the data.
 */
package com.elbebex.campuscard.activity.statistic;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.elbebex.campuscard.R;
import com.elbebex.campuscard.model.SerializableMap;

import java.util.ArrayList;
import java.util.Map;

public class MarketPieChartActivity extends Activity{
    private  Map<String,Float> marketMap;
    SerializableMap serializableMap;
    Bundle bundle;
    private PieChart pieChart;
    ArrayList<String> xValues;
    private ArrayList<Entry> yValues;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_pie_chart);
        bundle=this.getIntent().getExtras();
        // If the extras or this entry are absent, this line or the getMap call throws
        // NullPointerException.
        serializableMap=(SerializableMap)bundle.get("超市数据集合");
        marketMap=serializableMap.getMap();
        pieChart= (PieChart) findViewById(R.id.market_pipe_chart);

        showChart(pieChart, getPieData());
    }

    private PieData getPieData() {
        // Unboxing to float means each of these five keys must map to a non-null value, or a
        // NullPointerException is thrown here.
        float locationEducation=marketMap.get("教育");
        float locationHuacheng=marketMap.get("华诚");
        float locationYuanxiang=marketMap.get("源翔");
        float locationLetuoshi=marketMap.get("乐拓士");
        float locationYuekongjian=marketMap.get("悦空间");
        ArrayList<Integer> colors=new ArrayList<Integer>();
        xValues=new ArrayList<String>();
        yValues=new ArrayList<Entry>();
        // j counts the slices added so far and serves as each entry's x index. If only 源翔 and 乐拓士
        // are nonzero, they get 0 and 1, and colors stays aligned with xValues.
        int j=0;
        // Zero totals are skipped so no empty slice or label appears.
        if(locationHuacheng!=0) {
            xValues.add("华诚超市\n" + locationHuacheng+"￥");
            yValues.add(new Entry(locationHuacheng, j));
            colors.add(Color.rgb(193, 255, 193));
            j++;
        }
        if (locationYuanxiang!=0){
            xValues.add("源翔超市\n"+locationYuanxiang+"￥");
            yValues.add(new Entry(locationYuanxiang,j));
            colors.add(Color.rgb(175,238,238));
            j++;
        }
        if (locationEducation!=0){
            xValues.add("教育超市\n"+locationEducation+"￥");
            yValues.add(new Entry(locationEducation,j));
            colors.add(Color.rgb(238, 220, 130));
            j++;
        }
        if(locationYuekongjian!=0){
            xValues.add("悦空间\n"+locationYuekongjian+"￥");
            yValues.add(new Entry(locationYuekongjian,j));
            colors.add(Color.rgb(57,135,200));
            j++;
        }
        if(locationLetuoshi!=0){
            xValues.add("乐拓士\n"+locationLetuoshi+"￥");
            yValues.add(new Entry(locationLetuoshi,j));
            colors.add(Color.rgb(207, 248, 246));
            j++;
        }

        // If all five totals are zero, the data set has no entries.
        PieDataSet pieDataSet = new PieDataSet(yValues, "超市足迹");
        //数据块之间的间距
        pieDataSet.setSliceSpace(0f);
        //设置颜色
        pieDataSet.setColors(colors);
        // Converts 5 dp to pixels using densityDpi / 160 as the scale; at 480 dpi this gives 15
        // px.
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px); // 选中态多出的长度

        // 构建一个PieData
        PieData mPieData = new PieData(xValues, pieDataSet);
        //图表上显示数据的格式化
            mPieData.setValueFormatter(new PercentFormatter());

        return mPieData;
    }

    /**
     * 圆形饼状图
     *
     * @param pieChart
     * @param pieData
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleColorTransparent(true);
        // A 60% hole inside a 64% transparent circle leaves a thin translucent ring around the
        // centre text.
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(64f);
        pieChart.setDescription("");
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90f);
        pieChart.setRotationEnabled(true); //可以手动旋转
        pieChart.setUsePercentValues(true);  //数据百分比
        pieChart.setCenterText("一周超市消费分布");
        pieChart.setData(pieData);
        // 设置比例图标示
        Legend mLegend = pieChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        mLegend.setWordWrapEnabled(true);
        pieChart.animateXY(1000, 1000);  //设置动画
    }
}

/*
 * Draws a pie chart of one week of campus card spending, with each payment grouped by its terminal
 * number into markets, two canteens and other services. In onCreate, if
 * GetConsumeDataAsyncTask.sumConsumeList is still null, the chart stays hidden. A broadcast
 * receiver then updates the progress display on each "CHANGED" action and builds the chart on
 * "FINISHED"; if the list is already set, the chart is built at once. getPieData fills the slice
 * labels, the per-market totals and the "others" text, which onValueSelected later reads when a
 * slice is tapped.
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

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elbebex.campuscard.R;
import com.elbebex.campuscard.activity.main.NoMemuActivity;
import com.elbebex.campuscard.custom_view.MyProgressBar;
import com.elbebex.campuscard.data.interact.GetConsumeDataAsyncTask;
import com.elbebex.campuscard.model.ConsumeInfo;
import com.elbebex.campuscard.model.SerializableMap;
import com.elbebex.campuscard.tools.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PieChartActivity extends NoMemuActivity implements OnChartValueSelectedListener {

	private PieChart pieChart;
	private IntentFilter intentFilter;
	private LoadingDataBroadcastReceiver loadingDataBroadcastReceiver;
	private TextView no_data_textview,no_data_notify,others_info;
	private MyProgressBar progressBar;
	/**
	 * Set from the loader's list in showUIAfterDataLoadingFinished; getPieData iterates it, so it
	 * must be non-null before that call.
	 */
	public static ArrayList<ConsumeInfo>sumConsumeList;
	/**
	 * Slice labels in slice order; an Entry's x index points into this list, which is how
	 * onValueSelected finds the tapped slice.
	 */
	ArrayList<String> xValues;
	private ArrayList<Entry>yValues;
	/**
	 * Totals for each market, keyed by market label; they are passed to MarketPieChartActivity
	 * when the market slice is tapped.
	 */
	Map<String, Float> marketMap = new HashMap<String, Float>();
	String others_infoString;
	class LoadingDataBroadcastReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.d("CHANGED", ""+intent.getAction().equals("CHANGED"));
			if(intent.getAction().equals("CHANGED")){
				// leftTime is decremented after it is read, so each "CHANGED" broadcast shows the
				// remaining seconds one lower than the last.
				progressBar.setProgress(GetConsumeDataAsyncTask.alreadyDgress);
				no_data_notify.setText("正在加载"+GetConsumeDataAsyncTask.alreadyDgress+
						"%,请稍等...\n 加载完成大概需要"+GetConsumeDataAsyncTask.leftTime--+"秒");
			}
			Log.d("FINISHED", ""+intent.getAction().equals("FINISHED"));
			if(intent.getAction().equals("FINISHED")){
				showUIAfterDataLoadingFinished();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pie_chart);
		intentFilter = new IntentFilter();
		intentFilter.addAction("FINISHED");
		intentFilter.addAction("CHANGED");
		loadingDataBroadcastReceiver= new LoadingDataBroadcastReceiver();
		// Broadcasts are delivered on the main thread, so onReceive cannot run before onCreate has
		// assigned the views it uses.
		registerReceiver(loadingDataBroadcastReceiver, intentFilter);

		no_data_textview = (TextView) findViewById(R.id.no_data_textview_1);
		no_data_notify = (TextView) findViewById(R.id.no_data_notify_1);
		others_info = (TextView) findViewById(R.id.others_info);
		pieChart = (PieChart) findViewById(R.id.pipe_chart);
		progressBar = (MyProgressBar) findViewById(R.id.statistics_progressBar_1);
		Log.d("Loading", "进入PieChartActivity");
		// A null list means the loader has not finished yet.
		if(GetConsumeDataAsyncTask.sumConsumeList==null){
			showUIBeforeDataLoadingFinished();
		}else{
			showUIAfterDataLoadingFinished();
		}

	}

	/**
	 * Only the chart is hidden; the notice texts and progress bar keep their layout state until
	 * loading finishes.
	 */
	private void showUIBeforeDataLoadingFinished() {
		pieChart.setVisibility(View.INVISIBLE);

	}

	private void showChart(PieChart pieChart, PieData pieData) {
		Log.d("Chart", "执行showChart");
		pieChart.setHoleColorTransparent(true);
		pieChart.setHoleRadius(60f);  //半径
		pieChart.setTransparentCircleRadius(64f); // 半透明圈

		pieChart.setDescription("");
		pieChart.setDrawCenterText(true);

		pieChart.setDrawHoleEnabled(true);

		pieChart.setRotationAngle(90); // 初始旋转角度

		// enable rotation of the chart by touch
		pieChart.setRotationEnabled(true); // 可以手动旋转

		// display percentage values
		pieChart.setUsePercentValues(true);  //显示成百分比

		// add a selection listener
		pieChart.setOnChartValueSelectedListener(this);

		pieChart.setCenterText("一周消费比例分布\n\n可以点击其他或者超市模块\n查看更多");

		pieChart.setData(pieData);

		Legend mLegend = pieChart.getLegend(); // 设置比例图
		mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
		mLegend.setXEntrySpace(7f);
		mLegend.setYEntrySpace(5f);
		mLegend.setWordWrapEnabled(true);   //图例自动换行
		pieChart.animateXY(1000, 1000); // 设置动画
	}
	
	
	private PieData getPieData() {

		// 饼图颜色
		ArrayList<Integer> colors = new ArrayList<Integer>();
		float locationFirstDinningHall=0,locationSecondDinningHall=0,locationEducation=0,locationHuacheng=0,locationLetuoshi=0,locationYuekongjian=0,
				locationYuanxiang=0,unknown=0,networkAmount=0,hotWater=0,wash=0,library=0,transfer=0;
		// The terminal ranges don't overlap, so each payment adds to exactly one total; for
		// example, terminal 2010 falls in 2004–2018 and counts as education market spending.
		for(int i=0;i<sumConsumeList.size();i++){
			ConsumeInfo consumeInfo = sumConsumeList.get(i);
				int termimalNumber = consumeInfo.getTermimalNumber();
				// Amounts are read as double and added into float totals, so large sums can lose
				// cents.
				double dealAmount = consumeInfo.getDealAmount();
				//得到此次消费地点分类信息
				if(termimalNumber>=1000 && termimalNumber<=1099){//第一食堂
					locationFirstDinningHall+=dealAmount;
				}else if(termimalNumber==1105 || termimalNumber==1106){//悦空间
					locationYuekongjian+=dealAmount;
				}else if(termimalNumber ==2003){//网费
					networkAmount+=dealAmount;
				}else if(termimalNumber>=2004 && termimalNumber<=2018){//教育超市
					locationEducation+=dealAmount;
				}else if(termimalNumber == 2019){//乐拓士
					locationLetuoshi+=dealAmount;
				}else if(termimalNumber>=2020 && termimalNumber<=2099){//华诚超市
					locationHuacheng+=dealAmount;
				}else if(termimalNumber>=2100 && termimalNumber<=2200){//热水房
					hotWater+=dealAmount;
				}else if(termimalNumber>=3000 && termimalNumber<=3099){//第二食堂
					locationSecondDinningHall+=dealAmount;
				}else if(termimalNumber ==3100){//源翔超市
					locationYuanxiang+=dealAmount;
				}else if(termimalNumber ==6002){//图书馆
					library+=dealAmount;
				}else if(termimalNumber ==100000){//转账
					transfer+=dealAmount;
				}else if(termimalNumber ==9099){//洗澡
					wash+=dealAmount;
				}else{//未识别消费终端
					unknown+=dealAmount;
					Log.d("Unknown", "未知消费金额:"+dealAmount+"终端号:"+termimalNumber);
				}

		}

		// put replaces existing keys, so rebuilding the chart overwrites old totals instead of
		// adding entries.
		marketMap.put("教育", locationEducation);
		marketMap.put("华诚", locationHuacheng);
		marketMap.put("源翔", locationYuanxiang);
		marketMap.put("乐拓士", locationLetuoshi);
		marketMap.put("悦空间", locationYuekongjian);
		// The market slice is the sum of the five market totals, and their split is kept in
		// marketMap.
		float locationMarket = locationEducation+locationHuacheng+locationLetuoshi+locationYuanxiang+locationYuekongjian;
		float locationOthers = library+wash+hotWater+networkAmount;
		// The text shown when the "others" slice is tapped; it itemises the same four totals that
		// make up locationOthers.
		others_infoString= "［其它］ 包含如下\n\n图书超期罚款 ￥"+library+" ;\n"
				+ "洗澡圈存费用　￥"+wash+" ;\n热水房　￥"+hotWater+" ;\n网费　￥"+networkAmount+" ;\n";
		xValues = new ArrayList<String>();
		yValues = new ArrayList<Entry>();
		// Slices are added only for non-zero totals, and i counts only those, so x indices stay
		// consecutive and match xValues and colors. For example, with market 0, second canteen 50
		// and first canteen 30, the second canteen gets index 0 and the first canteen index 1.
		int i = 0;
		if(locationMarket!=0){
			// The label must contain "超市", because onValueSelected picks the market action by
			// matching that substring.
			xValues.add("超市\n"+locationMarket+"￥");
			yValues.add(new Entry(locationMarket,i++)); 	// 饼块上显示的数据
			colors.add(Color.rgb(193, 255, 193));
		}
		if(locationSecondDinningHall!=0){	
			xValues.add("二食堂\n"+locationSecondDinningHall+"￥");
			yValues.add(new Entry(locationSecondDinningHall,i++));
			colors.add(Color.rgb(238, 232, 170));

		}
		if(locationFirstDinningHall!=0){	
			xValues.add("一食堂\n"+locationFirstDinningHall+"￥");
			yValues.add(new Entry(locationFirstDinningHall,i++));
			colors.add(Color.rgb(255, 218, 185));
		}
		if(locationOthers!=0){	
			xValues.add("其它\n"+locationOthers+"￥");
			yValues.add(new Entry(locationOthers,i++));
			colors.add(Color.rgb(154, 255, 154));
		}

		PieDataSet pieDataSet = new PieDataSet(yValues, "足迹");

		pieDataSet.setSliceSpace(0f); // 设置个饼状图之间的距离
		pieDataSet.setColors(colors);

		// 5dp 换算成像素
		float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
		pieDataSet.setSelectionShift(px); // 选中态多出的长度

		PieData pieData = new PieData(xValues, pieDataSet);
		// Together with setUsePercentValues(true) in showChart, slice values are shown as
		// percentages rather than amounts.
		pieData.setValueFormatter(new PercentFormatter());

		return pieData;
	}

	@Override
	public void onValueSelected(Entry e, int dataSetIndex,Highlight h) {	
		// The "others" slice does not navigate; it reveals the breakdown text built in getPieData.
		if(xValues.get(e.getXIndex()).contains("其它")){
			others_info.setVisibility(View.VISIBLE);
			others_info.setText(others_infoString);
		}
		// The market slice wraps marketMap in a SerializableMap so it can be put in the Intent
		// bundle under the key that MarketPieChartActivity reads.
		if(xValues.get(e.getXIndex()).contains("超市")){
			Bundle bundle = new Bundle();
			SerializableMap serializableMap=new SerializableMap();
			Intent intent = new Intent(PieChartActivity.this,MarketPieChartActivity.class);
			serializableMap.setMap(marketMap);
			bundle.putSerializable("超市数据集合",serializableMap);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	@Override
	public void onNothingSelected() {

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(loadingDataBroadcastReceiver);
	}
	
	private void showUIAfterDataLoadingFinished() {
		// Takes the loader's list before getPieData reads sumConsumeList.
		sumConsumeList = GetConsumeDataAsyncTask.sumConsumeList;
		pieChart.setVisibility(View.VISIBLE);
		no_data_textview.setVisibility(View.INVISIBLE);
		no_data_notify.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		others_info.setVisibility(View.INVISIBLE);
		// The chart data is rebuilt from the full list on each call, so a repeated "FINISHED"
		// broadcast redraws it.
		PieData mPieData = getPieData();
		showChart(pieChart, mPieData);
	}
}

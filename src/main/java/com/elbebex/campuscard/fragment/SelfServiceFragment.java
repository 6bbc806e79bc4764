/*
 * Shows a fixed list of five self-service entries and two chart buttons, and opens a matching
 * activity for each. onCreateView builds the list with getSelfServiceList, binds it to the
 * ListView and registers this fragment as the listener for the rows and both buttons. onItemClick
 * maps the row position to an activity, and onClick maps the view id to one. Both handlers write
 * the shared intent field before calling startActivity. Rows are matched by index, so their order
 * in getSelfServiceList must stay the same as the cases in onItemClick.
 */
package com.elbebex.campuscard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.activity.service.ChangePasswordActivity;
import com.elbebex.campuscard.activity.service.FeeElectActivity;
import com.elbebex.campuscard.activity.service.FeedbackActivity;
import com.elbebex.campuscard.activity.service.ReportLossActivity;
import com.elbebex.campuscard.activity.service.TransferActivty;
import com.elbebex.campuscard.activity.statistic.LineChartActivity;
import com.elbebex.campuscard.activity.statistic.PieChartActivity;
import com.elbebex.campuscard.adapter.SelfServieItemAdapter;
import com.elbebex.campuscard.model.SelfServieItem;
import com.elbebex.campuscard.tools.Log;

import java.util.ArrayList;
import java.util.List;

public class SelfServiceFragment extends Fragment implements 
		AdapterView.OnItemClickListener, View.OnClickListener {

	ListView listView;
	SelfServieItemAdapter adapter;
	/**
	 * Static, yet rebuilt from scratch on every onCreateView.
	 */
	static List<SelfServieItem> serviceItemList;
	View view;
	Intent intent;
	LinearLayout analysisItem, countItem;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.frag_self_service, container, false);
		// 获取消费情况图表按钮
		analysisItem = (LinearLayout) view.findViewById(R.id.analysis_item);
		// 获取消费明细按钮
		countItem = (LinearLayout) view.findViewById(R.id.count_item);
		// 设置两个按钮监听器
		analysisItem.setOnClickListener(this);
		countItem.setOnClickListener(this);
		// 新建显示的列表集合并初始化
		serviceItemList = getSelfServiceList();
		// 获取显示自助服务项的ListView
		listView = (ListView) view.findViewById(R.id.listview_service);
		// 获取适配器
		adapter = new SelfServieItemAdapter(getActivity(),
				R.layout.item_self_service, serviceItemList);
		listView.setAdapter(adapter);
		// 设置监听器
		listView.setOnItemClickListener(SelfServiceFragment.this);

		return view;
	}

	// 新建一个显示自助服务列表，并已经初始化
	public static List<SelfServieItem> getSelfServiceList() {
		List<SelfServieItem> serviceItemList = new ArrayList<SelfServieItem>();
		SelfServieItem transferService = new SelfServieItem(
				R.drawable.ic_menu_send, "自助圈存", R.drawable.toright_icon);
		SelfServieItem buyElectrictyService = new SelfServieItem(
				R.drawable.ic_menu_send, "自助购电", R.drawable.toright_icon);
		SelfServieItem reportLossService = new SelfServieItem(
				R.drawable.ic_menu_send, "自助挂失", R.drawable.toright_icon);
		SelfServieItem changePasswordService = new SelfServieItem(
				R.drawable.ic_menu_send, "修改密码", R.drawable.toright_icon);
		SelfServieItem feedbackService = new SelfServieItem(
				R.drawable.ic_menu_send, "说点什么", R.drawable.toright_icon);
		// 构造列表集合
		serviceItemList.add(transferService);
		serviceItemList.add(buyElectrictyService);
		serviceItemList.add(reportLossService);
		serviceItemList.add(changePasswordService);
		serviceItemList.add(feedbackService);

		return serviceItemList;

	}

	// 监听自助服务列表的单项
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Log.d("TAG", "选择的选项是" + position);
		// 按Item的索引启动相应的Activity
		switch (position) {
		case 0:
			intent = new Intent(getActivity(), TransferActivty.class);
			break;
		case 1:
			intent = new Intent(getActivity(), FeeElectActivity.class);
			break;
		case 2:
			intent = new Intent(getActivity(), ReportLossActivity.class);
			break;
		case 3:
			intent = new Intent(getActivity(), ChangePasswordActivity.class);
			break;
		case 4:
			intent = new Intent(getActivity(), FeedbackActivity.class);
			break;
		}
		startActivity(intent);

	}
	//监听两个按钮
	@Override
	public void onClick(View v) {
		// Only analysis_item and count_item are registered, so one case always matches: analysis
		// opens the line chart and count opens the pie chart.
		switch (v.getId()) {
		case R.id.analysis_item:
			intent = new Intent(getActivity(), LineChartActivity.class);
			break;
		case R.id.count_item:
			intent = new Intent(getActivity(), PieChartActivity.class);
			break;
		}
		startActivity(intent);
	}
}

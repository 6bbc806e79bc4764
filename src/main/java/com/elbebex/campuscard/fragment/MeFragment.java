/*
 * Shows the user's personal details as a list, built from the combined text of two self-service
 * requests. The parsed list lives in a static field, so a fresh fragment reuses it instead of
 * reloading. The constructor starts a load only when nothing is cached, and onCreateView shows any
 * cached list. The task shows the result itself if the view already exists. onDestroy clears the
 * cache so the next instance fetches again, and a swipe refresh always reloads.
 */
package com.elbebex.campuscard.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.adapter.PersonInfoItemAdapter;
import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.custom_view.RefreshableView;
import com.elbebex.campuscard.data.deal.ToCollection;
import com.elbebex.campuscard.data.interact.GetHtml;
import com.elbebex.campuscard.model.PersonalInfoItem;
import com.elbebex.campuscard.tools.Log;

import java.util.List;

public class MeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	private SwipeRefreshLayout mSwipeLayout;
	private PersonInfoItemAdapter adapter;
	/**
	 * Static, so the list is shared by every instance and outlives the view until onDestroy clears
	 * it.
	 */
	static List<PersonalInfoItem> personalInfoItemList;
	private ListView listView;
	private View view;
	private RefreshableView refreshableView;

	public MeFragment() {
		// A load starts only when no list is cached; onCreateView shows a cached list.
		if (personalInfoItemList == null) {
			new GetPersonInfoAsyncTask().execute();

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.frag_me, container, false);
		listView = (ListView) view.findViewById(R.id.frag_me_listview);
		if (personalInfoItemList != null) {
			adapter = new PersonInfoItemAdapter(getActivity(),
					R.layout.item_person_info, personalInfoItemList);
			listView.setAdapter(adapter);
		}

		mSwipeLayout = (SwipeRefreshLayout) view
				.findViewById(R.id.swipe_container);
		mSwipeLayout.setOnRefreshListener(MeFragment.this);
		mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);

		return view;
	}

	@Override
	public void onRefresh() {
		Toast.makeText(getActivity(), "正在刷新", Toast.LENGTH_SHORT).show();
		new GetPersonInfoAsyncTask().execute();
		// The spinner stops after a fixed 2500 ms whether or not the reload has finished.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mSwipeLayout.setRefreshing(false);
			}
		}, 2500);
	}

	class GetPersonInfoAsyncTask extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(Void... params) {
			Log.d("TAG", "GetPersonInfoAsyncTask doInbackground");
			// Joins the personal-info response and the bank-card balance response into one string
			// for personalInfo2Collection to parse together.
			return GetHtml.selfService(Commons.Get_Personal_Info_SERVICE_ID, Commons.Personal_Info_URL, null, null)
					+ GetHtml.selfService(Commons.Get_BankCard_Balance_SERVICE_ID, Commons.BankCard_BALANCE_URL, null, null);
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			Log.d("TAG", "MeFragement onPostExecute");
			Log.d("TAG", "合并的消息" + s);
			personalInfoItemList = ToCollection.personalInfo2Collection(s);
			// Before onCreateView the list is only kept; onCreateView shows it.
			if (listView != null) {
				adapter = new PersonInfoItemAdapter(getActivity(),R.layout.item_person_info, personalInfoItemList);
				listView.setAdapter(adapter);
			}
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared cache so the constructor of the next instance starts a new load.
		personalInfoItemList=null;
	}
	
}

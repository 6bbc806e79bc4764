/*
 * Loads every page of consumption records in the background and merges them into one list. It
 * first fetches the count page and parses the page total from it, then fetches and parses each
 * table page in turn. After each page it broadcasts "CHANGED" and puts the progress in static
 * fields for the receiver to read. When it finishes, it stores the merged list in the static
 * sumConsumeList and broadcasts "FINISHED".
 */
package com.elbebex.campuscard.data.interact;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.data.deal.ToCollection;
import com.elbebex.campuscard.model.ConsumeInfo;
import com.elbebex.campuscard.tools.Log;

import java.util.ArrayList;

public class GetConsumeDataAsyncTask extends AsyncTask<Void, Integer, ArrayList<ConsumeInfo>> {

	private int count;
	/**
	 * Holds a result only after onPostExecute; until then it keeps the previous run's list or
	 * null.
	 */
	public static ArrayList<ConsumeInfo> sumConsumeList;
	public static int leftTime;
	public static int percentPerPage,alreadyDgress;
	public static Integer alreadyPage;
	Context context;

	public GetConsumeDataAsyncTask(Context context) {
		this.context = context;
	}

	@Override
	protected ArrayList<ConsumeInfo> doInBackground(Void... params) {
		Log.d("Loading", "加载消费数据开始工作" + System.currentTimeMillis());

		// 第一步，访问获得页面
		String page = ToCollection.parseLastPage(GetHtml.selfServiceForLoadingData(Commons.CONSUME_INFO_ORDER_COUNT_URL));
		Log.d("Page", page);
		// 第二步，解析页面总数目
		// 截取出页面总的组织数；只有一页时没有页码链接
		count = page.isEmpty() ? 1 : Integer.parseInt(page.substring(18, page.length()));
		leftTime = count;
		// 第三步，构造消费信息集合
		ArrayList<ConsumeInfo> sumConsumeList = new ArrayList<ConsumeInfo>();

		// Integer division: with 3 pages this is 33, so after the last page alreadyDgress is 99,
		// not 100.
		percentPerPage = 100 / count;

		for (int i = 1; i <= count; i++) {
			// 拼接成每页消费信息的Url
			sumConsumeList.addAll(ToCollection.consumeInfo2Collection(GetHtml.selfServiceForLoadingData(Commons.CONSUME_INFO_ORDER_TABLE_URL + i)));
			// Sends the 1-based number of the page just merged; onProgressUpdate turns it into the
			// percent.
			publishProgress(i);

		}

		Log.d("Loading", "加载消费数据时间" + System.currentTimeMillis());
		return sumConsumeList;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// For example, page 2 with percentPerPage = 33 gives 66.
		alreadyDgress = values[0] * percentPerPage;
		alreadyPage = values[0];
		Intent intent = new Intent("CHANGED");
		Log.d("Broadcast", "发送广播CHANGED");
		Log.d("Context", context.getClass().getName());
		context.sendBroadcast(intent);
	}

	@Override
	protected void onPostExecute(ArrayList<ConsumeInfo> consumeInfos) {
		sumConsumeList = consumeInfos;
		Log.d("Broadcast", "发送广播FINISHED");
		Intent intent = new Intent("FINISHED");
		context.sendBroadcast(intent);

	}

}

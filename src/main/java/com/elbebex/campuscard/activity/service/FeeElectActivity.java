/*
 * Buys electricity for a dorm room. Building, room and amount are read from three fields and
 * turned into a request URL whose RoomID comes from Tool.getRoodID, and the request is sent
 * through GetHtml.selfService on a worker thread. The reply string returns via a Message to the
 * handler and is toasted on the UI thread, with ClickFilter.isTransferFinished cleared during the
 * request and set again on reply.
 */
package com.elbebex.campuscard.activity.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.activity.main.NoMemuActivity;
import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.data.interact.GetHtml;
import com.elbebex.campuscard.tools.ClickFilter;
import com.elbebex.campuscard.tools.Log;
import com.elbebex.campuscard.tools.Tool;

/**
 * 购电界面activity
 * 
 */
public class FeeElectActivity extends NoMemuActivity implements
		View.OnClickListener {
	String room;
	String buy_electrity_money;
	String buildingID;
	EditText building_id_editview, room_id_editview,
			buy_electrity_money_editview;
	Button confirm_fee_elect_button;
	/**
	 * Written on the UI thread in onClick and read by the worker Runnable started right after it.
	 */
	private String fee_elect_url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fee_elect);

		building_id_editview = (EditText) findViewById(R.id.building_id_editview);
		room_id_editview = (EditText) findViewById(R.id.room_id_editview);
		buy_electrity_money_editview = (EditText) findViewById(R.id.buy_electrity_money);
		confirm_fee_elect_button = (Button) findViewById(R.id.confirm_fee_elect_button);
		confirm_fee_elect_button.setOnClickListener(this);
	}

	// 购电网址
	public String getFeeElectUrl(String BuildingID, String roomCode, String BuyElectrityMoney) {
		// The query carries House, Room, RoomID, FeeAmt and a fixed CardBalance, with values
		// joined exactly as passed. The URL is also shown in a toast, so this has to be called on
		// the UI thread.
		String url = "http://10.80.34.137/Web/Student/FeeElect_Confirm.aspx?House="
				+ BuildingID + "&Room=" + roomCode
				+ "&RoomID=" + new Tool().getRoodID(BuildingID, roomCode)
				+ "&FeeAmt=" + BuyElectrityMoney + "&CardBalance=100";
		Toast.makeText(FeeElectActivity.this, url, Toast.LENGTH_SHORT).show();
		return url;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_fee_elect_button:
			// 从EditView中获取房间号、楼层号及购电金额
			room = room_id_editview.getText().toString();
			buildingID = building_id_editview.getText().toString();
			// Only the amount is trimmed; building and room go into the URL exactly as typed.
			buy_electrity_money = buy_electrity_money_editview
					.getText().toString().trim();
			// 根据获取的这几段数据生成购电的url；没有这个房间时 getRoodID 抛出 NullPointerException
			try {
				fee_elect_url = getFeeElectUrl(buildingID, room, buy_electrity_money);
			} catch (NullPointerException e) {
				Toast.makeText(FeeElectActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
				// Leaves the switch before any thread is started, so a room that getRoodID cannot
				// resolve never reaches the server.
				break;
			}
			Log.d("URL", fee_elect_url);
			// 在后台线程中提交购电请求
			new Thread(new Runnable() {
				@Override
				public void run() {

					Log.d("Loading", "圈存背后的的开始时间" + System.currentTimeMillis());
					ClickFilter.isTransferFinished = false;
					Message message = new Message();
					// This service takes no passwords, so both credential arguments are null.
					message.obj = GetHtml.selfService(Commons.FeeElect_SERVICE_ID,
							fee_elect_url, null, null);
					handler.sendMessage(message);
				}
			}).start();
			break;
		default:
			break;
		}
	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			String resultFromServer = (String) msg.obj;
			ClickFilter.isTransferFinished = true;
			Toast.makeText(FeeElectActivity.this, resultFromServer,
					Toast.LENGTH_LONG).show();
		}
	};
}

/*
 * Moves money from the bound bank card onto the campus card. A click builds a transfer URL from
 * the displayed amount and runs GetHtml.selfService on a worker thread, and the handler shows the
 * reply in the status text. The static ClickFilter.isTransferFinished flag gates clicks: it is
 * cleared before the worker starts and set again when the reply arrives. The other service screens
 * write the same flag, so a request still pending there also blocks this button.
 */
package com.elbebex.campuscard.activity.service;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.activity.main.NoMemuActivity;
import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.data.interact.GetHtml;
import com.elbebex.campuscard.tools.ClickFilter;
import com.elbebex.campuscard.tools.Log;

/**
 * 
 * 圈存Activity 转账操作的时候显示的界面
 */
public class TransferActivty extends NoMemuActivity implements
		View.OnClickListener {
	/**
	 * Static, and written just before the worker starts; the worker reads it when calling
	 * selfService.
	 */
	static String transfer_url;
	Button transferButton;
	private TextView transfer_status_text, bank_card_number_value_text,
			betransfered_vale_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_activty);
		bank_card_number_value_text = (TextView) findViewById(R.id.transfer_bank_number_value);
		betransfered_vale_text = (TextView) findViewById(R.id.transfer_bank_betransfered_value);
		transfer_status_text = (TextView) findViewById(R.id.transfer_status);
		transferButton = (Button) findViewById(R.id.confirm_transfer);

		// The bank card number comes from Commons, while the amount is read from the other
		// TextView at click time.
		bank_card_number_value_text.setText(Commons.BANK_NUMBER);
		transferButton.setOnClickListener(this);

	}

	public String getTransFerUrl(String betransfered_value) {
		// Only the amount varies: BankType is fixed at 1 and the amount text is appended as shown.
		return "http://10.80.34.137/Web/Student/Transfer_Confirm.aspx?BankType=1&TransAmt="
				+ betransfered_value;
	}

	@Override
	public void onClick(View v) {
		Log.d("TT", "点击圈存按钮");

		// 防止连续点击,圈存结束之前不让再次点击
		if (!ClickFilter.isTransferFinished) {
			Toast.makeText(TransferActivty.this, "圈存中,请稍等...",
					Toast.LENGTH_SHORT).show();
			transfer_status_text.setText("圈存中,请稍等...");
		} else {
			// Records the click time in ClickFilter before the request starts; the handler's
			// duration suffix comes from ClickFilter.responseTime().
			ClickFilter.lastClickTime = System.currentTimeMillis();
			transfer_status_text.setText("圈存中...");

			String betransfered_value = betransfered_vale_text.getText()
					.toString();
			transfer_url = getTransFerUrl(betransfered_value);

			Log.d("TT", "圈存金额是" + betransfered_value + "圈存网址是" + transfer_url);

			// Cleared here on the UI thread before the thread starts, so a fast second click
			// already lands in the wait branch.
			ClickFilter.isTransferFinished = false;
			new Thread(new Runnable() {
				@Override
				public void run() {

					Log.d("Loading", "圈存背后的的开始时间" + System.currentTimeMillis());
					Message message = new Message();

					message.obj = GetHtml.selfService(
							Commons.TRANSFER_SERVICE_ID, transfer_url, null,
							null);
					handler.sendMessage(message);
				}
			}).start();
		}

	}

	class TranserferAsyncTask extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {

			// 圈存结束之前不让再次点击
			Log.d("Loading", "圈存背后的的开始时间" + System.currentTimeMillis());
			ClickFilter.isTransferFinished = false;
			Log.d("Loading", "圈存完成的的开始时间" + System.currentTimeMillis());

			return GetHtml.selfService(Commons.TRANSFER_SERVICE_ID,
					transfer_url, null, null);
		}

		@Override
		protected void onPostExecute(String result) {

			if (result.equals("其他未知原因错误")) {
				result = "银行圈存时间为1到23点";
			} else if (result.equals("记入待圈表失败")) {
				result = "记入待圈表失败,请您与校园卡中心联系";
			}

			transfer_status_text.setText(result+" 耗时"+ClickFilter.responseTime()+"ms");
			ClickFilter.isTransferFinished = true;
		}
	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			String resultFromServer = (String) msg.obj;
			// Two known server messages are replaced with fuller text. The unknown-error reply
			// becomes a note that bank transfers run from 1 to 23 o'clock, and the pending-table
			// failure gets advice to contact the card centre; any other reply is shown unchanged.
			if (resultFromServer.equals("其他未知原因错误")) {
				resultFromServer = "银行圈存时间为1到23点";
			} else if (resultFromServer.equals("记入待圈表失败")) {
				resultFromServer = "记入待圈表失败,请您与校园卡中心联系";
			}
			transfer_status_text.setText(resultFromServer+" 耗时"+ClickFilter.responseTime()+"ms");

			// Re-enables the button only after the status text is updated, whatever the reply was.
			ClickFilter.isTransferFinished = true;
		}
	};

}

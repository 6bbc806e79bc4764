/*
 * Reports the card lost once the user enters the current six-digit password. The password is
 * checked locally, then sent with the report-loss service id and URL through GetHtml.selfService
 * on a worker thread. The server's reply comes back as a Message to the handler, which toasts it
 * on the UI thread and sets ClickFilter.isTransferFinished back to true after the worker cleared
 * it.
 */
package com.elbebex.campuscard.activity.service;

import android.graphics.Color;
import android.os.AsyncTask;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 挂失activity
 * 
 */
public class ReportLossActivity extends NoMemuActivity implements
		View.OnClickListener {

	private Button confirm_report_loss_button;
	private EditText current_password_edittext;
	/**
	 * Copied from the field on the UI thread so the worker reads this string rather than the view.
	 */
	private String current_password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_loss);
		current_password_edittext = (EditText) findViewById(R.id.current_password_editview);
		confirm_report_loss_button = (Button) findViewById(R.id.confirm_report_loss_button);
		confirm_report_loss_button.setTextColor(Color.WHITE);
		confirm_report_loss_button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_report_loss_button:
			// Input in the wrong format, such as 12345 or abcdef, never starts a request and only
			// shows the format toast.
			if (isNumeric(current_password_edittext.getText().toString())) {

				current_password = current_password_edittext.getText()
						.toString();
				new Thread(new Runnable() {
					@Override
					public void run() {
						
						Log.d("Loading", "圈存背后的的开始时间" + System.currentTimeMillis());
						ClickFilter.isTransferFinished = false;
						Message message = new Message();
						message.obj = GetHtml.selfService(Commons.REPORT_LOSS_SERVICE_ID,
								Commons.ReportLoss_URL, current_password, null);
						handler.sendMessage(message);
					}
				}).start();
				
			} else {
				Toast.makeText(ReportLossActivity.this, "格式不正确",
						Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			break;
		}
	}

	// 判断密码格式
	public boolean isNumeric(String str) {
		// Same rule as the change-password screen: digits only and length exactly six, so an empty
		// field fails on length.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (isNum.matches() && str.length() == 6) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Bound to the main thread's looper because it is created during activity construction, so the
	 * toast here runs on the UI thread.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			String resultFromServer = (String) msg.obj;
			ClickFilter.isTransferFinished = true;
			Toast.makeText(ReportLossActivity.this, resultFromServer,
					Toast.LENGTH_LONG).show();
		}
	};

	/**
	 * 在后台提交挂失请求的异步任务
	 */
	class ReportLossAsyncTask extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {

			return GetHtml.selfService(Commons.REPORT_LOSS_SERVICE_ID,
					Commons.ReportLoss_URL, current_password, null);
		}

		@Override
		protected void onPostExecute(String result) {
			Toast.makeText(ReportLossActivity.this, result, Toast.LENGTH_LONG)
					.show();
		}
	}

}

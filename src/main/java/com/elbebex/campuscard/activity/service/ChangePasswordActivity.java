/*
 * Lets the user change the card password. The three fields must each hold exactly six digits and
 * the two new entries must match before the old and new passwords go to GetHtml.selfService on a
 * worker thread. The server's reply string comes back through a Message to the handler, which
 * shows it in a toast on the UI thread. ClickFilter.isTransferFinished is cleared while the
 * request runs and set again in the handler; the transfer screen reads this same flag.
 */
package com.elbebex.campuscard.activity.service;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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

public class ChangePasswordActivity extends NoMemuActivity implements
		View.OnClickListener, TextWatcher {
	EditText old_password_edittext, new_password_edittext,
			new_password_twice_edittext;
	Button confirm_change_password_button;

	/**
	 * Recomputed from the fields on every confirm click and whenever the confirm field holds six
	 * characters; the click path decides on the values it has just computed.
	 */
	boolean Sign1, Sign2, Sign3;// 三个密码输入框的格式是否合法
	/**
	 * Copied from the fields on the UI thread before the worker starts, so the background Runnable
	 * reads these strings instead of touching the views.
	 */
	String tbOldPwd;
	String tbPwd;
	String tbPwd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);

		old_password_edittext = (EditText) findViewById(R.id.old_password_edittext);
		new_password_edittext = (EditText) findViewById(R.id.new_password_edittext);
		new_password_twice_edittext = (EditText) findViewById(R.id.new_password_twice_edittext);
		confirm_change_password_button = (Button) findViewById(R.id.confirm_change_password_button);
		confirm_change_password_button.setTextColor(Color.WHITE);
		confirm_change_password_button.setOnClickListener(this);
		// Only the confirmation field is watched, so the mismatch hint appears as the user
		// finishes typing it, not while editing the other two fields.
		new_password_twice_edittext.addTextChangedListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_change_password_button:
			Sign1 = isNumeric(old_password_edittext.getText().toString());
			Sign2 = isNumeric(new_password_edittext.getText().toString());
			Sign3 = isNumeric(new_password_twice_edittext.getText().toString());

			Log.d("TSG", "Sign1&Sign2&Sign3:" + (Sign1 & Sign2 & Sign3));
			Log.d("TSG", "Sign1&&Sign2&&Sign3:" + (Sign1 && Sign2 && Sign3));
			// All three fields must be six digits and confirm must equal new. For example, old
			// 111111, new 123456 and confirm 123456 proceeds, while a confirm of 12345 or a new
			// value of 12a456 gives the format toast.
			if (Sign1 & Sign2 & Sign3
					&& new_password_twice_edittext.getText().toString()
							.equals(new_password_edittext.getText().toString())) {
				Log.d("TSG", "执行更改密码操作");
				tbOldPwd = old_password_edittext.getText().toString();
				tbPwd = new_password_edittext.getText().toString();
				tbPwd2 = new_password_twice_edittext.getText().toString();
				new Thread(new Runnable() {
					@Override
					public void run() {

						Log.d("Loading",
								"圈存背后的的开始时间"
										+ System.currentTimeMillis());
						ClickFilter.isTransferFinished = false;

						Message message = new Message();
						// Runs off the UI thread because selfService does the network exchange;
						// the old and new passwords are its last two arguments, and its returned
						// string becomes message.obj.
						message.obj = GetHtml.selfService(Commons.CHANGE_PASSWORD_SERVICE_ID,
								Commons.ChangePassword_URL, tbOldPwd, tbPwd);
						handler.sendMessage(message);
					}
				}).start();
			} else {
				Toast.makeText(ChangePasswordActivity.this, "格式不正确",
						Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			break;
		}
	}

	// 判断密码格式
	public boolean isNumeric(String str) {
		Log.d("TSG", "执行判断数字是否合法");
		// The pattern alone accepts any run of digits, including the empty string, so the length
		// check is what limits input to exactly six: 123456 passes, while 12345, 12345a and an
		// empty field fail.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (isNum.matches() && str.length() == 6) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Acts only when the confirm field holds exactly six characters. The Sign flags are
		// refreshed here, but only the equality test below shows anything to the user; for
		// example, new 123456 with confirm 123457 shows the mismatch toast.
		if (new_password_twice_edittext.getText().length() == 6) {
			Sign1 = isNumeric(old_password_edittext.getText().toString());
			Sign2 = isNumeric(new_password_edittext.getText().toString());
			Sign3 = isNumeric(new_password_twice_edittext.getText().toString());
			Log.d("TSG", "-1-" + Sign1 + "-2-" + Sign2 + "-3-" + Sign3);
			if (!(new_password_twice_edittext.getText().toString()
					.equals(new_password_edittext.getText().toString()))) {
				Toast.makeText(ChangePasswordActivity.this, "两次密码不一致",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	class ChangePasswodAsyncTask extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {
			return GetHtml.selfService(Commons.CHANGE_PASSWORD_SERVICE_ID, Commons.ChangePassword_URL,
					tbOldPwd, tbPwd);
		}

		@Override
		protected void onPostExecute(String result) {
			Toast.makeText(ChangePasswordActivity.this, result,
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Created with the no-argument constructor while the activity is built on the main thread, so
	 * handleMessage runs on the UI thread, where the toast can be shown.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			String resultFromServer = (String) msg.obj;
			// Set back to true whatever the reply says, since the arrival of a returned string is
			// the only signal that the request ended.
			ClickFilter.isTransferFinished = true;
			Toast.makeText(ChangePasswordActivity.this, resultFromServer,
					Toast.LENGTH_LONG).show();
		}
	};

}

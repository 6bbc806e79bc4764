/*
 * Collects a title, content and contact string, formats them with Tool.getfeedbackInfo2Server and
 * hands the result to GetHtml.sendInfo2ServerByThread. It then thanks the user with a toast shown
 * right after the send call, without waiting for or checking any result from it.
 */
package com.elbebex.campuscard.activity.service;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.activity.main.NoMemuActivity;
import com.elbebex.campuscard.data.interact.GetHtml;
import com.elbebex.campuscard.tools.Log;
import com.elbebex.campuscard.tools.Tool;

public class FeedbackActivity extends NoMemuActivity implements
		View.OnClickListener {

	private Button confirm_feedback_button;
	private EditText title_edittext, content_edittext, contact_edittext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);

		title_edittext = (EditText) findViewById(R.id.title_edittext);
		content_edittext = (EditText) findViewById(R.id.content_edittext);
		contact_edittext = (EditText) findViewById(R.id.contact_edittext);
		confirm_feedback_button = (Button) findViewById(R.id.confirm_feedback_button);
		confirm_feedback_button.setTextColor(Color.WHITE);
		confirm_feedback_button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_feedback_button:
			// Each field is trimmed but none is checked, so an all-empty form is still formatted
			// and sent.
			String title_str = title_edittext.getText().toString().trim();
			String content_str = content_edittext.getText().toString().trim();
			String contact_str = contact_edittext.getText().toString().trim();
			// The payload is built twice from the same three strings, once for this log line and
			// once for sending.
			Log.d("Send2Server",
					Tool.getfeedbackInfo2Server(title_str,
							content_str, contact_str));

			// 发送数据到服务器
			GetHtml.sendInfo2ServerByThread(Tool.getfeedbackInfo2Server(
					title_str, content_str, contact_str));

			// 提交反馈后弹出提示
			Toast.makeText(FeedbackActivity.this, "感谢反馈^_^", Toast.LENGTH_SHORT)
					.show();
			break;

		default:
			break;
		}

	}
}

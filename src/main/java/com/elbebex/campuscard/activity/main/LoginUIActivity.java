/*
 * Lets the user log in to the card site with a student number, a password and a check code, and
 * opens MainActivity when the login succeeds. onCreate records a start time and installs a crash
 * reporter as the default uncaught-exception handler. It then wires the login button and starts
 * CheckCodeAsyncTask to load the check code image. That image comes from the same cookie session
 * that GetHtml.login later posts to, because GetHtml keeps one process-wide CookieManager. A click
 * runs LoginAsyncTask. On an empty result it stores the account, reports user info on a new
 * thread, starts the main screen and finishes.
 */
package com.elbebex.campuscard.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.data.interact.GetHtml;
import com.elbebex.campuscard.tools.Tool;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

/**
 * 登录界面，应用的入口：学号、密码和验证码
 */
public class LoginUIActivity extends Activity implements View.OnClickListener {
	/**
	 * 登录成功的学号，信息上传时使用
	 */
	public static String account;
	/**
	 * Static so that the crash handler reads the start time of the latest onCreate, which goes
	 * into each crash report.
	 */
	private static Date startTime;
	private EditText account_edittext, password_edittext, check_code_edittext;
	private ImageView check_code_image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		startTime = new Date();

		// 未捕获的异常先在崩溃的线程上报到服务器，再交给原来的处理器
		final Thread.UncaughtExceptionHandler replaced = Thread.getDefaultUncaughtExceptionHandler();
		// Each onCreate installs a new handler that wraps whatever handler was installed before
		// it, so reporting runs first and the earlier handler still gets the exception.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				try {
					StringWriter trace = new StringWriter();
					ex.printStackTrace(new PrintWriter(trace));
					// The report is sent synchronously on the crashing thread, so it completes
					// before the earlier handler runs and possibly ends the process.
					GetHtml.sendInfo2Server(Tool.getCrashInfo2Server(trace.toString(), startTime));
				} finally {
					// The finally block hands the exception on even if building or sending the
					// report throws.
					if (replaced != null) {
						replaced.uncaughtException(thread, ex);
					}
				}
			}
		});

		account_edittext = (EditText) findViewById(R.id.account_edittext);
		password_edittext = (EditText) findViewById(R.id.password_edittext);
		check_code_edittext = (EditText) findViewById(R.id.check_code_edittext);
		check_code_image = (ImageView) findViewById(R.id.check_code_image);
		findViewById(R.id.login_button).setOnClickListener(this);
		// The check code is fetched as soon as the screen opens so the site has issued a code for
		// this session before the user submits.
		new CheckCodeAsyncTask().execute();
	}

	@Override
	public void onClick(View v) {
		// The parameters are in the order GetHtml.login expects. The account and check code are
		// trimmed; the password is sent exactly as typed.
		new LoginAsyncTask().execute(account_edittext.getText().toString().trim(),
				password_edittext.getText().toString(), check_code_edittext.getText().toString().trim());
	}

	class CheckCodeAsyncTask extends AsyncTask<Void, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(Void... params) {
			return GetHtml.getCheckCode();
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			check_code_image.setImageBitmap(bitmap);
		}
	}

	class LoginAsyncTask extends AsyncTask<String, Void, String> {
		private String name;

		@Override
		protected String doInBackground(String... params) {
			// The account is kept in a field because onPostExecute receives only the result
			// string.
			name = params[0];
			return GetHtml.login(params[0], params[1], params[2]);
		}

		@Override
		protected void onPostExecute(String result) {
			// login returns "" only when the reply has no lblMsg element. A network failure yields
			// a page whose lblMsg text is "网络连接失败", so it lands in the toast branch.
			if (result.isEmpty()) {
				account = name;
				GetHtml.sendInfo2ServerByThread(Tool.getUploadUserInfo2Server());
				startActivity(new Intent(LoginUIActivity.this, MainActivity.class));
				finish();
			} else {
				Toast.makeText(LoginUIActivity.this, result, Toast.LENGTH_SHORT).show();
			}
		}
	}
}

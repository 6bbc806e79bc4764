/*
 * Base screen without a title bar. On every pause it reports its concrete class name and the time
 * since the last resume to the info server, on a new thread.
 */
package com.elbebex.campuscard.activity.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.elbebex.campuscard.data.interact.GetHtml;
import com.elbebex.campuscard.tools.Tool;

import java.util.Date;

/**
 * 没有标题栏的界面基类，离开界面时上传在界面上停留的时间
 */
public class NoMemuActivity extends Activity {
	private Date startTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before content is set, so subclasses call
		// setContentView after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reset on every resume so each report covers one visible stretch of the screen.
		startTime = new Date();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GetHtml.sendInfo2ServerByThread(Tool.getActivitydurationInfo2Server(
				getClass().getName(), startTime, new Date()));
	}
}

/*
 * Progress bar usable from layout XML that takes the platform horizontal style attribute as its
 * default style.
 */
package com.elbebex.campuscard.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 图表界面的加载进度条：水平，0 到 100
 */
public class MyProgressBar extends ProgressBar {

	public MyProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}
}

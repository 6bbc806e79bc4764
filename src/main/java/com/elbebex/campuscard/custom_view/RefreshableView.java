/*
 * LinearLayout subclass with only the XML-inflation constructor; it adds no behavior of its own.
 */
package com.elbebex.campuscard.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 下拉刷新视图，MeFragment 中只作字段类型
 */
public class RefreshableView extends LinearLayout {

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

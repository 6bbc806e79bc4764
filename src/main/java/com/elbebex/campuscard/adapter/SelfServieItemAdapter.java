/*
 * Binds each SelfServieItem to a row inflated from the given layout: a left icon, the service text
 * and a right icon. The layout must contain the three self_service_* ids.
 */
package com.elbebex.campuscard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.model.SelfServieItem;

import java.util.List;

/**
 * 自助服务列表的适配器：左图、服务名和右图
 */
public class SelfServieItemAdapter extends ArrayAdapter<SelfServieItem> {
	/**
	 * Layout id passed to the constructor, needed when no recycled row is available.
	 */
	private int resourceId;

	public SelfServieItemAdapter(Context context, int resource, List<SelfServieItem> objects) {
		super(context, resource, objects);
		resourceId = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SelfServieItem item = getItem(position);
		// A recycled row is reused with both images and the text rebound; a new row is inflated
		// without attaching it so the list adds it.
		View view = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
		((ImageView) view.findViewById(R.id.self_service_left_image)).setImageResource(item.getLeftImageID());
		((TextView) view.findViewById(R.id.self_service_text)).setText(item.getText());
		((ImageView) view.findViewById(R.id.self_service_right_image)).setImageResource(item.getRightImageID());
		return view;
	}
}

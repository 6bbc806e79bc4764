/*
 * Binds each PersonalInfoItem to a row inflated from the layout given to the constructor. That
 * layout must contain person_info_image, person_info_name and person_info_value.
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
import com.elbebex.campuscard.model.PersonalInfoItem;

import java.util.List;

/**
 * 个人信息列表的适配器：图标、栏目名和值
 */
public class PersonInfoItemAdapter extends ArrayAdapter<PersonalInfoItem> {
	/**
	 * Kept because getView needs the layout id, and the field stores the id passed to the
	 * constructor.
	 */
	private int resourceId;

	public PersonInfoItemAdapter(Context context, int resource, List<PersonalInfoItem> objects) {
		super(context, resource, objects);
		resourceId = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PersonalInfoItem item = getItem(position);
		// A recycled row is reused and all three fields are rebound, so no value from the previous
		// item stays. Inflating with attachToRoot false leaves adding the row to the ListView.
		View view = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
		((ImageView) view.findViewById(R.id.person_info_image)).setImageResource(item.getImageId());
		((TextView) view.findViewById(R.id.person_info_name)).setText(item.getName());
		((TextView) view.findViewById(R.id.person_info_value)).setText(item.getValue());
		return view;
	}
}

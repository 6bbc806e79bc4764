/*
 * Holds the "me" and "self service" fragments in one container. Both are added once with self
 * service hidden, so switching tabs only toggles visibility and each fragment keeps its views and
 * data. onCreate also starts GetConsumeDataAsyncTask to load consumption records in the
 * background.
 */
package com.elbebex.campuscard.activity.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.data.interact.GetConsumeDataAsyncTask;
import com.elbebex.campuscard.fragment.MeFragment;
import com.elbebex.campuscard.fragment.SelfServiceFragment;

/**
 * 主界面：“我的”和“自助服务”两个标签，一次显示一个；消费记录在后台加载
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
	private MeFragment meFragment;
	private SelfServiceFragment selfServiceFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.tab_me).setOnClickListener(this);
		findViewById(R.id.tab_self_service).setOnClickListener(this);

		meFragment = new MeFragment();
		selfServiceFragment = new SelfServiceFragment();
		getSupportFragmentManager().beginTransaction()
				.add(R.id.main_content, meFragment)
				.add(R.id.main_content, selfServiceFragment)
				.hide(selfServiceFragment).commit();

		new GetConsumeDataAsyncTask(this).execute();
	}

	@Override
	public void onClick(View v) {
		// Any clicked view other than tab_me selects self service; only the two tabs register this
		// listener.
		boolean me = v.getId() == R.id.tab_me;
		getSupportFragmentManager().beginTransaction()
				.show(me ? meFragment : selfServiceFragment)
				.hide(me ? selfServiceFragment : meFragment).commit();
	}
}

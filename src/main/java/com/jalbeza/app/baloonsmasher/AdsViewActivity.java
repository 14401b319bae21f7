/*
 * Shows a list of cross-promoted apps: once the layout is set, ButterKnife binds the list and
 * close button, the base class fills the list, and the close button finishes the activity.
 */
package com.jalbeza.app.baloonsmasher;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jalbeza.game.bubble_smasher.R;

public class AdsViewActivity extends BaseActivity {
	@InjectView(R.id.listViewFreeApps) ListView listViewFreeApps;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ads_view);

		ButterKnife.inject(this);
		loadCrossPromo(listViewFreeApps);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@OnClick(R.id.buttonCloseAds) void buttonCloseAds() {
		finish();
	}
}

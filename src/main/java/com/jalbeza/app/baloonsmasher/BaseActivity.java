/*
 * Base for the app's activities that ties ad and analytics setup to the activity lifecycle.
 * onCreate starts crash reporting, logs the screen and initializes ads, and each lifecycle
 * callback is forwarded to AdsWrapper. Helpers fill a list with cross-promoted apps, load banners
 * into a given layout, open links and show alert dialogs. mIsPremium gates ad loading, and
 * saveData persists it and confirms a purchase.
 */
package com.jalbeza.app.baloonsmasher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import io.fabric.sdk.android.Fabric;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.ads.BannerAdListener;
import com.tellato.android.common.gtm.TagManagerWrapper;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.tellato.android.crosspromo.AdLocations;
import com.tellato.android.crosspromo.DownloadAdsTask;
import com.tellato.android.crosspromo.OnCrossClickListener;
import com.tellato.android.crosspromo.OnCrossViewListener;
import com.tellato.android.crosspromo.domain.LinkedAd;
import com.jalbeza.app.baloonsmasher.helpers.AdHelper;
import com.jalbeza.game.bubble_smasher.R;
import com.google.android.gms.ads.AdView;

public abstract class BaseActivity extends Activity implements Const {

	private AdView adView;
	protected Button buttonMoreFreeApps = null;
	protected boolean mIsPremium = false;
	/**
	 * Bound to the looper of the thread that constructs the activity, normally the main thread, so
	 * posted work runs there.
	 */
	protected Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Crash reporting is set up first so failures in the later setup steps are reported.
		Fabric.with(this, new Crashlytics(), new CrashlyticsNdk());
		
		EventTrackingWrapper.sendScreen(getClass().getName());

		// Active AD
		AdHelper.initAds(BaseActivity.this);
	}

	protected void setupAdsDirect2Market() {
		// SETUP ADS DIRECT2MARKET
		if (!mIsPremium) {
			if (TagManagerWrapper.getContainerHolder() != null) {
				Log.d(TAG, "Setup ads");
				if (!AdsWrapper.isInitilized()) {
					AdHelper.initAds(BaseActivity.this);
				}
			}
		}
	}

	// Load ListView with All Free Apps of Us
	protected void loadCrossPromo(ListView listViewFreeApps) {
		// The task receives the list view and fills it with offerwall ads; clicks are sent to
		// analytics, views are ignored.
		DownloadAdsTask downloadAdsTask = new DownloadAdsTask(listViewFreeApps, BaseActivity.this, AdLocations.offerwall);
		downloadAdsTask.setOnCrossClickListener(new OnCrossClickListener() {
			@Override
			public void onItemClick(LinkedAd linkedAd) {
				EventTrackingWrapper.sendEventAdOurCrossClick(linkedAd.getAdEventClicled());
			}
		});
		downloadAdsTask.setOnCrossViewListener(new OnCrossViewListener() {
			@Override
			public void onItemView(LinkedAd linkedAd) {

			}
		});
		downloadAdsTask.execute();
	}

	protected void launchLink(String url) {
		// If no installed app can handle the URL, startActivity throws ActivityNotFoundException.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browserIntent);
	}

	protected void complain(String message) {
		Log.e(TAG, "**** Error: " + message);
	}

	protected void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		// A null listener means the button just dismisses the dialog.
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "Showing alert dialog: " + message);
		bld.create().show();
	}

	protected void enableAdmob(final RelativeLayout layout) {
		// The checks run on the calling thread; only the banner load is moved to the UI thread.
		if (layout != null && !mIsPremium) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AdsWrapper.loadBanner50(BaseActivity.this, layout, new BannerAdListener() {
						@Override
						public void onAdLoaded() {
							Log.d(TAG, "loadBannerFB loaded");
						}
					});
				}
			});
		}
	}

	protected void disableAdmobBanner() {
		// Both banner toggles do nothing while adView is null.
		if (adView != null) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adView.setVisibility(View.GONE);
				}
			});
		}
	}

	protected void enableAdmobBanner() {
		if (adView != null) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adView.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	@Override
	protected void onStop() {
		// AdsWrapper is told before super on stop, pause and destroy, and after super on start and
		// resume, so it only sees the activity while it is fully set up.
		AdsWrapper.onStop(BaseActivity.this);
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdsWrapper.onStart(BaseActivity.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdsWrapper.onResume(BaseActivity.this);
	}

	@Override
	protected void onPause() {
		AdsWrapper.onPause(BaseActivity.this);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		AdsWrapper.onDestroy(BaseActivity.this);
		super.onDestroy();
	}

	protected void saveData(boolean purchased) {
		mIsPremium = purchased;
		// commit writes synchronously, keyed by the productIdRemoveAds string resource; a false
		// value is stored but triggers nothing else.
		PreferenceManager
				.getDefaultSharedPreferences(BaseActivity.this)
				.edit().putBoolean(getString(R.string.productIdRemoveAds), mIsPremium)
				.commit();
		Log.d(TAG, "Saved data: isPremium = " + mIsPremium);
		if (mIsPremium) {
			fireActivatePremium();
			alert(getString(R.string.confirm_full_version));
		}
	}

	protected void fireActivatePremium() {
		mIsPremium = true;
	}
}

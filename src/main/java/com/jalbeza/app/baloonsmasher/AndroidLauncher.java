/*
 * Hosts the libGDX game inside an Android layout and acts as its bridge to the platform: onCreate
 * builds SmasherGame with this activity as its GameEventListener, adds the game view to one
 * container and keeps a second container for banner ads. The game's callbacks report levels to
 * analytics, ask for interstitial, video and banner ads, toggle banner visibility and check
 * connectivity. Most callbacks post their work to the UI thread, since they may be called from the
 * game's render thread. During onCreate it also records in shared preferences whether the screen
 * is low density.
 */
package com.jalbeza.app.baloonsmasher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.ads.BannerAdListener;
import com.tellato.android.ads.interstitials.AdColonyInterstitial;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.tellato.smasher.SmasherGame;
import com.tellato.smasher.screen.GameEventListener;
import com.tellato.smasher.screen.Screen;
import com.jalbeza.app.baloonsmasher.helpers.Tools;
import com.jalbeza.game.bubble_smasher.R;

public class AndroidLauncher extends AndroidApplication implements com.tellato.smasher.Const, GameEventListener {
	private RelativeLayout libgdxLayout;
	private RelativeLayout bannerContainer;
	private View gameView;

	/**
	 * enableAdmob loads no banner while this is true.
	 */
	protected boolean mIsPremium = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EventTrackingWrapper.sendScreen(getLocalClassName());
		setContentView(R.layout.android_launcher_layout);

		libgdxLayout = findViewById(R.id.layoutGdxHelper);
		bannerContainer = findViewById(R.id.bannerContainer);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Passing this as the listener is what lets SmasherGame call back into the ad and
		// analytics methods below.
		gameView = initializeForView(new SmasherGame(this), config);

		libgdxLayout.addView(gameView);
		checkCurrentDensity();
	}

	@Override
	public void sendEvent(int level) {
		EventTrackingWrapper.sendEventFunctionality("level", String.valueOf(level));
	}

	@Override
	public boolean checkVungleVideoStatus() {
		return AdsWrapper.checkAvailableInterstitial(
				AdColonyInterstitial.class);
	}

	@Override
	public void loadInterstitial() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The interstitial request is posted 500 ms later through handler, and its
				// startAction does nothing, so no game code waits on this ad.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						AdsWrapper.loadInterstitialWithAction(AndroidLauncher.this, new ActionAdListener() {
							@Override
							public void startAction() {
								
							}
						});
					}
				}, 500);
			}
		});
	}

	@Override
	public void loadInterstitialWithAction(final SmasherGame smasherGame, final Screen screen) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdsWrapper.loadInterstitialWithAction(AndroidLauncher.this, new ActionAdListener() {
					@Override
					public void startAction() {
						// The level-end screen appears only when AdsWrapper calls startAction, so
						// the game's transition waits on the ad flow.
						smasherGame.showLevelEndScreen(screen);
						Log.d("Smasher", "startAction entered");
					}
				});
			}
		});
	}

	@Override
	public void loadVideoAds() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Same call as loadInterstitial but restricted to AdColonyInterstitial, with no
				// delay and an empty action.
				AdsWrapper.loadInterstitialWithAction(AndroidLauncher.this, new ActionAdListener() {
					@Override
					public void startAction() {

					}
				}, AdColonyInterstitial.class);
			}
		});
	}

	@Override
	public void loadAdMob() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				enableAdmob(bannerContainer);
			}
		});
	}

	@Override
	public void enableAdMobBanner() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Only visibility changes here; the banner itself is loaded by loadAdMob.
				if (bannerContainer != null) {
					bannerContainer.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void disableAdMobBanner() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (bannerContainer != null) {
					bannerContainer.setVisibility(View.GONE);
				}
			}
		});
	}

	protected void enableAdmob(RelativeLayout layout) {
		// A null layout or a premium user means no banner request is made.
		if (layout != null && !mIsPremium) {
			AdsWrapper.loadBanner50(AndroidLauncher.this,  layout, new BannerAdListener() {
				@Override
				public void onAdLoaded() {
				}
			});
		}
	}

	// Stores whether the screen is at or below medium density
	private void checkCurrentDensity() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int densityDpi = metrics.densityDpi;
		// DENSITY_DEFAULT is 160 dpi, so a 160 dpi screen stores true and a 240 dpi screen stores
		// false.
		boolean isLowDensity = (densityDpi <= DisplayMetrics.DENSITY_DEFAULT);
		SharedPreferences prefs = getSharedPreferences("smasher-prefs", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("prefsDensity", isLowDensity);
		editor.apply();
	}

	@Override
	public boolean isNetworkConnection() {
		return Tools.isNetAvailable(AndroidLauncher.this);
	}
}

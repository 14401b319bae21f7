/*
 * A splash screen that hands off to the ad flow once the base splash class calls
 * startMainActivity. It initialises ads, reports the screen view and sets a readiness flag. It
 * then shows the logo while an interstitial is loaded with a dialog. When the listener's action
 * fires, it opens the menu activity and finishes itself. Each lifecycle callback is also forwarded
 * to the ad wrapper.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.common.LogoType;
import com.tellato.android.common.activities.BaseSplashScreenActivity;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.jalbeza.app.baloonsmasher.Const;
import com.jalbeza.app.baloonsmasher.helpers.AdHelper;
import com.jalbeza.game.bubble_smasher.R;

public class SplashActivity extends BaseSplashScreenActivity implements Const {

    @InjectView(R.id.imageViewCMLogo)
    ImageView imageViewCMLogo;

    /**
     * Stays false until startMainActivity runs, so a resume before that point does not start the
     * interstitial.
     */
    boolean isInterstitialDialogReady = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, "GTM-XXXXXXX", R.raw.gtm_default_container, LogoType.GAMES);
        ButterKnife.inject(this);
    }

    @Override
    protected void startMainActivity() {
        AdHelper.initAds(this);
        EventTrackingWrapper.sendScreen(getLocalClassName());
        // Must be set before the call below, or its guard would skip the ad flow.
        isInterstitialDialogReady = true;
        startInterstitialDialog();
    }

    private void startInterstitialDialog() {
        if (isInterstitialDialogReady) {
            imageViewCMLogo.setVisibility(View.VISIBLE);
            AdsWrapper.loadInterstitialWithActionWithDialog(this, imageViewCMLogo, 2000L, new ActionAdListener() {
                @Override
                public void startAction() {
                    // Finishing after starting the menu removes the splash from the back stack.
                    Intent mainIntent = new Intent(SplashActivity.this, MenuActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    SplashActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        AdsWrapper.onStop(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdsWrapper.onStart(this);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so once the flag is set, each return to this screen starts another
        // interstitial load.
        startInterstitialDialog();
        super.onResume();
        AdsWrapper.onResume(this);
    }

    @Override
    protected void onPause() {
        AdsWrapper.onPause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        AdsWrapper.onDestroy(this);
        super.onDestroy();
    }
}

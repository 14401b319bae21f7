/*
 * Main menu that binds its buttons with ButterKnife, gives each one a press-and-release touch
 * handler, and opens the game, help, settings, records or promotion screen. Settings and records
 * open only from the callback of an interstitial ad request, while play, help and promotion open
 * at once. onCreate also sizes the button column from the screen height and, unless the activity
 * is already finishing, sets up the rating helper with minimums of 3 days and 3 launches. Back
 * shows an exit dialog instead of the default close.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.tellato.apprater.AppRater;
import com.jalbeza.app.baloonsmasher.AdsViewActivity;
import com.jalbeza.app.baloonsmasher.AndroidLauncher;
import com.jalbeza.app.baloonsmasher.BaseActivity;
import com.jalbeza.game.bubble_smasher.R;

public class MenuActivity extends BaseActivity {
    @InjectView(R.id.buttonPlay)
    Button buttonPlay;
    @InjectView(R.id.buttonRecords)
    Button buttonRecords;
    @InjectView(R.id.buttonHelp)
    Button buttonHelp;
    @InjectView(R.id.buttonSettings)
    Button buttonSettings;
    @InjectView(R.id.buttonMoreFreeApps)
    Button buttonMoreGames;
    @InjectView(R.id.buttonGiftForYou)
    Button buttonGiftForYou;

    @InjectView(R.id.layoutButtons)
    LinearLayout layoutsButtons;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        // Injection must follow setContentView because the views are looked up in the inflated
        // layout; initializeButtons relies on the bound fields being set.
        ButterKnife.inject(this);

        initializeButtons();

        // buttonMoreFreeApps is an inherited field; it gets the gift button before
        // setupAdsDirect2Market runs, so that call finds this button if it reads the field.
        buttonMoreFreeApps = buttonGiftForYou;
        // initialize and configure ads and exit page
        setupAdsDirect2Market();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Top margin is 1.5% and bottom margin 25.5% of the screen height, truncated to int; on a
        // 1920-pixel-high screen that gives 28 and 489 pixels.
        layoutParams.setMargins(0, (int) (height * 0.015), 0, (int) (height * 0.255));
        // The new params fill the parent in both directions and replace the container's params
        // from the layout.
        layoutsButtons.setLayoutParams(layoutParams);

        // Notification logic
        if (!isFinishing()) new AppRater(this)
                .setMinDays(3)
                .setMinLaunches(3)
                .setNotifications(getResources().getStringArray(R.array.apprater_notifications))
                .setIconResource("ic_launcher")
                .setFlatIconResource("ic_launcher")
                .setLaunchingActivity("SplashActivity")
                .setAppTitle(getString(com.tellato.android.cm_libs.R.string.app_name))
                .setShowNotifications(true)
                .setShowRateDialog(true)
                .init();
    }

    private void onPlayClick() {
        // Play and help report their event and navigate at once, with no ad step.
        EventTrackingWrapper.sendEventFunctionality("Play","");
        startActivity(new Intent(this, AndroidLauncher.class));
    }

    private void onHelpClick() {
        EventTrackingWrapper.sendEventFunctionality("Help","");
        Intent intentActivate = new Intent(this, HelpActivity.class);
        startActivity(intentActivate);
    }

    private void onSettingsClick() {

        // The tracking event and the navigation both run inside startAction, so nothing happens
        // unless the ad wrapper calls it.
        AdsWrapper.loadInterstitialWithAction(this, new ActionAdListener() {
            @Override
            public void startAction() {
                EventTrackingWrapper.sendEventFunctionality("Settings","");
                Intent intentActivate = new Intent(MenuActivity.this, SettingsActivity.class);
                startActivity(intentActivate);
            }
        });
    }

    private void onRecordsClick() {

        // Same interstitial-gated flow as settings, leading to RecordsActivity.
        AdsWrapper.loadInterstitialWithAction(this, new ActionAdListener() {
            @Override
            public void startAction() {
                EventTrackingWrapper.sendEventFunctionality("Records","");
                Intent intentActivate = new Intent(MenuActivity.this, RecordsActivity.class);
                startActivity(intentActivate);
            }
        });

    }

    /**
     * Reached from buttonMoreGames; opens the promotion screen without an interstitial.
     */
    private void onGiftForYouClick() {
        EventTrackingWrapper.sendEventFunctionality("Crosspromotion","");
        startActivity(new Intent(this, AdsViewActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void initializeButtons() {
        // Each listener dims its button to half opacity on press and restores full opacity on
        // release, firing the action only on ACTION_UP.
        buttonPlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setAlpha(0.5f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setAlpha(1f);
                    onPlayClick();
                }
                // Returning true consumes every event, so the button's own click handling never
                // runs and this listener is the only trigger.
                return true;
            }
        });
        buttonHelp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setAlpha(0.5f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setAlpha(1f);
                    onHelpClick();
                }
                return true;
            }
        });
        buttonSettings.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setAlpha(0.5f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setAlpha(1f);
                    onSettingsClick();
                }
                return true;
            }
        });
        buttonRecords.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setAlpha(0.5f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setAlpha(1f);
                    onRecordsClick();
                }
                return true;
            }
        });
        // The more-games button opens the gift screen; buttonGiftForYou itself gets no listener
        // here.
        buttonMoreGames.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setAlpha(0.5f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setAlpha(1f);
                    onGiftForYouClick();
                }
                return true;
            }
        });
    }


    @Override
    public void onBackPressed() {

        // super is not called, so Back does not finish the menu by itself; what follows depends on
        // the exit dialog.
        AdsWrapper.showExitDialog(this);
    }
}

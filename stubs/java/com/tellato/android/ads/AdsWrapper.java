// Stand-in for the maker's ads library (an ad service, not rebuilt): no ad is ever shown, so every action that
// waits for an ad runs at once, the splash one after its delay.
package com.tellato.android.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tagmanager.Container;

public class AdsWrapper {
    private static boolean initialised;

    public static void setDebugLogLevel(int level) {
    }

    public static boolean isInitilized() {
        return initialised;
    }

    public static void initialise(Activity activity, Container container) {
        initialised = true;
    }

    public static void loadInterstitialWithAction(Activity activity, ActionAdListener listener) {
        listener.startAction();
    }

    public static void loadInterstitialWithAction(Activity activity, ActionAdListener listener, Class type) {
        listener.startAction();
    }

    public static void loadInterstitialWithActionWithDialog(Activity activity, ImageView logo, long delayMillis,
                                                            final ActionAdListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(listener::startAction, delayMillis);
    }

    public static void loadInterstitialExit(Activity activity, EndAdListener listener) {
        listener.onClick();
    }

    public static void loadBanner50(Activity activity, RelativeLayout layout, BannerAdListener listener) {
        layout.addView(new AdView(activity));
        listener.onAdLoaded();
    }

    public static boolean checkAvailableInterstitial(Class type) {
        return initialised;
    }

    public static void showExitDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit?")
                .setPositiveButton(android.R.string.yes, (dialog, which) -> activity.finish())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}

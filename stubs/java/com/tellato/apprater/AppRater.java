// Stand-in for the maker's rate prompt: counts launches and the first launch day in its own preferences; once both
// minimums are reached it asks for a rating (rate opens the store page, later waits again, no stops asking) and
// posts one reminder notification.
package com.tellato.apprater;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.Log;

public class AppRater {
    private static final String PREFS = "apprater";
    private static final String LAUNCHES = "launches", FIRST_LAUNCH = "firstLaunch", DONT_ASK = "dontAsk";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final int NOTIFICATION_ID = 4711;

    private final Activity activity;
    private int minDays, minLaunches;
    private String[] notifications = new String[0];
    private String iconResource, flatIconResource, launchingActivity, appTitle;
    private boolean showNotifications, showRateDialog;

    public AppRater(Activity activity) {
        this.activity = activity;
    }

    public AppRater setMinDays(int minDays) {
        this.minDays = minDays;
        return this;
    }

    public AppRater setMinLaunches(int minLaunches) {
        this.minLaunches = minLaunches;
        return this;
    }

    public AppRater setNotifications(String[] notifications) {
        this.notifications = notifications;
        return this;
    }

    public AppRater setIconResource(String name) {
        iconResource = name;
        return this;
    }

    public AppRater setFlatIconResource(String name) {
        flatIconResource = name;
        return this;
    }

    public AppRater setLaunchingActivity(String simpleName) {
        launchingActivity = simpleName;
        return this;
    }

    public AppRater setAppTitle(String title) {
        appTitle = title;
        return this;
    }

    public AppRater setShowNotifications(boolean show) {
        showNotifications = show;
        return this;
    }

    public AppRater setShowRateDialog(boolean show) {
        showRateDialog = show;
        return this;
    }

    public void init() {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_ASK, false)) return;
        long now = System.currentTimeMillis();
        int launches = prefs.getInt(LAUNCHES, 0) + 1;
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, now);
        prefs.edit().putInt(LAUNCHES, launches).putLong(FIRST_LAUNCH, firstLaunch).apply();
        if (launches < minLaunches || now < firstLaunch + minDays * DAY_MILLIS) return;

        if (showRateDialog) {
            new AlertDialog.Builder(activity)
                    .setTitle(appTitle)
                    .setMessage("If you enjoy " + appTitle + ", please take a moment to rate it.")
                    .setPositiveButton("Rate", (dialog, which) -> {
                        prefs.edit().putBoolean(DONT_ASK, true).apply();
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            Log.e("AppRater", "No store app", e);
                        }
                    })
                    .setNeutralButton("Later", (dialog, which) -> prefs.edit().remove(LAUNCHES).remove(FIRST_LAUNCH).apply())
                    .setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean(DONT_ASK, true).apply())
                    .show();
        }
        if (showNotifications && notifications.length > 0) postNotification();
    }

    private void postNotification() {
        String packageName = activity.getPackageName();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            for (ActivityInfo info : activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities) {
                if (info.name.endsWith("." + launchingActivity)) intent = new Intent().setClassName(packageName, info.name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppRater", "Package not found", e);
        }
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(PREFS, appTitle, NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(activity, PREFS)
                .setSmallIcon(drawable(flatIconResource))
                .setLargeIcon(Icon.createWithResource(activity, drawable(iconResource)))
                .setContentTitle(appTitle)
                .setContentText(notifications[(int) (Math.random() * notifications.length)])
                .setContentIntent(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    private int drawable(String name) {
        return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }
}

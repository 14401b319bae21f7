// Stand-in for a crash-reporting kit (plain): its log goes to logcat.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}

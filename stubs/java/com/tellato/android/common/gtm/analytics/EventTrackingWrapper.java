// Stand-in for the maker's analytics wrapper (an analytics service, not rebuilt): events are logged.
package com.tellato.android.common.gtm.analytics;

import android.util.Log;

public class EventTrackingWrapper {
    private static final String TAG = "EventTracking";

    public static void sendScreen(String screen) {
        Log.i(TAG, "screen " + screen);
    }

    public static void sendEventFunctionality(String action, String label) {
        Log.i(TAG, "functionality " + action + " " + label);
    }

    public static void sendEventAdOurCrossClick(String event) {
        Log.i(TAG, "cross click " + event);
    }
}

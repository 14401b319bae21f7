// Stand-in for a native crash-reporting kit (plain).
package com.crashlytics.android.ndk;

public class CrashlyticsNdk {
}

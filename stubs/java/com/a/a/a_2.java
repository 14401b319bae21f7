// Stand-in for a crash-reporting kit (plain): its log goes to logcat.
package com.a.a;

import android.util.Log;

public class a_2 {
    public static void a(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}

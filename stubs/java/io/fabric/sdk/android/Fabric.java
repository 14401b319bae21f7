// Stand-in for a crash-reporting service's setup (plain: nothing is reported).
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}

// Stand-in for a crash-reporting service's setup (plain: nothing is reported).
package c.a.a.a;

import android.content.Context;

public class c_2 {
    public static void a(Context context, Object... kits) {
    }
}

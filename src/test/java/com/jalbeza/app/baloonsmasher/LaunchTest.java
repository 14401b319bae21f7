/*
 * Starts the app the way Android does. The launcher activity is resolved from the package
 * manager's launch intent rather than named, so the test follows whatever the manifest declares.
 * The test runs the splash on the main looper's fake clock and expects the logo to be visible
 * after one second. After two more seconds the splash must have started MenuActivity and be
 * finishing. The menu is then built from that recorded intent, and its button labels are printed.
 */
package com.jalbeza.app.baloonsmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalbeza.app.baloonsmasher.activities.MenuActivity;
import com.jalbeza.game.bubble_smasher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, from the manifest's launcher activity, and follows it to the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    @SuppressWarnings("unchecked")
    public void theLauncherActivityShowsTheLogoThenOpensTheMenu() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class named by the launch intent's component is loaded by reflection. The cast to an
        // Activity class is unchecked, which is why the warning is suppressed.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advancing the looper's fake clock runs the splash's delayed posts without real waiting.
        ScreensTest.idle(1000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.imageViewCMLogo).getVisibility());
        ScreensTest.idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The menu is built from the very intent the splash started, so it receives the same
        // extras.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        LinearLayout buttons = menu.findViewById(R.id.layoutButtons);
        StringBuilder labels = new StringBuilder();
        // Labels are collected in layout order; the cast assumes every child of layoutButtons is a
        // Button.
        for (int n = 0; n < buttons.getChildCount(); n++) labels.append(" [").append(((Button) buttons.getChildAt(n)).getText()).append(']');
        System.out.println("Started " + launcher.getSimpleName() + ", reached " + menu.getClass().getSimpleName() + ":" + labels);
    }
}

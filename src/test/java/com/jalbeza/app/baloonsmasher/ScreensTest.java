/*
 * Drives each app screen under Robolectric and checks what it stores, shows, logs and starts. The
 * helpers cover the common steps: idle advances the main looper's fake clock, until polls for work
 * done on another thread, startedClass reads the intent recorded by the shadow, logged searches
 * ShadowLog, and touch sends a synthetic touch. Where a screen starts another activity, only the
 * recorded intent is inspected; the target activity is never created.
 */
package com.jalbeza.app.baloonsmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceCategory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jalbeza.app.baloonsmasher.activities.HelpActivity;
import com.jalbeza.app.baloonsmasher.activities.LoaderActivity;
import com.jalbeza.app.baloonsmasher.activities.MenuActivity;
import com.jalbeza.app.baloonsmasher.activities.RecordsActivity;
import com.jalbeza.app.baloonsmasher.activities.SettingsActivity;
import com.jalbeza.game.bubble_smasher.R;
import com.tellato.android.crosspromo.domain.LinkedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * idleFor runs every task on the main looper that falls due within the given time and moves
     * the fake clock forward. idle(0) runs only the tasks that are due now.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles until the cross-promotion task, which reads its feed off the main thread, has delivered. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // The loop allows up to 500 rounds of a 10 ms real sleep, about five seconds in all. Each
        // sleep lets the background reader progress, and each idle then runs whatever it has
        // posted to the main looper.
        for (int n = 0; n < 500 && !condition.getAsBoolean(); n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked again after the loop, so a timeout fails the test instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls read each new
        // start in turn. If nothing was started, the call gives null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static boolean logged(String text) {
        // A text counts as logged if it appears as a substring of any logged message, under any
        // tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg.contains(text)) return true;
        return false;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The arguments are downTime, eventTime, action, x, y and metaState, so this is a single
        // touch at pixel (1, 1) inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void loaderOpensTheGame() {
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
        // Within 1200 ms of fake time, the loader must have started AndroidLauncher and be
        // finishing.
        idle(1200);
        assertEquals(AndroidLauncher.class.getName(), startedClass(loader));
        assertTrue(loader.isFinishing());
    }

    @Test
    public void menuButtonsDimOnTouchAndOpenTheirScreens() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The two arrays run in parallel: buttons[n] must open screens[n].
        int[] buttons = {R.id.buttonPlay, R.id.buttonHelp, R.id.buttonSettings, R.id.buttonRecords, R.id.buttonMoreFreeApps};
        Class<?>[] screens = {AndroidLauncher.class, HelpActivity.class, SettingsActivity.class, RecordsActivity.class, AdsViewActivity.class};
        for (int n = 0; n < buttons.length; n++) {
            View button = menu.findViewById(buttons[n]);
            touch(button, MotionEvent.ACTION_DOWN);
            // Pressing a button dims it to alpha 0.5, and releasing it restores 1; once released,
            // the matching screen has been started.
            assertEquals(0.5f, button.getAlpha(), 0);
            touch(button, MotionEvent.ACTION_UP);
            assertEquals(1f, button.getAlpha(), 0);
            assertEquals(screens[n].getName(), startedClass(menu));
        }
        int height = menu.getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) menu.findViewById(R.id.layoutButtons).getLayoutParams();
        // Both margins are fractions of the screen height, truncated to int. With a height of 470,
        // the top margin is (int) 7.05 = 7 and the bottom margin is (int) 119.85 = 119.
        assertEquals((int) (height * 0.015), margins.topMargin);
        assertEquals((int) (height * 0.255), margins.bottomMargin);

        // Back asks for confirmation first. Clicking the positive button leads to finish, and
        // idle(0) runs any work that the click posted.
        menu.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void helpShowsHowToPlay() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The content view's first child is the scroll container, and that container's first child
        // holds the help text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        assertEquals(help.getString(R.string.help_text), text);
        assertTrue(text.contains("Tap a balloon"));
    }

    @Test
    public void settingsStoreSoundAndMusicAndOpenAPickedRecommendedApp() throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences prefs = settings.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE);
        ListView list = settings.findViewById(android.R.id.list);
        // List positions 0 and 1 toggle sound and then music. Both reads use a default of true, so
        // the assertions need a stored false.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        assertFalse(prefs.getBoolean("prefsSound", true));
        assertFalse(prefs.getBoolean("prefsMusic", true));

        PreferenceCategory apps = (PreferenceCategory) settings.getPreferenceScreen().findPreference("recommendedApps");
        // The recommended-apps category is filled asynchronously, so the test waits until it holds
        // two entries.
        until(() -> apps.getPreferenceCount() == 2);
        // Clicking list position 3 must open a store page with ACTION_VIEW and log a cross click
        // tagged launcher.
        list.performItemClick(null, 3, 3);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.example.wordgarden", opened.getDataString());
        assertTrue(logged("cross click launcher:wordgarden"));
    }

    @Test
    public void aFreeAppLinkThatNothingOpensIsCaughtAndLoggedInSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // The list's click handler must therefore catch the failure and still log both the failure
        // and the click.
        shadowOf(settings.getApplication()).checkActivities(true);
        ListView freeApps = settings.findViewById(R.id.listFreeApps);
        // The fetched entries are replaced by a single LinkedAd. Its first string appears as the
        // name in the failure log, and its third string appears as the click tag.
        freeApps.setAdapter(new ArrayAdapter<>(settings, android.R.layout.simple_list_item_1,
                new LinkedAd[] {new LinkedAd("Nowhere", "nowhere:app", "settings:nowhere")}));
        freeApps.performItemClick(null, 0, 0);
        assertTrue(logged("Failed to launch link: Nowhere"));
        assertTrue(logged("cross click settings:nowhere"));
    }

    @Test
    public void recordsShowTheSavedRecordsAndBackClosesThem() {
        // commit writes synchronously, so the record is stored before RecordsActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).edit()
                .putString("record_name_1", "ZOE").putInt("record_time_1", 120).commit();
        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        TextView name = records.findViewById(R.id.textViewName1);
        assertEquals("ZOE", name.getText().toString());
        assertEquals("120", ((TextView) records.findViewById(R.id.textViewTime1)).getText().toString());
        // A slot with no stored record shows "-" instead of a time.
        assertEquals("-", ((TextView) records.findViewById(R.id.textViewTime2)).getText().toString());
        // Record names are given an explicit typeface.
        assertNotNull(name.getTypeface());
        records.onBackPressed();
        assertTrue(records.isFinishing());
    }

    @Test
    public void freeAppsListThePromotedAppsAndClose() throws InterruptedException {
        AdsViewActivity ads = Robolectric.buildActivity(AdsViewActivity.class).setup().get();
        ListView list = ads.findViewById(R.id.listViewFreeApps);
        // The list is filled from the feed read off the main thread, so the test waits until the
        // adapter holds three entries.
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Clicking position 1 logs a cross click tagged offerwall and opens that app's store page.
        list.performItemClick(null, 1, 1);
        assertTrue(logged("cross click offerwall:starrunner"));
        Intent opened = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.example.starrunner", opened.getDataString());
        ads.findViewById(R.id.buttonCloseAds).performClick();
        assertTrue(ads.isFinishing());
    }

    @Test
    public void theGameHostLoadsABannerStoresTheDensityAndAnswersTheGame() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        ViewGroup banner = launcher.findViewById(R.id.bannerContainer);
        // At start-up the banner container's first child is an AdView, and prefsDensity is stored
        // as true.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(launcher.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).getBoolean("prefsDensity", false));
        // The banner is hidden with GONE and shown again with VISIBLE, and both calls act on the
        // container.
        launcher.disableAdMobBanner();
        assertEquals(View.GONE, banner.getVisibility());
        launcher.enableAdMobBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // sendEvent passes the level number into the log text.
        launcher.sendEvent(3);
        assertTrue(logged("functionality level 3"));
        ConnectivityManager connectivity = launcher.getSystemService(ConnectivityManager.class);
        // With the wifi info removed, the launcher's own network check must report no connection.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertFalse(launcher.isNetworkConnection());
    }
}

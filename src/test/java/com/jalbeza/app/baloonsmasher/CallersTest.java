/*
 * Checks two helpers that other screens call. Tools.isNetAvailable is tested against network
 * states placed on Robolectric's shadow ConnectivityManager. HelpActivity.saveData is tested
 * against the default shared preferences and the latest alert dialog.
 */
package com.jalbeza.app.baloonsmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.jalbeza.app.baloonsmasher.activities.HelpActivity;
import com.jalbeza.app.baloonsmasher.helpers.Tools;
import com.jalbeza.game.bubble_smasher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CallersTest {
    /**
     * The application context comes from Robolectric, so system services fetched from it can be
     * reshaped through their shadows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theNetworkCountsOnlyWhenWifiOrMobileIsConnected() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo off = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        NetworkInfo on = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Wifi is connected and mobile is not, so a single connected type must be enough for the
        // helper to report a network.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, on);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, off);
        assertTrue(Tools.isNetAvailable(context));
        // Wifi is swapped for the disconnected info, which leaves no connected type, and this must
        // read as no network.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, off);
        assertFalse(Tools.isNetAvailable(context));
    }

    @Test
    public void savingThePurchaseStoresThePremiumFlagAndConfirmsOnlyWhenBought() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        String key = activity.getString(R.string.productIdRemoveAds);
        activity.saveData(false);
        // Reading with a default of true means this passes only if saveData(false) really wrote
        // false under the product key.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, true));
        // Saving a purchase that was not bought must not show any dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A purchase that was bought sets both the stored flag and the mIsPremium field. It then
        // shows a dialog whose message is the confirm_full_version string.
        activity.saveData(true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false));
        assertTrue(activity.mIsPremium);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.confirm_full_version), shadowOf(confirm).getMessage().toString());
    }
}

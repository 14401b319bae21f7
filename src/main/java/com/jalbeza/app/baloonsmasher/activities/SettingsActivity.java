/*
 * Preference screen stored in a private preferences file that also hosts a list of promoted apps.
 * onCreate sets the file, inflates the preferences and layout, binds the list, and starts a
 * download task that fills the recommendedApps category. Clicking a list item opens that item's
 * link and reports a click event.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.tellato.android.crosspromo.AdLocations;
import com.tellato.android.crosspromo.DownloadAdsTask;
import com.tellato.android.crosspromo.OnCrossClickListener;
import com.tellato.android.crosspromo.OnCrossViewListener;
import com.tellato.android.crosspromo.domain.LinkedAd;
import com.tellato.smasher.Const;
import com.jalbeza.game.bubble_smasher.R;

public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Const {

    @InjectView(R.id.listFreeApps)
    ListView listViewFreeApps;

    SharedPreferences mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Name and mode must be set before addPreferencesFromResource so the inflated preferences
        // read and write this file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("smasher-prefs");
        getPreferenceManager().setSharedPreferencesMode(MODE_PRIVATE);
        addPreferencesFromResource(R.xml.settings);

        setContentView(R.layout.activity_settings);

        // Injection follows setContentView because listFreeApps lives in activity_settings.
        ButterKnife.inject(this);

        // set click listener for "free apps" list items
        listViewFreeApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LinkedAd clickedLinkedAd = (LinkedAd) listViewFreeApps.getItemAtPosition(i);
                // A null item is ignored; a failed launch, such as no app for the link, is logged
                // to Crashlytics and the click is still reported.
                if (null != clickedLinkedAd) {
                    try {
                        launchLink(clickedLinkedAd.getLink());
                    } catch (Exception ex) {
                        Crashlytics.log(Log.ERROR, "Crosspromo", "Failed to launch link: " + clickedLinkedAd);
                    }
                    EventTrackingWrapper.sendEventAdOurCrossClick(clickedLinkedAd.getAdEventClicled());
                }
            }
        });

        mSettings = getPreferenceManager().getSharedPreferences();
        // Changes are delivered to onSharedPreferenceChanged, which does nothing with them.
        mSettings.registerOnSharedPreferenceChangeListener(this);

        // load cross promo content into the "recommendedApps" preference category
        loadCrossPromo(listViewFreeApps);
    }

    protected void loadCrossPromo(ListView listView) {

        // Looks up the category by key and casts it; the task receives it along with this activity
        // and the launcher ad location.
        PreferenceCategory preferenceCategory = (PreferenceCategory) getPreferenceScreen().findPreference("recommendedApps");

        DownloadAdsTask downloadAdsTask = new DownloadAdsTask(preferenceCategory, this, AdLocations.launcher);
        downloadAdsTask.setOnCrossClickListener(new OnCrossClickListener() {
            @Override
            public void onItemClick(LinkedAd linkedAd) {
                // Clicks on items the task adds are reported with the same event as list clicks;
                // item views are not reported.
                EventTrackingWrapper.sendEventAdOurCrossClick(linkedAd.getAdEventClicled());
            }
        });
        downloadAdsTask.setOnCrossViewListener(new OnCrossViewListener() {
            @Override
            public void onItemView(LinkedAd linkedAd) {
            }
        });
        downloadAdsTask.execute();
    }

    /**
     * Opens the link with ACTION_VIEW; startActivity throws when no app handles the URI, and the
     * list click handler catches that.
     */
    protected void launchLink(String link) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link));
        startActivity(i);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}

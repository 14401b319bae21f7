// Stand-in for the maker's cross-promotion library: reads the promoted apps for its location from the feed that
// stands in for the maker's server (assets/crosspromo/feed.json), then fills the list or the preference category.
package com.tellato.android.crosspromo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tellato.android.crosspromo.domain.LinkedAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class DownloadAdsTask extends AsyncTask<Void, Void, List<LinkedAd>> {
    private static final String FEED = "crosspromo/feed.json";

    private final ListView listView;
    private final PreferenceCategory category;
    private final Activity activity;
    private final AdLocations location;
    private OnCrossClickListener clickListener;
    private OnCrossViewListener viewListener;

    public DownloadAdsTask(ListView listView, Activity activity, AdLocations location) {
        this(listView, null, activity, location);
    }

    public DownloadAdsTask(PreferenceCategory category, Activity activity, AdLocations location) {
        this(null, category, activity, location);
    }

    private DownloadAdsTask(ListView listView, PreferenceCategory category, Activity activity, AdLocations location) {
        this.listView = listView;
        this.category = category;
        this.activity = activity;
        this.location = location;
    }

    public void setOnCrossClickListener(OnCrossClickListener listener) {
        clickListener = listener;
    }

    public void setOnCrossViewListener(OnCrossViewListener listener) {
        viewListener = listener;
    }

    @Override
    protected List<LinkedAd> doInBackground(Void... params) {
        List<LinkedAd> ads = new ArrayList<>();
        try (InputStream in = activity.getAssets().open(FEED)) {
            JSONArray apps = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(location.name());
            for (int index = 0; index < apps.length(); index++) {
                JSONObject app = apps.getJSONObject(index);
                ads.add(new LinkedAd(app.getString("title"), app.getString("link"), app.getString("event")));
            }
        } catch (Exception e) {
            Log.e("Crosspromo", "Couldn't read the promoted apps", e);
        }
        return ads;
    }

    @Override
    protected void onPostExecute(final List<LinkedAd> ads) {
        if (listView != null) {
            listView.setAdapter(new ArrayAdapter<LinkedAd>(activity, android.R.layout.simple_list_item_1, ads) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    if (viewListener != null) viewListener.onItemView(getItem(position));
                    return super.getView(position, convertView, parent);
                }
            });
            listView.setOnItemClickListener((parent, view, position, id) -> open(ads.get(position)));
        } else if (category != null) {
            for (final LinkedAd ad : ads) {
                Preference preference = new Preference(activity);
                preference.setTitle(ad.getTitle());
                preference.setOnPreferenceClickListener(clicked -> {
                    open(ad);
                    return true;
                });
                category.addPreference(preference);
                if (viewListener != null) viewListener.onItemView(ad);
            }
        }
    }

    private void open(LinkedAd ad) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getLink())));
        } catch (ActivityNotFoundException e) {
            Log.e("Crosspromo", "No app opens " + ad.getLink());
        }
        if (clickListener != null) clickListener.onItemClick(ad);
    }
}

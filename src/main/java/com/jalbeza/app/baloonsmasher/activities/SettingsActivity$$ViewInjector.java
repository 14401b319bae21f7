/*
 * Binds SettingsActivity's ListView from the listFreeApps ID, failing with the quoted field text
 * if it is missing, and reset clears the field.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.jalbeza.game.bubble_smasher.R;

public class SettingsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SettingsActivity target, Object source) {
    target.listViewFreeApps = (ListView) finder.findRequiredView(source, R.id.listFreeApps, "field 'listViewFreeApps'");
  }

  public static void reset(SettingsActivity target) {
    target.listViewFreeApps = null;
  }
}

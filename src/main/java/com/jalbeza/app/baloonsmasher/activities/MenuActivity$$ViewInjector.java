/*
 * Binds MenuActivity's six buttons and its button container by resource ID from a view source, and
 * reset clears those fields again.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalbeza.game.bubble_smasher.R;

public class MenuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MenuActivity target, Object source) {
    // findRequiredView fails with the quoted field description when the ID is absent, and the cast
    // throws if the view has another type.
    target.buttonPlay = (Button) finder.findRequiredView(source, R.id.buttonPlay, "field 'buttonPlay'");
    target.buttonRecords = (Button) finder.findRequiredView(source, R.id.buttonRecords, "field 'buttonRecords'");
    target.buttonHelp = (Button) finder.findRequiredView(source, R.id.buttonHelp, "field 'buttonHelp'");
    target.buttonSettings = (Button) finder.findRequiredView(source, R.id.buttonSettings, "field 'buttonSettings'");
    // Field and ID names differ here: buttonMoreGames is bound to buttonMoreFreeApps, and
    // layoutsButtons below is bound to layoutButtons.
    target.buttonMoreGames = (Button) finder.findRequiredView(source, R.id.buttonMoreFreeApps, "field 'buttonMoreGames'");
    target.buttonGiftForYou = (Button) finder.findRequiredView(source, R.id.buttonGiftForYou, "field 'buttonGiftForYou'");
    target.layoutsButtons = (LinearLayout) finder.findRequiredView(source, R.id.layoutButtons, "field 'layoutsButtons'");
  }

  /**
   * Nulls every bound field so the activity no longer holds the views.
   */
  public static void reset(MenuActivity target) {
    target.buttonPlay = null;
    target.buttonRecords = null;
    target.buttonHelp = null;
    target.buttonSettings = null;
    target.buttonMoreGames = null;
    target.buttonGiftForYou = null;
    target.layoutsButtons = null;
  }
}

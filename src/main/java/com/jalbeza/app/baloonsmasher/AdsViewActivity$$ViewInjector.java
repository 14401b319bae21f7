/*
 * Wires AdsViewActivity to its layout: inject finds the list view and close button in source
 * through the finder, stores the list in the target's field and sends each button click to
 * target.buttonCloseAds; reset only clears the stored list.
 */
package com.jalbeza.app.baloonsmasher;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbeza.game.bubble_smasher.R;

public class AdsViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.jalbeza.app.baloonsmasher.AdsViewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listViewFreeApps, "field 'listViewFreeApps'");
    target.listViewFreeApps = (ListView) view;
    view = finder.findRequiredView(source, R.id.buttonCloseAds, "method 'buttonCloseAds'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.buttonCloseAds(
          );
        }
      });
  }

  public static void reset(com.jalbeza.app.baloonsmasher.AdsViewActivity target) {
    target.listViewFreeApps = null;
  }
}

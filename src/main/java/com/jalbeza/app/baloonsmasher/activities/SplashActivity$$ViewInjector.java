/*
 * Binds the splash screen's logo view for ButterKnife: inject looks the view up in source by id
 * and casts it into the target's field, and reset clears that field again.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalbeza.game.bubble_smasher.R;

public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SplashActivity target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.imageViewCMLogo, "field 'imageViewCMLogo'");
    target.imageViewCMLogo = (ImageView) view;
  }

  public static void reset(SplashActivity target) {
    target.imageViewCMLogo = null;
  }
}

/*
 * Shows the static help layout and reports one screen view to analytics when the activity is
 * created, naming the screen by its local class name.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.os.Bundle;

import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;
import com.jalbeza.app.baloonsmasher.BaseActivity;
import com.jalbeza.game.bubble_smasher.R;

public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        EventTrackingWrapper.sendScreen(getLocalClassName());
    }
}

/*
 * Splash screen that gives the base splash class a tag container ID, a bundled default container
 * resource and a logo type, then opens AndroidLauncher when the base class calls
 * startMainActivity.
 */
package com.jalbeza.app.baloonsmasher.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tellato.android.common.LogoType;
import com.tellato.android.common.activities.BaseSplashScreenActivity;
import com.jalbeza.app.baloonsmasher.AndroidLauncher;
import com.jalbeza.app.baloonsmasher.Const;
import com.jalbeza.game.bubble_smasher.R;

public class LoaderActivity extends BaseSplashScreenActivity implements Const {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, "GTM-XXXXXXX", R.raw.gtm_default_container, LogoType.GAMES);

        setContentView(R.layout.activity_loader);
    }

    @Override
    protected void startMainActivity() {
        // The Handler binds to the looper of the thread calling startMainActivity and runs the
        // launch 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(LoaderActivity.this, AndroidLauncher.class);
                LoaderActivity.this.startActivity(intent);
                // Finishing takes the splash off the back stack, so Back from the game does not
                // return here.
                LoaderActivity.this.finish();

            }
        }, 200);
    }


}

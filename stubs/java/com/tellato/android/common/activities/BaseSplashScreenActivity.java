// Stand-in for the maker's splash base: shows its splash layout, loads the default tag-manager container from the
// raw resource it is given, then calls startMainActivity() after a short splash time.
package com.tellato.android.common.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.tellato.android.common.LogoType;
import com.tellato.android.common.gtm.TagManagerWrapper;
import com.tellato.android.cm_libs.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public abstract class BaseSplashScreenActivity extends Activity {
    private static final long SPLASH_MILLIS = 1000;

    protected void onCreate(Bundle savedInstanceState, String containerId, int defaultContainerRaw, LogoType logoType) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cm_splash_screen);
        try (InputStream in = getResources().openRawResource(defaultContainerRaw)) {
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            TagManagerWrapper.setContainerHolder(new ContainerHolder(new Container(containerId, text)));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read the default container", e);
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::startMainActivity, SPLASH_MILLIS);
    }

    protected abstract void startMainActivity();
}

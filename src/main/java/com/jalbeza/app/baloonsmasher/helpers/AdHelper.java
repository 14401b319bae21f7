/*
 * Initialises the ad wrapper with the tag manager container. It is skipped when no container
 * holder exists yet, and a guard stops a second initialisation.
 */
package com.jalbeza.app.baloonsmasher.helpers;

import android.app.Activity;

import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.common.gtm.TagManagerWrapper;
import com.google.android.gms.tagmanager.Container;

public class AdHelper {

    private AdHelper() {

    }

    public static void initAds(Activity activity) {
        AdsWrapper.setDebugLogLevel(0);
        if (TagManagerWrapper.getContainerHolder() != null) {
            Container container = TagManagerWrapper.getContainerHolder().getContainer();
            if (!AdsWrapper.isInitilized()) {
                AdsWrapper.initialise(activity, container);
            }
        }
    }

}

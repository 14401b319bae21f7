/*
 * Declares the calls the game makes to its host platform: ads and banners, interstitials that lead
 * to a screen, event reporting, network checks and video ad status.
 */
package com.tellato.smasher.screen;

import com.tellato.smasher.SmasherGame;

public interface GameEventListener {

    public void loadAdMob();

    public void enableAdMobBanner();

    public void disableAdMobBanner();

    public void loadInterstitial();

    public void loadInterstitialWithAction(SmasherGame smasherGame, Screen screen);

    public void sendEvent(int eventId);

    public boolean isNetworkConnection();

    public void loadVideoAds();

    public boolean checkVungleVideoStatus();

}

// Stand-in for the maker's ads library: called when a banner is in place.
package com.tellato.android.ads;

public interface BannerAdListener {
    void onAdLoaded();
}

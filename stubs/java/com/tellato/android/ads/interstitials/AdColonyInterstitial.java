// Stand-in for the maker's ads library: the type key of a video interstitial (plain).
package com.tellato.android.ads.interstitials;

public class AdColonyInterstitial {
}

// Stand-in for the maker's ads library: called when the exit interstitial is done.
package com.tellato.android.ads;

public interface EndAdListener {
    void onClick();
}

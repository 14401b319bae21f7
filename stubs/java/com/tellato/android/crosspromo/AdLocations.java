// Stand-in for the maker's cross-promotion library: where the promoted apps are shown.
package com.tellato.android.crosspromo;

public enum AdLocations {
    offerwall, launcher
}

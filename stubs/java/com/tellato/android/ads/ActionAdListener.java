// Stand-in for the maker's ads library: called when the action behind an interstitial may run.
package com.tellato.android.ads;

public interface ActionAdListener {
    void startAction();
}

// Stand-in for the maker's cross-promotion library: told when a promoted app is picked.
package com.tellato.android.crosspromo;

import com.tellato.android.crosspromo.domain.LinkedAd;

public interface OnCrossClickListener {
    void onItemClick(LinkedAd linkedAd);
}

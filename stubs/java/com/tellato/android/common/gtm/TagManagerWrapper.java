// Stand-in for the maker's tag-manager wrapper: holds the container that the splash base loaded.
package com.tellato.android.common.gtm;

import com.google.android.gms.tagmanager.ContainerHolder;

public class TagManagerWrapper {
    private static ContainerHolder containerHolder;

    /** Null until the splash base has loaded the container. */
    public static ContainerHolder getContainerHolder() {
        return containerHolder;
    }

    public static void setContainerHolder(ContainerHolder holder) {
        containerHolder = holder;
    }
}

// Stand-in for a tag-manager service's container holder (plain).
package com.google.android.gms.tagmanager;

public class ContainerHolder {
    private final Container container;

    public ContainerHolder(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }
}

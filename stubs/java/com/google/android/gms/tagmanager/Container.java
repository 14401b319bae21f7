// Stand-in for a tag-manager service's container (plain): its id and the default container's text.
package com.google.android.gms.tagmanager;

public class Container {
    private final String containerId;
    private final String text;

    public Container(String containerId, String text) {
        this.containerId = containerId;
        this.text = text;
    }
}

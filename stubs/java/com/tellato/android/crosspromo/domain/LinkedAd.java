// Stand-in for the maker's cross-promotion library: one promoted app.
package com.tellato.android.crosspromo.domain;

public class LinkedAd {
    private final String title;
    private final String link;
    private final String adEventClicked;

    public LinkedAd(String title, String link, String adEventClicked) {
        this.title = title;
        this.link = link;
        this.adEventClicked = adEventClicked;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getAdEventClicled() {
        return adEventClicked;
    }

    @Override
    public String toString() {
        return title;
    }
}

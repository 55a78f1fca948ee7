package com.hyphenate.easeui.domain;

/**
 * A big emojicon: a drawable resource, or else a file path.
 */
public class EaseEmojicon {
    private int bigIcon;
    private String bigIconPath;

    public int getBigIcon() {
        return bigIcon;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }
}

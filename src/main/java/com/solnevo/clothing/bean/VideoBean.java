/*
 * Pairs a help video's title with its url as two plain Strings, stored and returned unchanged,
 * with no check on the address.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * A help video (getVideo.do).
 */
public class VideoBean implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

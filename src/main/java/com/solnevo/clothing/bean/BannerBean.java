/*
 * Holds a single field, the banner image's URL, which WebBannerAdapter hands to Picasso.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * One home-page banner image (getBanner.do).
 */
public class BannerBean implements Serializable {
    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}

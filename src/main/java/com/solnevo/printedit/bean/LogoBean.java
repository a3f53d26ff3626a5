package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * A logo picture of the print cloud (getLogo.do).
 */
public class LogoBean implements Serializable {
    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}

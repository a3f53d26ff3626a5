package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * A downloadable font; its preview image is downUrl with a .png extension.
 */
public class FontBean implements Serializable {
    private String fontName;
    private String downUrl;

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}

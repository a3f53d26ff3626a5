/*
 * One named section of the font list with the fonts under it, filled through the setters. Both
 * values stay null until set.
 */
package com.solnevo.printedit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A section of the font list (getFont.do).
 */
public class FontTypeBean implements Serializable {
    private String fontTypeName;
    /**
     * Null when no fonts were set, so readers check before iterating.
     */
    private List<FontBean> fontMX;

    public String getFontTypeName() {
        return fontTypeName;
    }

    public void setFontTypeName(String fontTypeName) {
        this.fontTypeName = fontTypeName;
    }

    public List<FontBean> getFontMX() {
        return fontMX;
    }

    public void setFontMX(List<FontBean> fontMX) {
        this.fontMX = fontMX;
    }
}

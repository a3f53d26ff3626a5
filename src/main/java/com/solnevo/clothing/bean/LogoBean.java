/*
 * Holds one logo entry: an id, a title, an int type, and logoImgs, which is a single String
 * despite its plural name; the bean stores that string whole and never splits it.
 */
package com.solnevo.clothing.bean;

public class LogoBean {
    private int logoId;
    private String logoTitle;
    private String logoImgs;
    private int type;

    public int getLogoId() {
        return logoId;
    }

    public void setLogoId(int logoId) {
        this.logoId = logoId;
    }

    public String getLogoTitle() {
        return logoTitle;
    }

    public void setLogoTitle(String logoTitle) {
        this.logoTitle = logoTitle;
    }

    public String getLogoImgs() {
        return logoImgs;
    }

    public void setLogoImgs(String logoImgs) {
        this.logoImgs = logoImgs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

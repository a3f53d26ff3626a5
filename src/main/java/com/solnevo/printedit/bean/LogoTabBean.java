package com.solnevo.printedit.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A tab of the logo picker (getLogo.do): its name and logo categories; handed to LogoFragment in a Bundle.
 */
public class LogoTabBean implements Serializable {
    private String logoTabName;
    private ArrayList<LogoCateBean> logoCateMX;

    public String getLogoTabName() {
        return logoTabName;
    }

    public void setLogoTabName(String logoTabName) {
        this.logoTabName = logoTabName;
    }

    public ArrayList<LogoCateBean> getLogoCateMX() {
        return logoCateMX;
    }

    public void setLogoCateMX(ArrayList<LogoCateBean> logoCateMX) {
        this.logoCateMX = logoCateMX;
    }
}

/*
 * One named logo category with its logos, filled through the setters. The check mark lives in an
 * observable field a layout can follow.
 */
package com.solnevo.printedit.bean;

import androidx.databinding.ObservableBoolean;
import java.io.Serializable;
import java.util.List;

/**
 * A category of logos; isCheck marks the one shown.
 */
public class LogoCateBean implements Serializable {
    private String logoCateName;
    /**
     * Null until setLogoMX is called.
     */
    private List<LogoBean> logoMX;

    /**
     * Public so a layout can observe it. setCheck changes the value and notifies observers of the
     * change.
     */
    public ObservableBoolean isCheck = new ObservableBoolean();

    public void setCheck(boolean check) {
        isCheck.set(check);
    }

    public String getLogoCateName() {
        return logoCateName;
    }

    public void setLogoCateName(String logoCateName) {
        this.logoCateName = logoCateName;
    }

    public List<LogoBean> getLogoMX() {
        return logoMX;
    }

    public void setLogoMX(List<LogoBean> logoMX) {
        this.logoMX = logoMX;
    }
}

/*
 * One named border category with its borders. The name is fixed at construction, while the borders
 * and the check mark can change later.
 */
package com.solnevo.printedit.bean;

import androidx.databinding.ObservableBoolean;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category of borders; isCheck marks the one shown.
 */
public class FrameCateBean implements Serializable {
    private String name;
    /**
     * Null until setFrameMX is called.
     */
    private ArrayList<FrameBean> frameMX;

    /**
     * Public and observable so a layout can bind to it. setCheck sets it and notifies observers,
     * so the category highlight updates without a rebind of the list.
     */
    public ObservableBoolean isCheck = new ObservableBoolean();

    public FrameCateBean(String name) {
        this.name = name;
    }

    public void setCheck(boolean check) {
        isCheck.set(check);
    }

    public String getName() {
        return name;
    }

    public ArrayList<FrameBean> getFrameMX() {
        return frameMX;
    }

    public void setFrameMX(ArrayList<FrameBean> frameMX) {
        this.frameMX = frameMX;
    }
}

package com.solnevo.printold.bean;

/**
 * The old print screens' menu entry: the same as com.solnevo.print.bean.MenuBean.
 */
public class MenuBean extends com.solnevo.print.bean.MenuBean {
    public MenuBean(int id, String text, int textColor) {
        super(id, text, textColor);
    }
}

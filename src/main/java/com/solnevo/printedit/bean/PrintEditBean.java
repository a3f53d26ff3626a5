package com.solnevo.printedit.bean;

/**
 * A button of the label editor's toolbar: its label, icon (drawable id), the key handed back on a tap, and a flag (1 = a feature that needs more than the basic editor).
 */
public class PrintEditBean {
    private String name;
    private int icon;
    private String key;
    private int flag;

    public PrintEditBean(String name, int icon, String key) {
        this(name, icon, key, 0);
    }

    public PrintEditBean(String name, int icon, String key, int flag) {
        this.name = name;
        this.icon = icon;
        this.key = key;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public int getFlag() {
        return flag;
    }
}

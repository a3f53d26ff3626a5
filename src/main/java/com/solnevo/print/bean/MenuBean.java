package com.solnevo.print.bean;

/**
 * An entry of a pop-up or bottom menu: id is handed back on a pick; textColor is a colour resource, textSize a size in sp and icon a drawable shown beside the text (0 = none/the view's own).
 */
public class MenuBean {
    private int id;
    private String text;
    private int textColor;
    private int textSize;
    private int icon;

    public MenuBean(int id, String text) {
        this(id, text, 0);
    }

    public MenuBean(int id, String text, int textColor) {
        this.id = id;
        this.text = text;
        this.textColor = textColor;
    }

    public MenuBean(int id, String text, int textColor, int icon) {
        this(id, text, textColor);
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getIcon() {
        return icon;
    }
}

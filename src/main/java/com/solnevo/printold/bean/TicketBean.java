/*
 * Serializable holder of a receipt template's settings and content, with plain getters and setters
 * and no checks. Defaults are Java's, so ints start at 0 and the strings and the data list start
 * as null. Implementing Serializable lets instances be written by Java serialization.
 */
package com.solnevo.printold.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An old-format receipt template (saved list in preferences). Its JSON keys name and data are read by PrintTicketBean as templateName and templateContent.
 */
public class TicketBean implements Serializable {
    private String name;
    private int width;
    private String title;
    private int fontSize;
    private int topPadding;
    private int bottomPadding;
    /**
     * Content as a list of rows, each row a list of TicketDetailBean entries; the getter returns
     * this same list, so edits made through it change this bean.
     */
    private ArrayList<ArrayList<TicketDetailBean>> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public ArrayList<ArrayList<TicketDetailBean>> getData() {
        return data;
    }

    public void setData(ArrayList<ArrayList<TicketDetailBean>> data) {
        this.data = data;
    }
}

/*
 * Carries one receipt template's layout and print settings. The nine-argument constructor sets the
 * layout fields, the copy constructor adds the five settings that constructor leaves out, and each
 * field has a plain getter and setter. The setters do no range checks, so any int or double is
 * stored as given.
 */
package com.solnevo.print.bean;

import com.google.gson.annotations.SerializedName;
import com.solnevo.print.base.DataBaseModel;

/**
 * A stored receipt template (LitePal row): isLocal 1 = saved, 3 = recently deleted; viewParmas holds the three sections (top, list, bottom) as JSON.
 */
public class SavePrintTicketBean extends DataBaseModel {
    private int id;
    private String title;
    private int width;
    private int fontSize;
    private int truncation;
    private int topPadding;
    private int bottomPadding;
    private int isLocal;
    /**
     * The offsets are doubles, while darkness and speed are ints. All four start at 0 unless set
     * or copied.
     */
    private double horizontalOffset;
    private double verticalOffset;
    private int darkness;
    private int speed;

    /**
     * When reading JSON, Gson fills this from either a "templateName" or a "name" key; when
     * writing, it always uses "templateName".
     */
    @SerializedName(alternate = {"name"}, value = "templateName")
    private String templateName;
    /**
     * Unlike the other fields this one is protected, so subclasses can read and replace the stored
     * JSON text directly.
     */
    protected String viewParmas;

    public SavePrintTicketBean() {
    }

    /**
     * The argument order puts templateName before title. Both are Strings, so swapping them still
     * compiles. isLocal, both offsets, darkness and speed stay at 0, so a bean built this way is
     * marked neither saved nor recently deleted until setIsLocal is called.
     */
    public SavePrintTicketBean(int id, String templateName, String title, int width, int fontSize, int truncation, int topPadding, int bottomPadding, String viewParmas) {
        this.id = id;
        this.templateName = templateName;
        this.title = title;
        this.width = width;
        this.fontSize = fontSize;
        this.truncation = truncation;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.viewParmas = viewParmas;
    }

    public SavePrintTicketBean(SavePrintTicketBean bean) {
        // With the five assignments below, every field declared in this class is carried over.
        // viewParmas is a String, so the copy shares the same immutable text.
        this(bean.id, bean.templateName, bean.title, bean.width, bean.fontSize, bean.truncation, bean.topPadding, bean.bottomPadding, bean.viewParmas);
        // isLocal is copied as well, so a copy of a recently deleted template (3) is still marked
        // deleted until it is reset.
        isLocal = bean.isLocal;
        horizontalOffset = bean.horizontalOffset;
        verticalOffset = bean.verticalOffset;
        darkness = bean.darkness;
        speed = bean.speed;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getViewParmas() {
        return viewParmas;
    }

    public void setViewParmas(String viewParmas) {
        this.viewParmas = viewParmas;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getTruncation() {
        return truncation;
    }

    public void setTruncation(int truncation) {
        this.truncation = truncation;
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

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public double getHorizontalOffset() {
        return horizontalOffset;
    }

    public void setHorizontalOffset(double horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public double getVerticalOffset() {
        return verticalOffset;
    }

    public void setVerticalOffset(double verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public int getDarkness() {
        return darkness;
    }

    public void setDarkness(int darkness) {
        this.darkness = darkness;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}

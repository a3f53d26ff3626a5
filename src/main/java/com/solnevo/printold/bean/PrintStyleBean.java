/*
 * A serializable print template: name and number, preview and background photo values, size,
 * direction, owner id, and its elements. Gson can fill the name and element-string fields from
 * either of two JSON keys. The elements exist twice, as the viewParmas string and as the
 * parmaslist objects, and nothing here keeps the two in step.
 */
package com.solnevo.printold.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PrintStyleBean implements Serializable {
    private String templateNum;
    /**
     * Gson reads either "templateName" or "name" into this field and always writes "templateName".
     */
    @SerializedName(value = "templateName", alternate = "name")
    private String templateName;
    private String templatePhoto;
    private String backgroundPhoto;


    private int templateId;
    /**
     * Both are int flags; Gson maps fields by name rather than by getter, so isLocal keeps the key
     * "isLocal" even though its accessors are getLocal and setLocal.
     */
    private int isBackground;
    private int isLocal;
    private int width;
    private int height;
    private int direction;
    private int userId;

    /**
     * Gson reads either "viewParmas" or "templateContent" into this field and writes "viewParmas".
     */
    @SerializedName(value = "viewParmas", alternate = "templateContent")
    private String viewParmas;
    /**
     * Holds the elements as objects; it is filled only by the constructor or setParmaslist, and
     * viewParmas is not updated from it.
     */
    private ArrayList<ViewParmasBean> parmaslist;

    /**
     * Gson uses this no-argument constructor when it creates instances from JSON.
     */
    public PrintStyleBean() {

    }

    /**
     * Leaves templateNum, templateId, isBackground, direction, userId and viewParmas at null or 0,
     * and keeps the given list reference rather than a copy.
     */
    public PrintStyleBean(String templateName, String templatePhoto, String backgroundPhoto, int width, int height,
                          ArrayList<ViewParmasBean> parmaslist, int isLocal) {
        this.templateName = templateName;
        this.templatePhoto = templatePhoto;
        this.backgroundPhoto = backgroundPhoto;
        this.width = width;
        this.height = height;
        this.isLocal = isLocal;
        this.parmaslist = parmaslist;
    }

    public String getTemplateNum() {
        return templateNum;
    }

    public void setTemplateNum(String templateNum) {
        this.templateNum = templateNum;
    }

    public String getViewParmas() {
        return viewParmas;
    }

    public void setViewParmas(String viewParmas) {
        this.viewParmas = viewParmas;
    }

    /**
     * The getter and setter names differ from the field name isLocal; the value is returned and
     * stored unchanged.
     */
    public int getLocal() {
        return isLocal;
    }

    public void setLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplatePhoto() {
        return templatePhoto;
    }

    public void setTemplatePhoto(String templatePhoto) {
        this.templatePhoto = templatePhoto;
    }

    public int getTemplateId() {
        return templateId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getIsBackground() {
        return isBackground;
    }

    public void setIsBackground(int isBackground) {
        this.isBackground = isBackground;
    }

    public String getBackgroundPhoto() {
        return backgroundPhoto;
    }

    public void setBackgroundPhoto(String backgroundPhoto) {
        this.backgroundPhoto = backgroundPhoto;
    }


    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public ArrayList<ViewParmasBean> getParmaslist() {
        return parmaslist;
    }

    public void setParmaslist(ArrayList<ViewParmasBean> parmaslist) {
        this.parmaslist = parmaslist;
    }
}

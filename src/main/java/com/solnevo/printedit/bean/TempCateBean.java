/*
 * Describes one template category node with its id, parent id, level, child counts, flags and a
 * list of TemplateCateBean children, plus an observable check flag. All accessors read or write
 * fields directly without validation. The child list is stored and returned by reference, so
 * callers share one list with this object.
 */
package com.solnevo.printedit.bean;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;

public class TempCateBean{

    /**
     * Starts unchecked; changing it through set notifies any bound view, and no accessor wraps it.
     */
    public ObservableBoolean check = new ObservableBoolean(false);

    private int templateCateId;
    private String typeId;
    private int parentId;
    private int sonNum;
    private int sonCount;

    /**
     * Stays null until setTemplateCateMX is called, so readers of getTemplateCateMX must handle
     * null.
     */
    private ArrayList<TemplateCateBean> templateCateMX;

    public int getTemplateCateId() {
        return templateCateId;
    }

    public void setTemplateCateId(int templateCateId) {
        this.templateCateId = templateCateId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getSonNum() {
        return sonNum;
    }

    public void setSonNum(int sonNum) {
        this.sonNum = sonNum;
    }

    public int getSonCount() {
        return sonCount;
    }

    public void setSonCount(int sonCount) {
        this.sonCount = sonCount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTemplateCateName() {
        return templateCateName;
    }

    public void setTemplateCateName(String templateCateName) {
        this.templateCateName = templateCateName;
    }

    public String getTemplateTypeIds() {
        return templateTypeIds;
    }

    public void setTemplateTypeIds(String templateTypeIds) {
        this.templateTypeIds = templateTypeIds;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getShoped() {
        return shoped;
    }

    public void setShoped(int shoped) {
        this.shoped = shoped;
    }

    /**
     * Declared after the accessors that use them, which Java allows; these fields are still
     * initialized with the object, so level, deleted and shoped start at 0.
     */
    private int level;
    private String templateCateName;
    private String templateTypeIds;
    private int deleted;
    private int shoped;

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean.
     */
    public ArrayList<TemplateCateBean> getTemplateCateMX() {
        return templateCateMX;
    }

    /**
     * Keeps the given reference, including null, and does not copy it.
     */
    public void setTemplateCateMX(ArrayList<TemplateCateBean> templateCateMX) {
        this.templateCateMX = templateCateMX;
    }
}

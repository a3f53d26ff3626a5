/*
 * Holds one template category entry in public fields with matching accessors, plus an isTitle flag
 * and an observable isCheck flag for selection.
 */
package com.solnevo.printedit.bean;

import androidx.databinding.ObservableBoolean;

public class TemplateCateBean{

    /**
     * Starts false; setCheck is the only writer here and there is no getter, so readers call
     * isCheck.get() or bind to the field.
     */
    public ObservableBoolean isCheck = new ObservableBoolean(false);

    /**
     * The field and the isTitle() method share a name, which Java allows because fields and
     * methods live in separate namespaces.
     */
    public boolean isTitle;

    public int templateCateId;
    public String templateCateName;
    public String templateTypeIds;
    public String comment;


    public void setCheck(boolean check) {
        isCheck.set(check);
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public int getTemplateCateId() {
        return templateCateId;
    }

    public void setTemplateCateId(int templateCateId) {
        this.templateCateId = templateCateId;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }




}

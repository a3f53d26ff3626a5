/*
 * Adds the decoded label layout to the stored template settings. Both converting constructors fill
 * the inherited fields first and then decode the viewParmas JSON string into a list of
 * ViewParmasBean. That list is kept in templateContent, so readers need not parse it again. When
 * viewParmas is null or empty, templateContent keeps its initial empty list. dataJson and
 * fieldJson are not derived from viewParmas; they start as empty lists and change only through
 * their setters or by callers editing the lists returned.
 */
package com.solnevo.print.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintStyleBean extends SavePrintStyleBean implements Serializable{

    /**
     * Gson reads this list from either a templateContent or a parmaslist key, and writes it under
     * templateContent.
     */
    @SerializedName(alternate = {"parmaslist"}, value = "templateContent")
    private ArrayList<ViewParmasBean> templateContent = new ArrayList<>();

    /**
     * A list of rows, each row a list of strings; it starts empty, so callers never get null
     * unless they set it.
     */
    private ArrayList<ArrayList<String>> dataJson = new ArrayList<>();

    private ArrayList<ArrayList<String>> fieldJson = new ArrayList<>();

    public PrintStyleBean() {
    }

    public PrintStyleBean(int id, String templateName, int templateCateId, String templateCateName, String templatePhoto,
                          String backgroundPhoto, int isBackground, String framePhoto, String viewParmas,
                          int width, int height, int direction, double horizontalOffset,
                          double verticalOffset, int isMirror, boolean isInColor, int mirrorDirection, double mirrorOffset,
                          int tailDirection, double tailOffset, int isLocal, int isPagination,int paperType, int darkness, int speed,
                          int clearanceHeight,int isTail,String dataFile) {
        // Positional arguments go to the parent in its exact order. horizontalOffset and
        // verticalOffset are adjacent doubles, so swapping them would still compile.
        super(id, templateName, templateCateId, templateCateName, templatePhoto, backgroundPhoto,
                isBackground, framePhoto, viewParmas, width, height, direction,
                horizontalOffset, verticalOffset, isMirror, isInColor, mirrorDirection, mirrorOffset, tailDirection,
                tailOffset, isLocal, isPagination,paperType, darkness, speed, clearanceHeight,isTail,dataFile);
        Gson gson = new Gson();
        // Here viewParmas is the constructor parameter, which hides the inherited field of the
        // same name.
        if (viewParmas != null && !TextUtils.isEmpty(viewParmas)) {
            // Gson builds an ArrayList for a List type, so the result fits the ArrayList field.
            // Malformed JSON throws out of the constructor.
            templateContent = gson.fromJson(viewParmas
                    , new TypeToken<List<ViewParmasBean>>() {
                    }.getType());
        }
    }

    public PrintStyleBean(SavePrintStyleBean savePrintStyleBean) {
        super(savePrintStyleBean);
        Gson gson = new Gson();
        // Here viewParmas is the inherited field that super has just copied from the argument.
        if (viewParmas != null && !TextUtils.isEmpty(viewParmas)) {
            templateContent = gson.fromJson(viewParmas
                    , new TypeToken<List<ViewParmasBean>>() {
                    }.getType());
        }
    }

    /**
     * Returns the live list, so a caller's edits change this bean directly.
     */
    public ArrayList<ViewParmasBean> getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(ArrayList<ViewParmasBean> templateContent) {
        this.templateContent = templateContent;
    }

    public ArrayList<ArrayList<String>> getDataJson() {
        return dataJson;
    }

    public void setDataJson(ArrayList<ArrayList<String>> dataJson) {
        this.dataJson = dataJson;
    }

    public ArrayList<ArrayList<String>> getFieldJson() {
        return fieldJson;
    }

    public void setFieldJson(ArrayList<ArrayList<String>> fieldJson) {
        this.fieldJson = fieldJson;
    }
}

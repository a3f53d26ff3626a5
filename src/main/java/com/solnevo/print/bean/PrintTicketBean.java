/*
 * Ticket template that adds templateContent, a list of lists of PrintTicketDetailBean, to the
 * settings stored by SavePrintTicketBean. The two converting constructors run super first, then
 * decode the viewParmas JSON into templateContent. When viewParmas is empty, they instead create
 * three empty inner lists, so indexes 0 to 2 exist. The Builder path copies values through setters
 * and takes templateContent and viewParmas as given, without decoding one from the other, so the
 * two can differ.
 */
package com.solnevo.print.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PrintTicketBean extends SavePrintTicketBean {

    /**
     * Gson also accepts a data key for this field when reading.
     */
    @SerializedName(alternate = {"data"},value = "templateContent")
    private ArrayList<ArrayList<PrintTicketDetailBean>> templateContent;

    public PrintTicketBean(int id, String templateName, String title, int width, int fontSize, int truncation, int topPadding, int bottomPadding, String viewParmas) {
        super(id, templateName, title, width, fontSize, truncation, topPadding, bottomPadding, viewParmas);
        Gson gson = new Gson();
        // Only the empty branch guarantees three inner lists; for example, a viewParmas of [[],[]]
        // decodes to just two.
        if (viewParmas != null && !TextUtils.isEmpty(viewParmas)) {
            templateContent = gson.fromJson(viewParmas, new TypeToken<ArrayList<ArrayList<PrintTicketDetailBean>>>() {
            }.getType());
        } else {
            templateContent = new ArrayList<>();
            templateContent.add(new ArrayList<PrintTicketDetailBean>());
            templateContent.add(new ArrayList<PrintTicketDetailBean>());
            templateContent.add(new ArrayList<PrintTicketDetailBean>());
        }
    }

    /**
     * Leaves templateContent null until setTemplateContent or Gson deserialisation fills it.
     */
    public PrintTicketBean() {
    }

    public PrintTicketBean(SavePrintTicketBean savePrintTicketBean) {
        super(savePrintTicketBean);
        Gson gson = new Gson();
        // TextUtils.isEmpty treats null as empty, so a null viewParmas also gets the three empty
        // lists.
        if (!TextUtils.isEmpty(viewParmas)) {
            templateContent = gson.fromJson(viewParmas, new TypeToken<ArrayList<ArrayList<PrintTicketDetailBean>>>() {
            }.getType());
        } else {
            templateContent = new ArrayList<>();
            templateContent.add(new ArrayList<PrintTicketDetailBean>());
            templateContent.add(new ArrayList<PrintTicketDetailBean>());
            templateContent.add(new ArrayList<PrintTicketDetailBean>());
        }
    }

    /**
     * Reached only through Builder.build. Values the builder never set arrive as 0 or null, and
     * templateContent is stored as is, even when it is null.
     */
    private PrintTicketBean(Builder builder) {
        setTemplateContent(builder.templateContent);
        setId(builder.id);
        setTemplateName(builder.templateName);
        setTitle(builder.title);
        setWidth(builder.width);
        setFontSize(builder.fontSize);
        setTruncation(builder.truncation);
        setTopPadding(builder.topPadding);
        setBottomPadding(builder.bottomPadding);
        setIsLocal(builder.isLocal);
        // Assigned straight to the inherited field and not decoded, so it need not match
        // templateContent.
        viewParmas = builder.viewParmas;
    }


    public ArrayList<ArrayList<PrintTicketDetailBean>> getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(ArrayList<ArrayList<PrintTicketDetailBean>> templateContent) {
        this.templateContent = templateContent;
    }


    /**
     * Fluent builder: each method stores one value and returns this, so calls can be chained.
     * build may run more than once, and each bean it makes holds the same templateContent list
     * reference.
     */
    public static final class Builder {
        private ArrayList<ArrayList<PrintTicketDetailBean>> templateContent;
        private int id;
        private String templateName;
        private String title;
        private int width;
        private int fontSize;
        private int truncation;
        private int topPadding;
        private int bottomPadding;
        private int isLocal;
        private String viewParmas;

        public Builder() {
        }

        public Builder templateContent(ArrayList<ArrayList<PrintTicketDetailBean>> val) {
            templateContent = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder templateName(String val) {
            templateName = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder width(int val) {
            width = val;
            return this;
        }

        public Builder fontSize(int val) {
            fontSize = val;
            return this;
        }

        public Builder truncation(int val) {
            truncation = val;
            return this;
        }

        public Builder topPadding(int val) {
            topPadding = val;
            return this;
        }

        public Builder bottomPadding(int val) {
            bottomPadding = val;
            return this;
        }

        public Builder isLocal(int val) {
            isLocal = val;
            return this;
        }
        public Builder viewParmas(String val) {
            viewParmas = val;
            return this;
        }

        /**
         * Each call makes a new bean from the builder's current values, so later builder changes
         * do not touch beans already built.
         */
        public PrintTicketBean build() {
            return new PrintTicketBean(this);
        }
    }
}

package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * One column of a spreadsheet row in the editors: the header (title) and the cell text (comment, edited in place).
 */
public class PropertiesBean implements Serializable {
    public String title;
    public String comment;

    public PropertiesBean(String title, String comment) {
        this.title = title;
        this.comment = comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}

package com.solnevo.print.bean;

import java.io.Serializable;

/**
 * A printable field (assets printfield/printfield1): id is the data key, title the label, weight the column width, sort the group 0..3; check marks it picked.
 */
public class FieldBean implements Serializable {
    private String id;
    private String title;
    private int weight;
    private int sort;
    private boolean check;

    public FieldBean() {
    }

    public FieldBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSort() {
        return sort;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Holds one menu entry or group header; a header can nest further entries of the same type in
 * childs.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A home-page menu entry (asset menulist, saved list of often-used entries). sort is the group 0..3; a group header holds its entries in childs.
 */
public class OftenMenuBean implements Serializable {
    private String id;
    private String ico;
    private String title;
    private int sort;
    /**
     * select is a mutable flag that reads false until set.
     */
    private boolean select;
    /**
     * childs is null until set, so a leaf entry returns null rather than an empty list; the type
     * itself places no limit on how deep entries nest.
     */
    private ArrayList<OftenMenuBean> childs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ArrayList<OftenMenuBean> getChilds() {
        return childs;
    }

    /**
     * Keeps the given list itself, so later changes to that list show through getChilds.
     */
    public void setChilds(ArrayList<OftenMenuBean> childs) {
        this.childs = childs;
    }
}

/*
 * A serializable ticket entry holding an item type, an arrangement value, an id, text, an optional
 * nested PrintStyleBean and a list of FieldBean. All fields start as null or 0 until their setters
 * run, and the setters store the given references without copying them.
 */
package com.solnevo.printold.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketDetailBean implements Serializable {

    private int itemType;
    private int arrangement;
    private int itemId;
    private String text;
    /**
     * The nested template is serialized together with this entry.
     */
    private PrintStyleBean style;
    /**
     * May be null until set; callers must check before iterating.
     */
    private ArrayList<FieldBean> itempContent;


    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getArrangement() {
        return arrangement;
    }

    public void setArrangement(int arrangement) {
        this.arrangement = arrangement;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<FieldBean> getItempContent() {
        return itempContent;
    }

    public void setItempContent(ArrayList<FieldBean> itempContent) {
        this.itempContent = itempContent;
    }

    public PrintStyleBean getStyle() {
        return style;
    }

    public void setStyle(PrintStyleBean style) {
        this.style = style;
    }

}

/*
 * Serializable description of a ticket, made from two label templates, one for the top and one for
 * the bottom. It also holds a name, a width and a list of FieldBean entries. It has no logic
 * beyond its accessors.
 */
package com.solnevo.print.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketStyleBean implements Serializable {

    private String name;//模板名字
    private int width; //标签的宽度
    private PrintStyleBean ticketTop; //有关于标题部分的标签
    private PrintStyleBean ticketBottom;//有关于尾部分标签
    private ArrayList<FieldBean> ticketList; //模板的JSON内容

    /**
     * Leaves every field null or 0, for setters or deserialisers to fill.
     */
    public TicketStyleBean() {
        super();
    }

    /**
     * Keeps the given objects by reference, so later edits through the caller's handles to the two
     * templates or the list show here too. Null is accepted for each.
     */
    public TicketStyleBean(String name, int width, PrintStyleBean ticketTop, PrintStyleBean ticketBottom, ArrayList<FieldBean> ticketList) {
        super();
        this.name = name;
        this.width = width;
        this.ticketTop = ticketTop;
        this.ticketBottom = ticketBottom;
        this.ticketList = ticketList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public PrintStyleBean getTicketTop() {
        return ticketTop;
    }

    public void setTicketTop(PrintStyleBean ticketTop) {
        this.ticketTop = ticketTop;
    }

    public PrintStyleBean getTicketBottom() {
        return ticketBottom;
    }

    public void setTicketBottom(PrintStyleBean ticketBottom) {
        this.ticketBottom = ticketBottom;
    }

    public ArrayList<FieldBean> getTicketList() {
        return ticketList;
    }

    public void setTicketList(ArrayList<FieldBean> ticketList) {
        this.ticketList = ticketList;
    }
}

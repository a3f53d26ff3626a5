/*
 * A serializable ticket layout made of three parts: a top PrintStyleBean, a bottom PrintStyleBean
 * and a list of FieldBean between them, plus a name and an overall width. The full constructor
 * stores the given references as they are, while the no-argument constructor leaves every field at
 * null or 0 so it can be filled through setters or by reflection.
 */
package com.solnevo.printold.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketStyleBean implements Serializable {
    private String name;
    private int width;
    /**
     * The top and bottom parts each carry their own width, and nothing here ties them to this
     * bean's width.
     */
    private PrintStyleBean ticketTop;
    private PrintStyleBean ticketBottom;
    /**
     * Kept by reference, so changes the caller makes to the list show through getTicketList.
     */
    private ArrayList<FieldBean> ticketList;

    public TicketStyleBean() {

    }


    public TicketStyleBean(String name, int width, PrintStyleBean ticketTop, PrintStyleBean ticketBottom,
                           ArrayList<FieldBean> ticketList) {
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

package com.solnevo.print.bean;

import com.solnevo.printold.bean.TicketListDetailBean;
import java.util.ArrayList;

/**
 * One block of a receipt for Q00PrintManager.printTicket: a title line and rows of cells.
 */
public class TicketListBean {
    private String title;
    private ArrayList<ArrayList<TicketListDetailBean>> ticketListDetails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ArrayList<TicketListDetailBean>> getTicketListDetails() {
        return ticketListDetails;
    }

    public void setTicketListDetails(ArrayList<ArrayList<TicketListDetailBean>> ticketListDetails) {
        this.ticketListDetails = ticketListDetails;
    }
}

/*
 * Pairs a text with an int width; unlike the other beans it does not implement Serializable, so
 * ObjectOutputStream rejects it.
 */
package com.solnevo.printold.bean;

public class TicketListDetailBean {
    private String context;
    private int widrh;

    public TicketListDetailBean(String context, int widrh) {
        this.context = context;
        this.widrh = widrh;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getWidrh() {
        return widrh;
    }

    public void setWidrh(int widrh) {
        this.widrh = widrh;
    }


}

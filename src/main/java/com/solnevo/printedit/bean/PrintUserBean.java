/*
 * Holds the print cloud account's id, agent flag and attributionUserId, each set through its
 * setter. Any value left unset keeps the int default of 0.
 */
package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * The account of the print cloud (loginUser.do, loginUserByMyshopee.do); whetherAgent 1 = an agent.
 */
public class PrintUserBean implements Serializable {
    private int id;
    /**
     * The class comment reads 1 as an agent. 0, the default, is what an unset value gives.
     */
    private int whetherAgent;
    private int attributionUserId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWhetherAgent() {
        return whetherAgent;
    }

    public void setWhetherAgent(int whetherAgent) {
        this.whetherAgent = whetherAgent;
    }

    public int getAttributionUserId() {
        return attributionUserId;
    }

    public void setAttributionUserId(int attributionUserId) {
        this.attributionUserId = attributionUserId;
    }
}

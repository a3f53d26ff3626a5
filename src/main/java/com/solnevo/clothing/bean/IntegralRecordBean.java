/*
 * Holds one change to a member's points as plain fields, each with a getter and setter and no
 * logic.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * One change of a member's points (getAllIntegralRecord.do). recordType: 1/2 consume, 3 exchange, 22 initial, 23 gift, 24 adjust.
 */
public class IntegralRecordBean implements Serializable {
    /**
     * A recordType outside the listed codes is stored unchanged; nothing here rejects it.
     */
    private int recordType;
    /**
     * The date stays as text and is not parsed.
     */
    private String date;
    private String drawerName;
    /**
     * changeIntegral and oldIntegral are stored separately, and no resulting total is stored or
     * computed here.
     */
    private int changeIntegral;
    private int oldIntegral;

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDrawerName() {
        return drawerName;
    }

    public void setDrawerName(String drawerName) {
        this.drawerName = drawerName;
    }

    public int getChangeIntegral() {
        return changeIntegral;
    }

    public void setChangeIntegral(int changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    public int getOldIntegral() {
        return oldIntegral;
    }

    public void setOldIntegral(int oldIntegral) {
        this.oldIntegral = oldIntegral;
    }
}

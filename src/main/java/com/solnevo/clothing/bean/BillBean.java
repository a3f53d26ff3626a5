/*
 * Carries one bill row as plain fields, each with a getter and setter and no logic, so values read
 * back exactly as they were set. Unset numbers read 0 and unset text reads null. Because the class
 * is Serializable, a row can be put in an Intent or Bundle.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * One money-flow bill row (getAllBillNew.do, getBillByPayType.do).
 */
public class BillBean implements Serializable {
    private String billNum;
    /**
     * The date is kept as text and never parsed here, so its format is whatever was sent.
     */
    private String date;
    /**
     * billType, partyType, payWay and type are raw int codes; nothing here checks or interprets
     * them.
     */
    private int billType;
    private String partyName;
    private int partyType;
    private String drawerName;
    private String payTypeName;
    private int payWay;
    private int type;
    private String comment;
    /**
     * Money is held in unrounded doubles, so a sum such as 0.1 + 0.2 reads back as
     * 0.30000000000000004 unless it is rounded before display.
     */
    private double payableSum;
    private double actualPrice;
    private double balanceSum;

    public String getBillNum() {
        return billNum;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public int getPartyType() {
        return partyType;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public String getDrawerName() {
        return drawerName;
    }

    public void setDrawerName(String drawerName) {
        this.drawerName = drawerName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getPayableSum() {
        return payableSum;
    }

    public void setPayableSum(double payableSum) {
        this.payableSum = payableSum;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public double getBalanceSum() {
        return balanceSum;
    }

    /**
     * Stored as given and not recomputed from payableSum and actualPrice, unlike the balance in
     * OrderMasterBean.
     */
    public void setBalanceSum(double balanceSum) {
        this.balanceSum = balanceSum;
    }
}

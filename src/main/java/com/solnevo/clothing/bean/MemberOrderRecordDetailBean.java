/*
 * One entry in a member's order history: the retail record's id, type, vchType, date and number,
 * and its quantity and two money totals. The date and number are Strings, so no parsing happens
 * here. qty is a double, so fractional quantities are stored as given.
 */
package com.solnevo.clothing.bean;

public class MemberOrderRecordDetailBean {
    private int retailId;
    private int retailType;
    private int vchType;
    private String retailDate;
    private String retailNum;
    private double qty;
    /**
     * dJTotal and total are separate amounts, and no relation between them is enforced here; the
     * accessors keep the field's lower-case d, giving getdJTotal and setdJTotal.
     */
    private double dJTotal;
    private double total;

    public int getRetailId() {
        return retailId;
    }

    public void setRetailId(int retailId) {
        this.retailId = retailId;
    }

    public int getRetailType() {
        return retailType;
    }

    public void setRetailType(int retailType) {
        this.retailType = retailType;
    }

    public int getVchType() {
        return vchType;
    }

    public void setVchType(int vchType) {
        this.vchType = vchType;
    }

    public String getRetailDate() {
        return retailDate;
    }

    public void setRetailDate(String retailDate) {
        this.retailDate = retailDate;
    }

    public String getRetailNum() {
        return retailNum;
    }

    public void setRetailNum(String retailNum) {
        this.retailNum = retailNum;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getdJTotal() {
        return dJTotal;
    }

    public void setdJTotal(double dJTotal) {
        this.dJTotal = dJTotal;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}

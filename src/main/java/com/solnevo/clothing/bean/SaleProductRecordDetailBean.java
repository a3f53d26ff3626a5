/*
 * Carries one bill line and three sum fields, each read and written directly through its accessor,
 * with no value computed inside the class.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * One bill line of a product summary (ProductSummaryDetail.do, getPurchaseProductBill.do).
 */
public class SaleProductRecordDetailBean implements Serializable {
    private String billCode;
    /**
     * Kept as the text it was set with; nothing parses or checks its format.
     */
    private String billDate;
    private double quantity;
    private double total;
    private double mL;
    /**
     * sumQuantity, sumTotal and sumML are filled by the caller like any other field; the bean
     * never adds up quantity, total or mL across lines, so they stay 0 unless set.
     */
    private double sumQuantity;
    private double sumTotal;
    private double sumML;

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * The accessors getmL and setmL follow the field name as it stands, with a lower-case m first,
     * rather than the usual capitalised form.
     */
    public double getmL() {
        return mL;
    }

    public void setmL(double mL) {
        this.mL = mL;
    }

    public double getSumQuantity() {
        return sumQuantity;
    }

    public void setSumQuantity(double sumQuantity) {
        this.sumQuantity = sumQuantity;
    }

    public double getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(double sumTotal) {
        this.sumTotal = sumTotal;
    }

    public double getSumML() {
        return sumML;
    }

    public void setSumML(double sumML) {
        this.sumML = sumML;
    }
}

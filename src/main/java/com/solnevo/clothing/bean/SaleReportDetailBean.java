/*
 * Holds one sale report line in private fields with direct getters and setters and no derived
 * values.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * One line of the sale report (inside SaleReportBean.saleDetails). saleType 1 sale, -1 return.
 */
public class SaleReportDetailBean implements Serializable {
    private String saleNum;
    /**
     * Stays as the text it was given, with no parsing; comparing two of these compares strings,
     * not dates.
     */
    private String saleDate;
    private String productName;
    private String userName;
    private String customerName;
    /**
     * A plain int; nothing here rejects values other than the two codes, or applies its sign to
     * salePrice or saleQuantity, so whether amounts arrive signed depends on whoever fills the
     * bean.
     */
    private int saleType;
    /**
     * Price and quantity are separate doubles; no line total is stored or computed in this class.
     */
    private double salePrice;
    private double saleQuantity;

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getSaleQuantity() {
        return saleQuantity;
    }

    public void setSaleQuantity(double saleQuantity) {
        this.saleQuantity = saleQuantity;
    }
}

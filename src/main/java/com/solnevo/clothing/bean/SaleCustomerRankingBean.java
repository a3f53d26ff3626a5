/*
 * Holds one customer's sales totals (quantity, amount and volume) together with the customer's id
 * and name. It sorts and sums nothing itself.
 */
package com.solnevo.clothing.bean;

public class SaleCustomerRankingBean {
    private double allQuantity; //零售总数量
    private double allPrice;
    private double allMl;
    /**
     * The customer id is a String, unlike the int ids in the other beans. Compare it with equals,
     * not ==.
     */
    private String customerID; //零售用户ID
    private String customerName; //零售用户名称



    public double getAllQuantity() {
        return allQuantity;
    }

    public void setAllQuantity(double allQuantity) {
        this.allQuantity = allQuantity;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getAllMl() {
        return allMl;
    }

    public void setAllMl(double allMl) {
        this.allMl = allMl;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}

/*
 * Holds one day's sales totals (quantity, amount and volume), keyed by a day string.
 */
package com.solnevo.clothing.bean;

public class SaleDayTrendBean {
    private double allQuantity;//零售总数量
    private double allPrice;
    private double allMl;
    /**
     * day is free text that this class neither parses nor validates. Any ordering by this field
     * compares strings, not dates.
     */
    private String day;//日期

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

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

}

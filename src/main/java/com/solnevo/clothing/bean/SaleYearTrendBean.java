/*
 * Holds sales totals (quantity, amount and volume) for the period named in months.
 */
package com.solnevo.clothing.bean;

public class SaleYearTrendBean {
    private double allQuantity;//零售总数量
    private double allPrice;
    private double allMl;
    /**
     * months is a String that the class neither parses nor checks. Ordering by it compares text,
     * not dates.
     */
    private String months;

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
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

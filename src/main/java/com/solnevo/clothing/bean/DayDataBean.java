/*
 * Holds a day's totals: an int allLong plus quantity and price sums.
 */
package com.solnevo.clothing.bean;

public class DayDataBean {
    private int allLong;
    private Double allQuantity;
    private Double allPrice;

    public int getAllLong() {
        return allLong;
    }

    public void setAllLong(int allLong) {
        this.allLong = allLong;
    }

    /**
     * The boxed Double fields stay null until set; these getters return 0 in that case, and
     * because the setters take a primitive double they can never store null again.
     */
    public double getAllQuantity() {
        return allQuantity == null ? 0 : allQuantity;
    }

    public void setAllQuantity(double allQuantity) {
        this.allQuantity = allQuantity;
    }

    public double getAllPrice() {
        return allPrice == null ? 0 : allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }
}

/*
 * Groups the detail rows of a sales report with summed quantity, amount and volume. The sums are
 * stored, never computed from saleDetails.
 */
package com.solnevo.clothing.bean;

import java.util.List;

public class SaleReportBean {
    /**
     * saleDetails is null until it is set.
     */
    private List<SaleReportDetailBean> saleDetails;
    /**
     * The totals are boxed Doubles behind primitive accessors. They start at 0.0, but if a null
     * were written to one directly, its getter would throw NullPointerException on unboxing.
     */
    private Double sumQty = 0.0; //总量
    private Double sumTotal = 0.0; //零售总额

    public List<SaleReportDetailBean> getSaleDetails() {
        return saleDetails;
    }

    public void setSaleDetails(List<SaleReportDetailBean> saleDetails) {
        this.saleDetails = saleDetails;
    }

    public double getSumQty() {
        return sumQty;
    }

    public void setSumQty(double sumQty) {
        this.sumQty = sumQty;
    }

    public double getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(double sumTotal) {
        this.sumTotal = sumTotal;
    }

    private Double sumMl = 0.0;

    public double getSumMl() {
        return sumMl;
    }

    public void setSumMl(double sumMl) {
        this.sumMl = sumMl;
    }
}

/*
 * Holds one ranking row in private fields with direct getters and setters; the class sorts, ranks
 * and sums nothing, so row order and totals come from whatever filled the rows.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * One row of the product ranking (getProductRanking.do).
 */
public class SaleProductRankingBean implements Serializable {
    /**
     * A plain string, null until set; the bean neither loads nor checks it.
     */
    private String smallPhoto;
    private String productName;
    private String colorName;
    private String sizeName;
    /**
     * allQuantity, allPrice and allMl are doubles stored as given; nothing here relates allPrice
     * to allQuantity, so no unit price can be assumed to follow from the two.
     */
    private double allQuantity;
    private double allPrice;
    private double allMl;

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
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

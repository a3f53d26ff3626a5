/*
 * Carries one warning row for display: the product name and number, a small photo name, the
 * colour, size and warehouse names, and the current stock with its safe range. It has plain
 * getters and setters only, and whether the quantity lies outside the range is not computed here;
 * the bean just holds the three doubles side by side.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * A stock line outside its safe range (getStockWarning.do).
 */
public class StockWarningBean implements Serializable {
    /**
     * All display fields are Strings and start as null on a new bean.
     */
    private String productName;
    private String productNum;
    private String smallPhoto;
    private String colorName;
    private String sizeName;
    private String warehouseName;
    /**
     * For example, stockQuantity 2.0 with minSafeStock 5.0 and maxSafeStock 50.0 sits below the
     * range; the comparison is left to whoever reads the bean.
     */
    private double stockQuantity;
    private double minSafeStock;
    private double maxSafeStock;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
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

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getMinSafeStock() {
        return minSafeStock;
    }

    public void setMinSafeStock(double minSafeStock) {
        this.minSafeStock = minSafeStock;
    }

    public double getMaxSafeStock() {
        return maxSafeStock;
    }

    public void setMaxSafeStock(double maxSafeStock) {
        this.maxSafeStock = maxSafeStock;
    }
}

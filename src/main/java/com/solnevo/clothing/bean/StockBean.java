/*
 * Holds one stock row for a colour/size of a product as plain get/set fields with no logic. Int
 * ids identify the stock row, the product detail and the colour and size properties; quantities
 * and prices are doubles, and two number strings name the product and the warehouse. A bean built
 * with new reads 0 or 0.0 for every number and null for every string, and AddCheckDialog hands
 * back such a bean when no colour/size matches.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * Stock of one colour/size of a product (getStockByProductId.do; sent by addProductList.do).
 */
public class StockBean implements Serializable {
    private int stockId;
    private int productDetailId;
    /**
     * colorId and sizeId are the keys that AddCheckDialog.stockOfSelection compares against the
     * ids of the picked properties to find this row.
     */
    private int colorId;
    private String colorName;
    private int sizeId;
    private String sizeName;
    private double stockQuantity;
    private double costPrice;
    /**
     * The two safe-stock bounds are independent doubles, and this class stores whatever pair it is
     * given.
     */
    private double maxSafeStock;
    private double minSafeStock;
    /**
     * stockWarning is an int rather than a boolean, and it reads 0 until it is set.
     */
    private int stockWarning;
    private String productNum;
    private String warehouseNum;

    public int getStockId() {
        return stockId;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public int getProductDetailId() {
        return productDetailId;
    }

    public void setProductDetailId(int productDetailId) {
        this.productDetailId = productDetailId;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getMaxSafeStock() {
        return maxSafeStock;
    }

    public void setMaxSafeStock(double maxSafeStock) {
        this.maxSafeStock = maxSafeStock;
    }

    public double getMinSafeStock() {
        return minSafeStock;
    }

    public void setMinSafeStock(double minSafeStock) {
        this.minSafeStock = minSafeStock;
    }

    public int getStockWarning() {
        return stockWarning;
    }

    public void setStockWarning(int stockWarning) {
        this.stockWarning = stockWarning;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getWarehouseNum() {
        return warehouseNum;
    }

    public void setWarehouseNum(String warehouseNum) {
        this.warehouseNum = warehouseNum;
    }
}

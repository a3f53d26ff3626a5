/*
 * Carries one opening-stock line as plain fields, each with a getter and setter and no logic, so
 * values pass through exactly as set. It pairs a warehouse id with a colour id and a size id, and
 * keeps each id next to its display name.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * Opening stock of one colour/size in one warehouse (sent as "Details" of addProductAndLaoDetails.do).
 */
public class StartStockBean implements Serializable {
    /**
     * The ids are ints, so a bean created with new and never filled reads 0 for every id.
     */
    private int warehouseId;
    private int colorId;
    private String colorName;
    private int sizeId;
    private String sizeName;
    /**
     * Quantity and price are doubles, so fractional amounts are kept, and an unset value reads as
     * 0.0 rather than as missing.
     */
    private double quantity;
    private double price;
    private int row;

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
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

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }
}

/*
 * Describes one stock movement as display-ready data, with names rather than ids for product,
 * colour, size and warehouse. The date is kept as a String exactly as received, so no parsing or
 * formatting happens here, and the fields have plain getters and setters with no logic.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * One stock change (getAllStockRecord.do).
 */
public class StockRecordBean implements Serializable {
    /**
     * recordType is a bare int code, and a new bean reads 0 until it is set.
     */
    private int recordType;
    private String recordNum;
    /**
     * The date stays a String, so sorting by it compares text unless a caller parses it first.
     */
    private String date;
    private String productName;
    private String colorName;
    private String sizeName;
    private String warehouseName;
    /**
     * changeQuantity and oldQuantity are kept as two doubles; no resulting quantity is stored, and
     * this class does no arithmetic between them.
     */
    private double changeQuantity;
    private double oldQuantity;

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(String recordNum) {
        this.recordNum = recordNum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public double getChangeQuantity() {
        return changeQuantity;
    }

    public void setChangeQuantity(double changeQuantity) {
        this.changeQuantity = changeQuantity;
    }

    public double getOldQuantity() {
        return oldQuantity;
    }

    public void setOldQuantity(double oldQuantity) {
        this.oldQuantity = oldQuantity;
    }
}

/*
 * Holds one product type record in private fields with direct getters and setters and no logic of
 * its own. The bean keeps no child list; where a type sits in the hierarchy is carried only by the
 * parentId and level numbers, so any tree has to be rebuilt from those numbers by the code that
 * reads the records. stockQuantity and costPrice are plain doubles stored as set, with no
 * totalling across levels here.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * A node of the product type tree (getAllProductType.do, getAllProductTypeStock.do).
 */
public class ProductTypeBean implements Serializable {
    private int productTypeId;
    private String productTypeName;
    /**
     * A string kept apart from the numeric productTypeId; neither setter updates the other.
     */
    private String productTypeNum;
    private int parentId;
    private int level;
    private int enterpriseId;
    private String comment;
    /**
     * An int code that nothing here interprets; it is 0 until set.
     */
    private int valid;
    private double stockQuantity;
    private double costPrice;

    public int getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductTypeNum() {
        return productTypeNum;
    }

    public void setProductTypeNum(String productTypeNum) {
        this.productTypeNum = productTypeNum;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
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
}

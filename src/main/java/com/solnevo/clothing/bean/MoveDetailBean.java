/*
 * Holds one line of a stock move or cost change as plain fields, each with a getter and setter and
 * no logic. Because the class is Serializable, a line can be put in an Intent or Bundle.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * One line of a stock move or cost adjustment: sent in "Details" of addMove.do/addRol.do and returned by getMoveDetailById.do/getRolDetailById.do.
 */
public class MoveDetailBean implements Serializable {
    /**
     * The int ids read 0 until set, so a line built without them carries 0.
     */
    private int productId;
    private String productName;
    private String productNum;
    private String barcode;
    private String smallPhoto;
    /**
     * colorId and colorName, like sizeId and sizeName, are set separately; changing an id does not
     * update its name.
     */
    private int colorId;
    private String colorName;
    private int sizeId;
    private String sizeName;
    /**
     * ktypeId and ktypeId2 are two independent ints; nothing here relates them or requires them to
     * differ.
     */
    private int ktypeId;
    private int ktypeId2;
    /**
     * quantity is a double, so a fractional quantity such as 1.5 is held as is.
     */
    private double quantity;
    /**
     * oldCostPrice and newCostPrice are both kept, so one line carries the value before and after;
     * neither is derived from the other.
     */
    private double oldCostPrice;
    private double newCostPrice;
    /**
     * total is stored as given and is not computed from quantity and a cost price, so it matches
     * them only if the caller sets it that way.
     */
    private double total;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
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

    public int getKtypeId() {
        return ktypeId;
    }

    public void setKtypeId(int ktypeId) {
        this.ktypeId = ktypeId;
    }

    public int getKtypeId2() {
        return ktypeId2;
    }

    public void setKtypeId2(int ktypeId2) {
        this.ktypeId2 = ktypeId2;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getOldCostPrice() {
        return oldCostPrice;
    }

    public void setOldCostPrice(double oldCostPrice) {
        this.oldCostPrice = oldCostPrice;
    }

    public double getNewCostPrice() {
        return newCostPrice;
    }

    public void setNewCostPrice(double newCostPrice) {
        this.newCostPrice = newCostPrice;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}

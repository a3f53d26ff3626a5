/*
 * One line of an order or stock check: the product and its color and size by id and name,
 * quantities, prices, a discount, unit, barcode, points, print count, source links and cost
 * prices. Almost every accessor stores or returns its field unchanged; getProfitLossQuantity
 * instead computes nowQuantity minus checkQuantity. getUnit and getUnitName both return unit, and
 * isCheck and setCheck wrap the isCheck field. Because the class is Serializable, whole rows can
 * travel inside an OrderBean.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {
    private int retailDetailId;
    private int colorId;
    private String colorName;
    private int sizeId;
    private String sizeName;
    private int productId;
    private int productDetailId;
    private double num;
    private double price;
    private double singlePrice = 0.00;
    /**
     * singleDiscount starts at 100.00 while every other numeric field here starts at 0, so a new
     * row carries 100 until a caller sets it.
     */
    private double singleDiscount = 100.00;
    /**
     * unit is read by both getUnit and getUnitName but written only by setUnit.
     */
    private String unit;
    private double originalPrice;
    private int printNum;
    private double stockQuantity = 0.00;
    private double nowQuantity = 0.00;
    private double checkQuantity = 0.00;
    private double profitLossQuantity = 0.00;

    public String getDetailBarcode() {
        return detailBarcode;
    }

    public void setDetailBarcode(String detailBarcode) {
        this.detailBarcode = detailBarcode;
    }

    private String detailBarcode;

    public int getRetailDetailId() {
        return retailDetailId;
    }

    public void setRetailDetailId(int retailDetailId) {
        this.retailDetailId = retailDetailId;
    }

    public int getSouceTypeId() {
        return souceTypeId;
    }

    public void setSouceTypeId(int souceTypeId) {
        this.souceTypeId = souceTypeId;
    }

    public int getSouceId() {
        return souceId;
    }

    public void setSouceId(int souceId) {
        this.souceId = souceId;
    }

    public int getSouceDetailId() {
        return souceDetailId;
    }

    public void setSouceDetailId(int souceDetailId) {
        this.souceDetailId = souceDetailId;
    }

    /**
     * souceTypeId, souceId and souceDetailId are three separate ints; nothing here checks that
     * they refer to the same source.
     */
    private int souceTypeId;
    private int souceId;
    private int souceDetailId;

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    /**
     * quantity is separate from num, stockQuantity, nowQuantity and checkQuantity, and no accessor
     * here converts between them.
     */
    private double quantity = 0.00;

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getNewCostPrice() {
        return newCostPrice;
    }

    public void setNewCostPrice(double newCostPrice) {
        this.newCostPrice = newCostPrice;
    }

    public double getOldCostPrice() {
        return oldCostPrice;
    }

    public void setOldCostPrice(double oldCostPrice) {
        this.oldCostPrice = oldCostPrice;
    }

    /**
     * The cost prices default to 0 and are set independently of price, singlePrice and nowPrice.
     */
    private double newCostPrice = 0.00;
    private double oldCostPrice = 0.00;

    /**
     * Computed on each call as nowQuantity minus checkQuantity rather than read from the field:
     * now 10 and check 8 give 2, now 8 and check 10 give -2, and both unset give 0.
     */
    public double getProfitLossQuantity() {
        return nowQuantity - checkQuantity;
    }

    public void setProfitLossQuantity(double profitLossQuantity) {
        this.profitLossQuantity = profitLossQuantity;
    }

    public double getNowQuantity() {
        return nowQuantity;
    }

    public void setNowQuantity(double nowQuantity) {
        this.nowQuantity = nowQuantity;
    }

    public double getCheckQuantity() {
        return checkQuantity;
    }

    public void setCheckQuantity(double checkQuantity) {
        this.checkQuantity = checkQuantity;
    }

    private double nowPrice = 0.00;

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    /**
     * Returns the same unit field as getUnit; Gson, which serializes these rows through OrderBean,
     * works on fields, so the JSON key is unit either way.
     */
    public String getUnitName() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    //积分
    private int integral = 0;

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * The field is named isCheck while its accessors are isCheck and setCheck, so field-based JSON
     * uses the key isCheck and bean-style tools see a property named check.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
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

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductDetailId() {
        return productDetailId;
    }

    public void setProductDetailId(int productDetailId) {
        this.productDetailId = productDetailId;
    }

    /**
     * num and price are stored values only; this class never multiplies them or applies
     * singleDiscount to them.
     */
    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public double getSingleDiscount() {
        return singleDiscount;
    }

    public void setSingleDiscount(double singleDiscount) {
        this.singleDiscount = singleDiscount;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}

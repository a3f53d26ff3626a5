/*
 * Holds one product's aggregated sales figures (amount, quantity, gross profit and its rate) with
 * a list of per-attribute child rows, all filled by Gson from JSON. The alternate key names let
 * the same fields be read from responses that use productId, productName, purchasePrice or
 * purchaseQuantity instead of the primary keys. The class also carries a boolean flag that is read
 * and written through isOpen and setOpen.
 */
package com.solnevo.clothing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson binds by field, so the annotated fields accept either of their keys when reading and write
 * the primary key when serializing. If a response carries both keys, the later one in the JSON
 * wins. When sumTotal is filled from purchasePrice, its meaning depends on which response was
 * parsed.
 */
public class StatisticsProductRecordBean implements Serializable {

    /**
     * Not annotated, so Gson maps it only from a key spelled exactly isOpen; otherwise it stays
     * false until setOpen is called.
     */
    private boolean isOpen;

    //商品id
    @SerializedName(value = "productID", alternate = {"productId"})
    private int productID;
    //商品名称
    @SerializedName(value = "productNAME", alternate = {"productName"})
    private String productNAME;
    //图片
    private String smallPhoto;
    //商品货号
    private String productNum;
    //总成交金额
    @SerializedName(value = "sumTotal", alternate = {"purchasePrice"})
    private double sumTotal;
    //总销售数量
    @SerializedName(value = "sumQuantity", alternate = {"purchaseQuantity"})
    private double sumQuantity;
    //商品毛利
    private double sumML;
    //商品毛利率
    private double sumMLL;

    /**
     * Per-attribute rows for this product; stays null when the JSON has no mX key, so callers that
     * iterate it need a null check.
     */
    private ArrayList<StatisticsProductRecordChildBean> mX;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    /**
     * The accessor's spelling does not affect parsing; the JSON key stays productNAME or
     * productName because Gson reads the field directly.
     */
    public String getProductName() {
        return productNAME;
    }

    public void setProductName(String productNAME) {
        this.productNAME = productNAME;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public double getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(double sumTotal) {
        this.sumTotal = sumTotal;
    }

    public double getSumQuantity() {
        return sumQuantity;
    }

    public void setSumQuantity(double sumQuantity) {
        this.sumQuantity = sumQuantity;
    }

    public double getSumML() {
        return sumML;
    }

    public void setSumML(double sumML) {
        this.sumML = sumML;
    }

    public double getSumMLL() {
        return sumMLL;
    }

    public void setSumMLL(double sumMLL) {
        this.sumMLL = sumMLL;
    }

    public ArrayList<StatisticsProductRecordChildBean> getmX() {
        return mX;
    }

    public void setmX(ArrayList<StatisticsProductRecordChildBean> mX) {
        this.mX = mX;
    }
}

/*
 * One attribute-level row under a product statistics record, giving that attribute's sold
 * quantity, amount, gross profit and rate as read by Gson.
 */
package com.solnevo.clothing.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Unannotated fields are matched by their exact capitalized names, so the JSON must use keys such
 * as ProductDetailId, Qty, ML and MLL. PropertiesName and Total also accept ProductName and
 * totalPrice.
 */
public class StatisticsProductRecordChildBean {

    //商品属性 id
    private int ProductDetailId;
    //属性名称
    @SerializedName(value = "PropertiesName", alternate = {"ProductName"})
    private String PropertiesName;
    //销售数量
    private double Qty;
    //成交金额
    @SerializedName(value = "Total", alternate = {"totalPrice"})
    private double Total;
    //毛利
    private double ML;
    //毛利率
    private double MLL;

    public int getProductDetailId() {
        return ProductDetailId;
    }

    public void setProductDetailId(int productDetailId) {
        ProductDetailId = productDetailId;
    }

    public String getPropertiesName() {
        return PropertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        PropertiesName = propertiesName;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public double getML() {
        return ML;
    }

    public void setML(double ML) {
        this.ML = ML;
    }

    public double getMLL() {
        return MLL;
    }

    public void setMLL(double MLL) {
        this.MLL = MLL;
    }
}

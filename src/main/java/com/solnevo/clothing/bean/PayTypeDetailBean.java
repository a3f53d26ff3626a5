/*
 * Describes one payment line. Gson fills it from JSON, or setData fills it from a PayTypeBean. It
 * turns the method's type into a payment route (payWay) and then into a payment code (payment).
 * setData sets payWay from type and then calls setPayment. getPayWay also calls setPayment before
 * it returns, so payment follows payWay and bindType whenever the route is read.
 */
package com.solnevo.clothing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 支付方式明细
 */
public class PayTypeDetailBean implements Serializable {

    /**
     * Each annotated field is read from either its camelCase or its capitalized JSON key, and Gson
     * writes it under the camelCase name.
     */
    @SerializedName(value = "payTypeId", alternate = {"PayTypeId"})
    private int payTypeId; //支付方式ID
    @SerializedName(value = "payTypeName", alternate = {"PayTypeName"})
    private String payTypeName;//支付方式名称
    @SerializedName(value = "payTypeCode", alternate = {"PayTypeCode"})
    private String payTypeCode; //支付方式编码
    @SerializedName(value = "payQr", alternate = {"PayQr"})
    private String payQr; //支付二维码
    /**
     * bindType and payToken have no alternate key, unlike the annotated fields, so a capitalized
     * JSON key does not fill them.
     */
    private int bindType; //锁定状态
    private String payToken;
    @SerializedName(value = "type", alternate = {"Type"})
    private int type; //支付方式类型

    @SerializedName(value = "actualSum", alternate = {"ActualSum"})
    private double actualSum = 0;

    public double getActualSum() {
        return actualSum;
    }

    public void setActualSum(double actualSum) {
        this.actualSum = actualSum;
    }

    @SerializedName(value = "payWay", alternate = {"PayWay"})
    private int payWay = 0;//支付途径

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    /**
     * Reading the route refreshes payment first. A change made through setPayWay or setBindType
     * therefore reaches payment here, even if setPayment was never called.
     */
    public int getPayWay() {
        setPayment();
        return payWay;
    }

    /**
     * payment has no getter in this class; Gson reads and writes it under payment or Payment, and
     * setPayment overwrites it.
     */
    @SerializedName(value = "payment", alternate = {"Payment"})
    private int payment = 0;//支付方式


    /**
     * The type 0 check sits outside the if/else, and for type 0 the else branch matches nothing,
     * so payWay ends at 0. Example: type 3 gives payWay 1, and setPayment then gives payment 2.
     */
    public void setData(PayTypeBean bean) {
        payTypeId = bean.getPayTypeId();
        payTypeName = bean.getPayTypeName();
        payTypeCode = bean.getPayTypeCode();
        payQr = bean.getPayQr();
        bindType = bean.getBindType();
        payToken = bean.getPayToken();
        type = bean.getType();
        if (type == 0) {
            payWay = 0;
        }
        if (type == 4) {
            payWay = 4;
        } else {
            if (type == 1 || type == 2 || type == 3) {
                payWay = 1;
            }
        }
        setPayment();
    }

    // 根据支付途径（及绑定类型）推算支付方式
    public void setPayment() {
        // A route not listed here, or route 3 with a bindType other than 1 or 2, leaves payment
        // unchanged rather than resetting it.
        switch (payWay) {
            case 0:
                payment = 0;
                break;
            case 1:
                payment = 2;
                break;
            case 2:
                payment = 1;
                break;
            case 3:
                if (bindType == 1) {
                    payment = 4;
                } else if (bindType == 2) {
                    payment = 5;
                }
                break;
            case 4:
                payment = 3;
                break;
        }
    }


    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getPayQr() {
        return payQr;
    }

    public void setPayQr(String payQr) {
        this.payQr = payQr;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getPayToken() {
        return payToken;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Holds one payment method's settings plus an amount, as plain getters and setters with no checks
 * and Java serialization support. PayTypeDetailBean.setData copies its id, name, code, QR,
 * bindType, payToken and type, but not money, comment, valid or enterpriseId.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

public class PayTypeBean implements Serializable {
    private String payTypeCode; //支付方式编码
    private String payQr; //支付二维码
    private int bindType; //锁定状态
    /**
     * PayTypeDetailBean.setData turns this into a payment route: 0 gives 0, 4 gives 4, and 1, 2 or
     * 3 give 1. Any other value leaves the route as it was.
     */
    private int type; //支付方式类型
    /**
     * The amount is a double, so it is a binary fraction: 0.1 + 0.2 sums to 0.30000000000000004.
     * Totals built from this field need rounding before they are shown or compared.
     */
    private double money; //金额
    private String payToken;
    private String comment; //备注
    private int payTypeId; //支付方式ID
    private String payTypeName; //支付方式名称
    private int valid; //有效性
    private int enterpriseId; //商户Id

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getPayQr() {
        return payQr;
    }

    public void setPayQr(String payQr) {
        this.payQr = payQr;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}

/*
 * Carries one saved draft order: its number, type, date and comment; the warehouse, counterparty,
 * employee, handler, member and payment type, each as an id with a separately stored name; and the
 * price totals and payment settings. Every accessor stores or returns its field unchanged, so an
 * id and its name stay consistent only if the caller sets both. Unset ints and doubles read as 0
 * and unset strings read as null. It is Serializable without an explicit serialVersionUID, so
 * changing the set of fields changes the computed stream id.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

public class DraftBean implements Serializable {
    private int draftId;//草稿id
    private String draftNum;//单号
    private int draftType;//草稿类型   销售零售订单    进货订单       
    private int warehouseId;//仓库id
    private String warehouseName;//仓库名称
    /**
     * The field name ends in a capital ID, and the accessors follow it as getCustomerID and
     * setCustomerID, so field-based serializers use the key customerID rather than customerId.
     */
    private int customerID;//供应商id
    private String customerName;//供应商名称
    private int userId;//员工id
    private int enterpriseId;//公司id
    private String userName;//员工名称
    private String date;//日期
    private String comment;//备注
    /**
     * totalPrice, discountPrice and payablePrice are three independent values; this class does not
     * compute the payable amount from the other two, so whoever fills the draft must set each one.
     */
    private double totalPrice;//总价
    private double discountPrice;//总优惠
    private double payablePrice;//总实付
    /**
     * Because this is an int, it holds whole units only; a double must be cast before it is passed
     * in, and the cast truncates toward zero, so 3.7 becomes 3.
     */
    private int allDiscount;//抹零金额
    private int drawerId;//经手人
    /**
     * Stored as an int with no range check; this class gives the number no scale.
     */
    private int memberDiscount;//会员折扣
    private int payWay;//付款方式，现金付款0，线下支付1，二维码支付2，绑定支付宝支付3
    private int payTypeId;
    private int memberId;
    private String drawerName;
    private String payTypeName;
    private String memberName;
    private int bindType;//0是关闭自动绑定，1是开启自动绑定
    private String payQr;//二维码字符串
    /**
     * ckDiscount and ckMember are plain ints with no checks; nothing in this class reads them
     * except their own getters.
     */
    private int ckDiscount;
    private int ckMember;
    /**
     * draftBillId is a second id kept apart from draftId, and neither is derived from the other.
     */
    private int draftBillId;


    public String getPayQr() {
        return payQr;
    }

    public void setPayQr(String payQr) {
        this.payQr = payQr;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public int getAllDiscount() {
        return allDiscount;
    }

    public void setAllDiscount(int allDiscount) {
        this.allDiscount = allDiscount;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(int memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public int getDrawerId() {
        return drawerId;
    }

    public void setDrawerId(int drawerId) {
        this.drawerId = drawerId;
    }

    /**
     * The drawerName getter and setter are separated by the ck accessors; where they sit has no
     * effect.
     */
    public String getDrawerName() {
        return drawerName;
    }

    public int getCkMember() {
        return ckMember;
    }

    public void setCkMember(int ckMember) {
        this.ckMember = ckMember;
    }

    public int getCkDiscount() {
        return ckDiscount;
    }

    public void setCkDiscount(int ckDiscount) {
        this.ckDiscount = ckDiscount;
    }

    public void setDrawerName(String drawerName) {
        this.drawerName = drawerName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getDraftId() {
        return draftId;
    }

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    public String getDraftNum() {
        return draftNum;
    }

    public void setDraftNum(String draftNum) {
        this.draftNum = draftNum;
    }

    /**
     * The date is a String, so this class does no parsing, formatting or validation of it.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * draftType is a plain int, and this class does not check its codes.
     */
    public int getDraftType() {
        return draftType;
    }

    public void setDraftType(int draftType) {
        this.draftType = draftType;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(double payablePrice) {
        this.payablePrice = payablePrice;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public int getCustomerID() {
        return customerID;
    }

    public void setCustomerID(int customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * enterpriseId is stored independently of the warehouse, user and other ids.
     */
    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getDraftBillId() {
        return draftBillId;
    }

    public void setDraftBillId(int draftBillId) {
        this.draftBillId = draftBillId;
    }
}

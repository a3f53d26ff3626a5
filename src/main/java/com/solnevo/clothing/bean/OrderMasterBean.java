/*
 * Carries a bill head as plain fields plus three pieces of logic. show flips the sign of money
 * values on return bills when asked for display, round trims values to two decimal places, and the
 * payable and actual setters recompute the stored balance. The display getters all go through
 * show, so changing activityType changes what they return without touching any stored value.
 * Everything else is a plain getter and setter, and unset fields read 0, null, or the defaults of
 * 1 and 100 given in their declarations.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The head of a bill (purchase, sale, retail, exchange, check, move, recharge ...): the bill lists and lookups return it and the detail and pay screens build it. Money getters take a flag: false gives the stored value (what is sent), true the value to show, which carries the bill's direction (activityType -1 = return shows negative). Percentages (allDiscount, memberDiscount) use 100 for none.
 */
public class OrderMasterBean implements Serializable {
    private int orderId;
    private String orderNum;
    private String orderDate;
    /**
     * Starts at 1, so show leaves values unchanged unless activityType is set to -1; 0 or any
     * other value also leaves them unchanged.
     */
    private int activityType = 1;
    /**
     * vchType, billType, checkState and the other int codes here are passed through as set;
     * nothing in this class interprets them.
     */
    private int vchType;
    private int billType;
    private int checkState;
    private int customerId;
    private String customerName;
    private int supplierId;
    private String supplierName;
    private int warehouseId;
    private String warehouseName;
    private int warehouseId2;
    private String warehouseName2;
    private int drawerId;
    private String drawerName;
    private int userId;
    private String userName;
    private int memberId;
    private String memberName;
    /**
     * An int, unlike allDiscount, which is a double, so only whole percents fit here.
     */
    private int memberDiscount = 100;
    private int memberIntegral;
    private double memberSavings;
    private int payTypeId;
    private String payTypeName;
    private String payTypeCode;
    private String payQr;
    private int payWay;
    private int type;
    private int bindType;
    private String comment;
    /**
     * totalQty also goes through show, so a return bill's quantity displays as negative too.
     */
    private double totalQty;
    private double totalPrice;
    private double payablePrice;
    private double actualPrice;
    private double balancePrice;
    private double discountPrice;
    private double allDiscount = 100;
    private double allDiscountPrice;
    private double memberDiscountPrice;
    private int totalIntegral;
    private double totalOriginalPrice;
    private int oldIntegral;
    private int changeIntegral;
    private double cZTotal;
    private double cZBalanceTotal;
    /**
     * Null until set. Serializing the bean also serializes this list, so its elements must be
     * Serializable as well, or writing fails with NotSerializableException.
     */
    private ArrayList<PayTypeDetailBean> payTypeDetails;
    /**
     * souceTypeId and souceId are plain ints with no logic attached; they read 0 until set.
     */
    private int souceTypeId;
    private int souceId;

    private double show(double value, boolean display) {
        // The check value != 0 keeps a zero from becoming -0.0, which would print as "-0.0". For
        // example, activityType -1 and totalPrice 120 give -120 with display true and 120 with
        // display false; with activityType 1, both give 120.
        return display && activityType == -1 && value != 0 ? -value : value;
    }

    public double getTotalQty(boolean display) {
        return show(totalQty, display);
    }

    public void setTotalQty(double totalQty) {
        this.totalQty = totalQty;
    }

    public double getTotalPrice(boolean display) {
        return show(totalPrice, display);
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Setting the payable or the actual amount keeps the balance (payable - actual) in step.
     */
    public double getPayablePrice(boolean display) {
        return show(payablePrice, display);
    }

    public void setPayablePrice(double payablePrice) {
        this.payablePrice = payablePrice;
        // Uses the current actualPrice, so setting payable 100 and then actual 60 leaves a balance
        // of 40. The reverse order also ends at 40, passing through -60 on the way.
        balancePrice = round(payablePrice - actualPrice);
    }

    public double getActualPrice(boolean display) {
        return show(actualPrice, display);
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
        // Setting actual 100.5 against payable 100 gives a balance of -0.5; the balance can go
        // negative and is not clamped.
        balancePrice = round(payablePrice - actualPrice);
    }

    /**
     * Reads the balance last stored, whether it came from the payable or actual setter or from
     * setBalancePrice.
     */
    public double getBalancePrice(boolean display) {
        return show(balancePrice, display);
    }

    public void setBalancePrice(double balancePrice) {
        // Writes the balance directly, but a later setPayablePrice or setActualPrice overwrites
        // it, so call this last if a supplied balance must stick.
        this.balancePrice = balancePrice;
    }

    public double getDiscountPrice(boolean display) {
        return show(discountPrice, display);
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * allDiscountPrice holds an amount and allDiscount holds the percentage; neither is derived
     * from the other here.
     */
    public double getAllDiscountPrice(boolean display) {
        return show(allDiscountPrice, display);
    }

    public void setAllDiscountPrice(double allDiscountPrice) {
        this.allDiscountPrice = allDiscountPrice;
    }

    public double getMemberDiscountPrice(boolean display) {
        return show(memberDiscountPrice, display);
    }

    /**
     * Everything taken off the total: total price - payable price.
     */
    public double getTotalDiscount(boolean display) {
        // Example: a total of 120 and a payable of 99.9 leave a binary fraction just under 20.1,
        // which round turns into 20.1; on a return bill, display true then gives -20.1.
        return show(round(totalPrice - payablePrice), display);
    }

    private static double round(double value) {
        // Rounds to two decimals with Math.round, which rounds a half toward positive infinity:
        // 0.125 gives 0.13, but -0.125 gives -0.12, because -12.5 rounds to -12.
        return Math.round(value * 100) / 100.0;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getActivityType() {
        return activityType;
    }

    /**
     * Changing activityType after the amounts are set flips every display getter at once, since
     * none of the stored amounts carry the sign.
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getVchType() {
        return vchType;
    }

    public void setVchType(int vchType) {
        this.vchType = vchType;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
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

    public int getWarehouseId2() {
        return warehouseId2;
    }

    public void setWarehouseId2(int warehouseId2) {
        this.warehouseId2 = warehouseId2;
    }

    public String getWarehouseName2() {
        return warehouseName2;
    }

    public void setWarehouseName2(String warehouseName2) {
        this.warehouseName2 = warehouseName2;
    }

    public int getDrawerId() {
        return drawerId;
    }

    public void setDrawerId(int drawerId) {
        this.drawerId = drawerId;
    }

    public String getDrawerName() {
        return drawerName;
    }

    public void setDrawerName(String drawerName) {
        this.drawerName = drawerName;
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

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(int memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public int getMemberIntegral() {
        return memberIntegral;
    }

    public void setMemberIntegral(int memberIntegral) {
        this.memberIntegral = memberIntegral;
    }

    /**
     * memberSavings is returned as stored, with no display flag.
     */
    public double getMemberSavings() {
        return memberSavings;
    }

    public void setMemberSavings(double memberSavings) {
        this.memberSavings = memberSavings;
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

    /**
     * payQr is plain text stored as given; nothing here builds or checks it.
     */
    public void setPayQr(String payQr) {
        this.payQr = payQr;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returned as stored, with no sign flip; only the getters that take a display flag apply show.
     */
    public double getAllDiscount() {
        return allDiscount;
    }

    public void setAllDiscount(double allDiscount) {
        this.allDiscount = allDiscount;
    }

    /**
     * totalIntegral, oldIntegral and changeIntegral are independent ints; none of them is computed
     * from another here.
     */
    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    /**
     * totalOriginalPrice is kept separately from totalPrice and is not flipped for return bills.
     */
    public double getTotalOriginalPrice() {
        return totalOriginalPrice;
    }

    public void setTotalOriginalPrice(double totalOriginalPrice) {
        this.totalOriginalPrice = totalOriginalPrice;
    }

    public int getOldIntegral() {
        return oldIntegral;
    }

    public void setOldIntegral(int oldIntegral) {
        this.oldIntegral = oldIntegral;
    }

    public int getChangeIntegral() {
        return changeIntegral;
    }

    public void setChangeIntegral(int changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    /**
     * cZTotal and cZBalanceTotal are returned as stored, with no display flag and no link to the
     * other amounts.
     */
    public double getcZTotal() {
        return cZTotal;
    }

    public void setcZTotal(double cZTotal) {
        this.cZTotal = cZTotal;
    }

    public double getcZBalanceTotal() {
        return cZBalanceTotal;
    }

    public void setcZBalanceTotal(double cZBalanceTotal) {
        this.cZBalanceTotal = cZBalanceTotal;
    }

    public ArrayList<PayTypeDetailBean> getPayTypeDetails() {
        return payTypeDetails;
    }

    /**
     * Keeps the list passed in, not a copy, so later edits to that list show through
     * getPayTypeDetails.
     */
    public void setPayTypeDetails(ArrayList<PayTypeDetailBean> payTypeDetails) {
        this.payTypeDetails = payTypeDetails;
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
}

/*
 * Summarizes one product in a member's purchase history: its id, number, name, small photo string,
 * overall quantity and total, and the per color-size lines held in mX. allQty and allTotal are
 * stored, not summed from mX, so they match those lines only if whoever fills the bean makes them
 * match.
 */
package com.solnevo.clothing.bean;

import java.util.ArrayList;

public class MemberProductRecordDetailBean {

    private double allTotal;
    private double allQty;
    private String productNum;
    private String productName;
    private int productId;
    private String smallPhoto;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public double getAllQty() {
        return allQty;
    }

    public void setAllQty(double allQty) {
        this.allQty = allQty;
    }

    public double getAllTotal() {
        return allTotal;
    }

    public void setAllTotal(double allTotal) {
        this.allTotal = allTotal;
    }

    /**
     * Declared as ArrayList, so setmX accepts only an ArrayList; getmX returns the held list
     * itself, or null if it was never set.
     */
    private ArrayList<MemberProduct1RecordDetailBean> mX;

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ArrayList<MemberProduct1RecordDetailBean> getmX() {
        return mX;
    }

    public void setmX(ArrayList<MemberProduct1RecordDetailBean> mX) {
        this.mX = mX;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }
}

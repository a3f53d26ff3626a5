/*
 * Plain holder of one product answer. Each field has a getter and a setter and starts null, so a
 * readers must treat a missing value as null.
 */
package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * A product of the print cloud (getProductByCode.do, getProductByWhere.do); every value is text; img is an image name under SERVER_URL_IMAGE.
 */
public class ProductBean implements Serializable {
    /**
     * Only a name; the full picture address is built by the code that reads it.
     */
    private String img;
    private String goodsType;
    private String goodsName;
    private String code;
    private String spec;
    private String trademark;
    /**
     * price, price2 and buyprice are kept as the text received; nothing here parses or checks them
     * as numbers.
     */
    private String price;
    private String price2;
    private String buyprice;
    private String manuName;
    private String manuAddress;
    private String note;
    private String area;
    private String punit;

    /**
     * Null when the answer had no picture name.
     */
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * The code text as received; nothing here checks its format.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getTrademark() {
        return trademark;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    /**
     * Returns the text unchanged, with no rounding or currency formatting.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getBuyprice() {
        return buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public String getManuName() {
        return manuName;
    }

    public void setManuName(String manuName) {
        this.manuName = manuName;
    }

    public String getManuAddress() {
        return manuAddress;
    }

    public void setManuAddress(String manuAddress) {
        this.manuAddress = manuAddress;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPunit() {
        return punit;
    }

    /**
     * Stored as given, so null or empty text is passed on unchanged.
     */
    public void setPunit(String punit) {
        this.punit = punit;
    }
}

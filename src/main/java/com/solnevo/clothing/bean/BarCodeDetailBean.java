/*
 * Describes one barcode for a product's color and size, with color and size given by id and by
 * name, plus a sequence number. Only BarCode, ColorId and SizeId carry Gson's @Expose, so a Gson
 * built with excludeFieldsWithoutExposeAnnotation reads and writes only those three.
 */
package com.solnevo.clothing.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BarCodeDetailBean implements Serializable {
	/**
	 * Gson keys default to field names, so the JSON uses BarCode, ColorId and SizeId with capital
	 * first letters.
	 */
	@Expose
    private String BarCode;
    private String ColorName;
    private String SizeName;
    @Expose
    private int ColorId;
    @Expose
    private int SizeId;
    private int no;//序号

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getColorName() {
        return ColorName;
    }

    public void setColorName(String colorName) {
        ColorName = colorName;
    }

    public String getSizeName() {
        return SizeName;
    }

    public void setSizeName(String sizeName) {
        SizeName = sizeName;
    }

    public int getColorId() {
        return ColorId;
    }

    public void setColorId(int colorId) {
        ColorId = colorId;
    }

    public int getSizeId() {
        return SizeId;
    }

    public void setSizeId(int sizeId) {
        SizeId = sizeId;
    }
}

/*
 * Carries one product record as a plain mutable holder: private fields, each read or written
 * directly by its getter and setter, with no validation, conversion or derived values. Nothing
 * links fields to one another, so setting an id leaves its matching name untouched, and callers
 * keep pairs such as supplierId and supplierName in step themselves. Unset fields keep Java
 * defaults: 0 or 0.0 for numbers, false for flags, and null for strings and productDetails. The
 * class is Serializable without a declared serialVersionUID, so the JVM derives one from the class
 * shape, and adding, removing or renaming a field stops earlier serialized instances from being
 * read back.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product (product lists, barcode lookups, stock rows), Gson-named like the shop server's JSON. colors/sizes and colorsName/sizesName are parallel "|"-joined lists of property ids and names; colorId..sizeName name one colour/size when a barcode picks it; check, open and printNum are client-side.
 */
public class ProductBean implements Serializable {
    /**
     * Zero until set; the bean gives 0 no special meaning, so an unset id and an id of 0 look the
     * same to callers.
     */
    private int productId;
    private String productNum;
    private String productName;
    private int supplierId;
    private String supplierName;
    private int productTypeId;
    private String productTypeName;
    private int unitId;
    private String unit;
    private String upname;
    private int brandId;
    private String bpname;
    private int placeId;
    private String apname;
    /**
     * standard, type and area are free strings; type is text here and has no tie to productTypeId.
     */
    private String standard;
    private String type;
    private String area;
    private String barcode;
    /**
     * Held apart from barcode; neither setter touches the other field, so a bean may carry either
     * value, both or neither.
     */
    private String detailBarcode;
    /**
     * ext1 to ext5 are free text slots with no logic in this class; their meaning rests with
     * whoever fills them.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String comment;
    /**
     * Prices are plain doubles with no rounding or currency handling, so each comes back exactly
     * as it was set, fractions included.
     */
    private double buyPrice;
    private double salePrice;
    private double retailPrice;
    private double vipPrice;
    private double costPrice;
    /**
     * exchangeIntegral, exchange, memberDiscount, fullDiscount and valid are int codes that
     * nothing in this class interprets.
     */
    private int exchangeIntegral;
    private int exchange;
    private int memberDiscount;
    private int fullDiscount;
    private int valid;
    /**
     * setColors leaves colorsName alone, and setSizes leaves sizesName alone, so whoever fills one
     * list must fill its partner with the same number of "|"-separated entries in the same order;
     * with ids "3|7" and names "Red|Blue", entry 0 pairs 3 with Red, and a missing or extra entry
     * shifts every pairing after it.
     */
    private String colors;
    private String colorsName;
    private String sizes;
    private String sizesName;
    private String smallPhoto;
    /**
     * Null until setProductDetails is called. Under Java serialization the list and every element
     * travel with the bean, so the element type must be serializable as well.
     */
    private ArrayList<BarCodeDetailBean> productDetails;
    /**
     * colorId through sizeName are independent of colors and sizes; nothing checks that the chosen
     * id appears in those lists.
     */
    private int colorId;
    private String colorName;
    private int sizeId;
    private String sizeName;
    /**
     * Doubles, so fractional stock counts are kept as given.
     */
    private double stockQuantity;
    private double stockTotal;
    private int warehouseId;
    private String warehouseName;
    private int enterpriseId;
    /**
     * Not transient, so check, open and printNum are serialized along with the server data when
     * the bean goes through Java serialization.
     */
    private boolean check;
    private boolean open;
    private int printNum;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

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

    public int getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpname() {
        return upname;
    }

    public void setUpname(String upname) {
        this.upname = upname;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBpname() {
        return bpname;
    }

    public void setBpname(String bpname) {
        this.bpname = bpname;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getApname() {
        return apname;
    }

    public void setApname(String apname) {
        this.apname = apname;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getDetailBarcode() {
        return detailBarcode;
    }

    public void setDetailBarcode(String detailBarcode) {
        this.detailBarcode = detailBarcode;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public int getExchangeIntegral() {
        return exchangeIntegral;
    }

    public void setExchangeIntegral(int exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public int getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(int memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public int getFullDiscount() {
        return fullDiscount;
    }

    public void setFullDiscount(int fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getColorsName() {
        return colorsName;
    }

    public void setColorsName(String colorsName) {
        this.colorsName = colorsName;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getSizesName() {
        return sizesName;
    }

    public void setSizesName(String sizesName) {
        this.sizesName = sizesName;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    /**
     * Returns the field itself, so adding to or clearing the returned list changes this bean's
     * contents.
     */
    public ArrayList<BarCodeDetailBean> getProductDetails() {
        return productDetails;
    }

    /**
     * Stores the passed reference without copying, so later changes the caller makes to its list
     * show through this bean.
     */
    public void setProductDetails(ArrayList<BarCodeDetailBean> productDetails) {
        this.productDetails = productDetails;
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

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getStockTotal() {
        return stockTotal;
    }

    public void setStockTotal(double stockTotal) {
        this.stockTotal = stockTotal;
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

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * check and open use the isX accessor form, unlike the getX form of every other accessor here.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }
}

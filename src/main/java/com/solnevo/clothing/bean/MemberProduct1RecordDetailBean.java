/*
 * One color-and-size line under a product in a member's purchase history: the product detail id, a
 * combined ColorSizeName label, and its quantity and total. The fields start with capital letters,
 * so serializers that work from field names produce keys such as ColorSizeName and Qty.
 */
package com.solnevo.clothing.bean;

public class MemberProduct1RecordDetailBean {
    private int ProductDetailId;
    private String ColorSizeName;
    private double Qty;
    private double Total;

    public String getColorSizeName() {
        return ColorSizeName;
    }

    public void setColorSizeName(String colorSizeName) {
        ColorSizeName = colorSizeName;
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

    public int getProductDetailId() {
        return ProductDetailId;
    }

    public void setProductDetailId(int productDetailId) {
        ProductDetailId = productDetailId;
    }
}

/*
 * Groups one product's order lines: the product id, its ProductBean and a list of OrderDetailBean
 * rows.
 */
package com.solnevo.clothing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {

    private int productId;
    /**
     * Gson writes this list as productDetails but reads either productDetails or checkDetails, so
     * JSON shaped for check lists also fills it.
     */
    @SerializedName(value = "productDetails", alternate = {"checkDetails"})
    private List<OrderDetailBean> productDetails;
    private ProductBean product;

    public OrderBean() {
    }

    /**
     * The list is copied into a new ArrayList, so adding or removing rows in the copy leaves the
     * source list alone, but the rows and the ProductBean are shared objects; a null source list
     * throws NullPointerException.
     */
    public OrderBean(OrderBean orderBean) {
        this.productId = orderBean.getProductId();
        this.productDetails = new ArrayList<>(orderBean.getProductDetails());
        this.product = orderBean.getProduct();
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public List<OrderDetailBean> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<OrderDetailBean> productDetails) {
        this.productDetails = productDetails;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }


}

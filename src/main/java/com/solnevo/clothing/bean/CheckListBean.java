/*
 * Groups check rows for one product: its id, its ProductBean and the OrderDetailBean rows in
 * checkDetails. The setters store the given references as they are, so productId and product are
 * not kept in step with each other.
 */
package com.solnevo.clothing.bean;

import java.util.List;

public class CheckListBean {

    private int productId;
    private List<OrderDetailBean> checkDetails;
    private ProductBean product;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public List<OrderDetailBean> getCheckDetails() {
        return checkDetails;
    }

    public void setCheckDetails(List<OrderDetailBean> checkDetails) {
        this.checkDetails = checkDetails;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }
}

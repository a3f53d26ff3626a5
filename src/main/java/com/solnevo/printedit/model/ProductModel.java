/*
 * Ties ProductActivity to the base activity model and adds no state or behaviour of its own.
 */
package com.solnevo.printedit.model;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.activity.ProductActivity;

public class ProductModel extends BaseActivityModel<ProductActivity> {
    public ProductModel(ProductActivity activity) {
        super(activity);
    }
}

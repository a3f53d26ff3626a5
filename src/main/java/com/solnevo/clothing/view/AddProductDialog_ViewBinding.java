/*
 * Binds the views of an AddProductDialog by id and releases them again. The one-argument
 * constructor searches the dialog window's decor view, so the dialog's content must already be set
 * when it runs. Each Utils.findRequiredViewAsType call stops binding with an exception if the id
 * is missing or the view has another type. unbind() nulls every bound field and the stored target,
 * so it can only succeed once.
 */
package com.solnevo.clothing.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddProductDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields get filled; set to null by unbind(), which is how a repeated unbind() is
     * detected.
     */
    private AddProductDialog target;

    public AddProductDialog_ViewBinding(AddProductDialog target) {
        // The decor view is the root of the whole window, so it also covers the layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public AddProductDialog_ViewBinding(AddProductDialog target, View source) {
        this.target = target;

        // Each lookup casts to the given class; a missing id or a view of another type fails with
        // a message naming the field in the quoted string.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.flColor = Utils.findRequiredViewAsType(source, R.id.fl_color, "field 'flColor'", TagFlowLayout.class);
        target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
        target.tvTitleAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_title_all_price, "field 'tvTitleAllPrice'", TextView.class);
        target.tvTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'tvTitlePrice'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    }

    @Override
    public void unbind() {
        AddProductDialog target = this.target;
        // A second unbind() throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to its views, so the views are no
        // longer held through these fields after unbind.
        target.tvName = null;
        target.flColor = null;
        target.rvSize = null;
        target.tvAdd = null;
        target.ivProduct = null;
        target.ivClose = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.tvAllPrice = null;
        target.tvAllNum = null;
        target.tvTitleAllPrice = null;
        target.tvTitlePrice = null;
        target.tvQuantity = null;
    }
}

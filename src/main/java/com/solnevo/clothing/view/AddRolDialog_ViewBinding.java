/*
 * Binds the views of an AddRolDialog by id and releases them again. The one-argument constructor
 * searches the dialog window's decor view, so the layout must already be set. A missing id or a
 * view of another type stops binding with an exception. unbind() nulls every bound field and the
 * target, so it only succeeds once.
 */
package com.solnevo.clothing.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddRolDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; set to null by unbind() so a repeated call can be detected.
     */
    private AddRolDialog target;

    public AddRolDialog_ViewBinding(AddRolDialog target) {
        // The decor view spans the whole window, including the content layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddRolDialog_ViewBinding(AddRolDialog target, View source) {
        this.target = target;

        // Each lookup casts to the declared class. The quoted field name appears in the exception
        // if the view is absent or has another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
        target.etCostPrice = Utils.findRequiredViewAsType(source, R.id.et_cost_price, "field 'etCostPrice'", EditText.class);
        target.flColor = Utils.findRequiredViewAsType(source, R.id.fl_color, "field 'flColor'", TagFlowLayout.class);
        target.flSize = Utils.findRequiredViewAsType(source, R.id.fl_size, "field 'flSize'", TagFlowLayout.class);
        target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddRolDialog target = this.target;
        // A second unbind() throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to its views.
        target.tvName = null;
        target.tvCostPrice = null;
        target.etCostPrice = null;
        target.flColor = null;
        target.flSize = null;
        target.tvList = null;
        target.rvProduct = null;
        target.tvAdd = null;
        target.ivProduct = null;
        target.ivClose = null;
    }
}

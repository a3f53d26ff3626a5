/*
 * Looks up each bound view of an AddMoveDialog by its id and assigns it to the matching field,
 * then clears those fields again on unbind. The one-argument constructor searches the dialog's
 * window decor view, so it can only run after setContentView has inflated the layout.
 */
package com.solnevo.clothing.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddMoveDialog_ViewBinding implements Unbinder {
  private AddMoveDialog target;

  public AddMoveDialog_ViewBinding(AddMoveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoveDialog_ViewBinding(AddMoveDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, naming the field in its message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.flColor = Utils.findRequiredViewAsType(source, R.id.fl_color, "field 'flColor'", TagFlowLayout.class);
    target.flSize = Utils.findRequiredViewAsType(source, R.id.fl_size, "field 'flSize'", TagFlowLayout.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddMoveDialog target = this.target;
    // The target reference is cleared before the fields, so a second unbind call throws instead of
    // touching the dialog again; after unbind every bound view field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQuantity = null;
    target.tvCost = null;
    target.etNum = null;
    target.etPrice = null;
    target.flColor = null;
    target.flSize = null;
    target.tvList = null;
    target.rvProduct = null;
    target.tvAdd = null;
    target.ivProduct = null;
    target.ivClose = null;
    target.llCost = null;
  }
}

/*
 * Binds the fourteen view fields of an AddOrderProductDialog to views found by id under a root
 * view, and clears them again on unbind. Each lookup checks the view's type and throws if the id
 * is missing, naming the field in the message, so the layout must contain every id. unbind can run
 * only once per binding.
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

public class AddOrderProductDialog_ViewBinding implements Unbinder {
  private AddOrderProductDialog target;

  /**
   * Uses the window's decor view as the search root, so the dialog's content view must already be
   * set when this runs, or every lookup fails.
   */
  public AddOrderProductDialog_ViewBinding(AddOrderProductDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in the order below; the first missing id stops the constructor and leaves
   * the later fields unset.
   */
  public AddOrderProductDialog_ViewBinding(AddOrderProductDialog target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flColor = Utils.findRequiredViewAsType(source, R.id.fl_color, "field 'flColor'", TagFlowLayout.class);
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvTitleAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_title_all_price, "field 'tvTitleAllPrice'", TextView.class);
    target.tvTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'tvTitlePrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target first so a second unbind throws instead of nulling the fields again;
    // afterwards the dialog's fields no longer hold the views.
    AddOrderProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.flColor = null;
    target.rvSize = null;
    target.tvAdd = null;
    target.ivProduct = null;
    target.ivClose = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvVipPrice = null;
    target.tvAllPrice = null;
    target.tvAllNum = null;
    target.tvTitleAllPrice = null;
    target.tvTitlePrice = null;
    target.tvQuantity = null;
  }
}

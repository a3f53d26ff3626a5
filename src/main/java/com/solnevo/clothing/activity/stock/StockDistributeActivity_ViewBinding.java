/*
 * Binds the views of StockDistributeActivity's layout to its annotated fields and clears them
 * again in unbind, in the Butter Knife style.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class StockDistributeActivity_ViewBinding implements Unbinder {
  private StockDistributeActivity target;

  public StockDistributeActivity_ViewBinding(StockDistributeActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public StockDistributeActivity_ViewBinding(StockDistributeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout and field types must match.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    target.tvProducttype = Utils.findRequiredViewAsType(source, R.id.tv_producttype, "field 'tvProducttype'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    StockDistributeActivity target = this.target;
    // unbind works only once: target is set to null first, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views.
    target.layoutTitle = null;
    target.ivProduct = null;
    target.tvName = null;
    target.tvProductNum = null;
    target.rvStock = null;
    target.tvProducttype = null;
    target.tvSalePrice = null;
    target.tvBuyPrice = null;
    target.tvRetailPrice = null;
  }
}

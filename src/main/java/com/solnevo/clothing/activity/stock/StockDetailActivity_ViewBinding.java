/*
 * Looks up each annotated view of StockDetailActivity by id in the given root and stores it in the
 * activity's field. The one-argument constructor uses the window's decor view as that root. No
 * click listeners are bound here; the activity sets its own, such as the one on the product image.
 * unbind nulls every field once and throws if it is called again.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class StockDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private StockDetailActivity target;

  public StockDetailActivity_ViewBinding(StockDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public StockDetailActivity_ViewBinding(StockDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    target.tvSaleList = Utils.findRequiredViewAsType(source, R.id.tv_sale_list, "field 'tvSaleList'", TextView.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_price, "field 'tvStockPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    StockDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the null check above.
    this.target = null;

    // All eleven view fields are nulled, so the activity holds no views after unbind.
    target.layoutTitle = null;
    target.ivProduct = null;
    target.tvName = null;
    target.tvProductNum = null;
    target.tvWarehouse = null;
    target.tvQuantity = null;
    target.llStock = null;
    target.tvSaleList = null;
    target.rvStock = null;
    target.tvCost = null;
    target.tvStockPrice = null;
  }
}

/*
 * Wires StockAddActivity to its layout. The constructor looks up each annotated view by id and
 * assigns it to the activity's field. It also hooks the product row, warehouse row and complete
 * view to onViewClicked through debouncing click listeners. The one-argument constructor searches
 * the activity's whole window decor view, and unbind reverses all of this and may run only once.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class StockAddActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind, where a null value marks the bindings as cleared.
   */
  private StockAddActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View llProductView;
  private View llWarehouseView;
  private View tvCompleteView;

  public StockAddActivity_ViewBinding(StockAddActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public StockAddActivity_ViewBinding(final StockAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // throw, and the quoted field name appears in the message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.etMinSafeStock = Utils.findRequiredViewAsType(source, R.id.et_min_safe_stock, "field 'etMinSafeStock'", EditText.class);
    target.etMaxSafeStock = Utils.findRequiredViewAsType(source, R.id.et_max_safe_stock, "field 'etMaxSafeStock'", EditText.class);
    target.shStockWarning = Utils.findRequiredViewAsType(source, R.id.sh_stock_warning, "field 'shStockWarning'", Switch.class);
    target.etStockQuantity = Utils.findRequiredViewAsType(source, R.id.et_stock_quantity, "field 'etStockQuantity'", EditText.class);
    target.etCostPrice = Utils.findRequiredViewAsType(source, R.id.et_cost_price, "field 'etCostPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
    llProductView = view;
    // DebouncingOnClickListener forwards a tap through doClick and ignores further taps that
    // arrive before the previous one has been handled. Each of the three views routes to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "method 'onViewClicked'");
    llWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockAddActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the activity and its views.
    target.layoutTitle = null;
    target.tvProduct = null;
    target.tvWarehouse = null;
    target.etMinSafeStock = null;
    target.etMaxSafeStock = null;
    target.shStockWarning = null;
    target.etStockQuantity = null;
    target.etCostPrice = null;

    llProductView.setOnClickListener(null);
    llProductView = null;
    llWarehouseView.setOnClickListener(null);
    llWarehouseView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}

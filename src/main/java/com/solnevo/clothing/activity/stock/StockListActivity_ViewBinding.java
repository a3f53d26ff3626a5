/*
 * Looks up the views of a stock-list screen in a view tree, stores them into the
 * StockListActivity's fields and routes clicks on fifteen views to its single onViewClicked
 * method. Every lookup is required, so the constructor must run once the activity's content is in
 * place; it fails if an id is absent or a view has the wrong type. Views that get a click handler
 * are also kept in private fields here. This lets unbind later detach each listener and clear
 * every field it set, after which the object cannot be used again.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

@UiThread
public class StockListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this object fills; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private StockListActivity target;

  /**
   * Each of these View fields holds a view that was given a click listener, including views with
   * no matching activity field, so that unbind can remove the listener; they are read only in
   * unbind.
   */
  private View ivScreenView;

  private View tvSelTypeView;

  private View llWarehouseView;

  private View ivReturnView;

  private View tvSelView;

  private View ivQrView;

  private View llProductTypeNameView;

  private View llStockQuantityView;

  private View llValidView;

  private View llSupplierNameView;

  private View llBrandNameView;

  private View llPlaceNameView;

  private View llExchangeView;

  private View tvClearView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the root of every lookup, so the activity's layout must
   * already be attached to its window.
   */
  @UiThread
  public StockListActivity_ViewBinding(StockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; an id below that is missing from source stops binding with an
   * exception quoting that lookup's field or method description string.
   */
  @UiThread
  public StockListActivity_ViewBinding(final StockListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result until that result is cast,
    // stored and given a listener.
    View view;
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // Clickable views that also have a field are looked up untyped first, so the same reference
    // can be cast and then receive a listener; the cast fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    // Every listener forwards to the same onViewClicked with the clicked view, so the activity
    // tells the sources apart by view id; the debouncing base class drops a repeat click that
    // arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    target.slStock = Utils.findRequiredViewAsType(source, R.id.sl_stock, "field 'slStock'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_type, "field 'tvSelType' and method 'onViewClicked'");
    target.tvSelType = Utils.castView(view, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
    tvSelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvStockQuantity = Utils.findRequiredViewAsType(source, R.id.tv_stock_quantity, "field 'tvStockQuantity'", TextView.class);
    target.tvValid = Utils.findRequiredViewAsType(source, R.id.tv_valid, "field 'tvValid'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.tvProductTypeName = Utils.findRequiredViewAsType(source, R.id.tv_product_type_name, "field 'tvProductTypeName'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    // The view with id ll_warehouse_name goes into the field llWarehouse; because the field name
    // and the id differ, a rename must update both the id and the description string here.
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "field 'llWarehouse' and method 'onViewClicked'");
    target.llWarehouse = Utils.castView(view, R.id.ll_warehouse_name, "field 'llWarehouse'", LinearLayout.class);
    llWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four range inputs are bound as EditText; if the layout changes them to another widget
    // type, this cast fails at bind time.
    target.etStartStock = Utils.findRequiredViewAsType(source, R.id.et_start_stock, "field 'etStartStock'", EditText.class);
    target.etEndStock = Utils.findRequiredViewAsType(source, R.id.et_end_stock, "field 'etEndStock'", EditText.class);
    target.etStartCost = Utils.findRequiredViewAsType(source, R.id.et_start_cost, "field 'etStartCost'", EditText.class);
    target.etEndCost = Utils.findRequiredViewAsType(source, R.id.et_end_cost, "field 'etEndCost'", EditText.class);
    // From here on, views only get click handlers and no activity field, so the activity can reach
    // them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    tvSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    ivQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type_name, "method 'onViewClicked'");
    llProductTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_quantity, "method 'onViewClicked'");
    llStockQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_valid, "method 'onViewClicked'");
    llValidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_name, "method 'onViewClicked'");
    llSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand_name, "method 'onViewClicked'");
    llBrandNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_name, "method 'onViewClicked'");
    llPlaceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'onViewClicked'");
    llExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_clear and tv_confirm are wired exactly like the filter rows, so any difference in
    // behaviour has to come from onViewClicked branching on the id.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases in a fixed order: first the target reference, then the activity's fields, then each
   * listener, so no click can reach the activity afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    StockListActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty fields the constructor filled; a field added to the constructor also
    // needs a line here, or the activity keeps holding that view.
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;
    target.ivScreen = null;
    target.etContent = null;
    target.rvStock = null;
    target.slStock = null;
    target.tvSelType = null;
    target.tvWarehouseName = null;
    target.tvStockQuantity = null;
    target.tvValid = null;
    target.tvSupplierName = null;
    target.tvBrandName = null;
    target.tvPlaceName = null;
    target.tvProductTypeName = null;
    target.tvExchange = null;
    target.llWarehouse = null;
    target.etStartStock = null;
    target.etEndStock = null;
    target.etStartCost = null;
    target.etEndCost = null;

    // Passing null detaches the forwarding listener; clearing the field afterwards drops this
    // object's own reference to the view.
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    tvSelTypeView.setOnClickListener(null);
    tvSelTypeView = null;
    llWarehouseView.setOnClickListener(null);
    llWarehouseView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
    ivQrView.setOnClickListener(null);
    ivQrView = null;
    llProductTypeNameView.setOnClickListener(null);
    llProductTypeNameView = null;
    llStockQuantityView.setOnClickListener(null);
    llStockQuantityView = null;
    llValidView.setOnClickListener(null);
    llValidView = null;
    llSupplierNameView.setOnClickListener(null);
    llSupplierNameView = null;
    llBrandNameView.setOnClickListener(null);
    llBrandNameView = null;
    llPlaceNameView.setOnClickListener(null);
    llPlaceNameView = null;
    llExchangeView.setOnClickListener(null);
    llExchangeView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

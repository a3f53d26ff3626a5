/*
 * Binds WarehouseStockActivity's list, refresh layout and bottom bar fields to views found under a
 * root view, and attaches debounced click listeners to the add, return and export views. Each
 * listener passes the clicked view to onViewClicked, which then chooses the action by its id.
 * unbind undoes this and can run only once.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class WarehouseStockActivity_ViewBinding implements Unbinder {
  private WarehouseStockActivity target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  private View llAddView;

  private View ivReturnView;

  private View llExcelView;

  @UiThread
  public WarehouseStockActivity_ViewBinding(WarehouseStockActivity target) {
    // With no root given, the window's decor view is searched, so every bound id must be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseStockActivity_ViewBinding(final WarehouseStockActivity target, View source) {
    this.target = target;

    View view;
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rvWarehouse'", RecyclerView.class);
    target.slWarehouse = Utils.findRequiredViewAsType(source, R.id.sl_warehouse, "field 'slWarehouse'", SwipeRefreshLayout.class);
    // llBottom is only bound to a field; it gets no click listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // findRequiredView throws if the id is absent; the text names the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view that was clicked is passed on so onViewClicked can tell the three views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_excel, "method 'onViewClicked'");
    llExcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseStockActivity target = this.target;
    // A second unbind throws instead of failing later on the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the check above catches any later call.
    this.target = null;

    target.rvWarehouse = null;
    target.slWarehouse = null;
    target.llBottom = null;

    llAddView.setOnClickListener(null);
    llAddView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llExcelView.setOnClickListener(null);
    llExcelView = null;
  }
}

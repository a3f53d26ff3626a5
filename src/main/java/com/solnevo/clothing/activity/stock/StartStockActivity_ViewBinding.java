/*
 * Connects StartStockActivity's annotated view fields to the views in its layout and sends clicks
 * on the return, cut, add and submit views to onViewClicked. The constructor fills the fields and
 * listeners. unbind undoes both and may run only once.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class StartStockActivity_ViewBinding implements Unbinder {
  private StartStockActivity target;

  private View ivReturnView;
  private View tvCutView;
  private View tvAddView;
  private View llSubmitView;

  /**
   * Uses the window's decor view as the root in which views are looked up.
   */
  public StartStockActivity_ViewBinding(StartStockActivity target) {
        this(target, target.getWindow().getDecorView());
  }

  public StartStockActivity_ViewBinding(final StartStockActivity target, View source) {
        this.target = target;

        View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rvWarehouse'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvTotalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_total_price1, "field 'tvTotalPrice1'", TextView.class);
    target.tvTotalQty1 = Utils.findRequiredViewAsType(source, R.id.tv_total_qty1, "field 'tvTotalQty1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cut, "method 'onViewClicked'");
    tvCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The fields are then nulled and the click
   * listeners removed, so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    StartStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWarehouse = null;
    target.tvTotalPrice = null;
    target.tvTotalQty = null;
    target.rvStock = null;
    target.tvName = null;
    target.etPrice = null;
    target.etNum = null;
    target.tvTotalPrice1 = null;
    target.tvTotalQty1 = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvCutView.setOnClickListener(null);
    tvCutView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
  }
}

/*
 * Binds a PurchaseProductRecordDetailActivity to its layout. The constructor finds each view by
 * resource id under a root view, writes it into a field of the activity, and attaches click
 * listeners that all forward to the activity's single onViewClicked method. The binder keeps the
 * activity and every clickable view so that unbind can later null the activity's view fields and
 * detach the listeners. Construction needs the activity's content to be in place, and unbind may
 * run only once; a second call throws.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class PurchaseProductRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared first in
   * unbind, and a null value here is how a repeated unbind is detected.
   */
  private PurchaseProductRecordDetailActivity target;

  /**
   * Each View field of this kind holds a view that received a click listener, twelve in all here.
   * It is kept only so unbind can remove that listener again.
   */
  private View ivScreenView;

  private View tvDateView;

  private View ivReturnView;

  private View llDrawerView;

  private View llWarehouseNameView;

  private View llSupplierNameView;

  private View llStartdayView;

  private View llEndday;

  private View llPaytypeNameView;

  private View llProductTypeNameView;

  private View tvClearView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity has set
   * its content view. Any id not found under that root makes the binding throw.
   */
  public PurchaseProductRecordDetailActivity_ViewBinding(
      PurchaseProductRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so a missing id or a view of the wrong
   * class throws IllegalStateException quoting the description string. Fields assigned before that
   * point stay set on the activity.
   */
  public PurchaseProductRecordDetailActivity_ViewBinding(PurchaseProductRecordDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRetail = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvRetail'", RecyclerView.class);
    // slRetail is looked up under the id sl_draft, so the layout for this screen has to carry that
    // id for the lookup to succeed.
    target.slRetail = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slRetail'", SwipeRefreshLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    View view;
    // ivScreen is both a field and a click source, so one findRequiredView result is cast into the
    // field and also kept for the listener. The description names both uses so a failure message
    // covers each.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    // Butter Knife's debouncing listener ignores further clicks, on this or any other debouncing
    // listener, until a runnable it posts to the view has run, so a quick double tap reaches
    // onViewClicked once. Every listener passes the clicked view, which is all the shared method
    // gets to tell sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to tvProperties the views only fill fields and take no listener, so unbind just
    // nulls them.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPaytypeName = Utils.findRequiredViewAsType(source, R.id.tv_paytype_name, "field 'tvPaytypeName'", TextView.class);
    target.tvProductTypeName = Utils.findRequiredViewAsType(source, R.id.tv_product_type_name, "field 'tvProductTypeName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvProperties = Utils.findRequiredViewAsType(source, R.id.tv_properties, "field 'tvProperties'", TextView.class);
    // From here on the views only receive a click listener. The activity gets no field for them,
    // so the binder's own View field is the only reference it keeps.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    llWarehouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_name, "method 'onViewClicked'");
    llSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    llStartdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endday, "method 'onViewClicked'");
    llEndday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paytype_name, "method 'onViewClicked'");
    llPaytypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type_name, "method 'onViewClicked'");
    llProductTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Tears down in a fixed order. It takes the activity, clears this.target so a second call fails,
   * nulls the activity's view fields, and then removes each listener.
   */
  @Override
  public void unbind() {
    PurchaseProductRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the rest means that if teardown fails partway, the call still counts as
    // done, and a retry throws instead of redoing the work.
    this.target = null;

    // Drops the activity's references to the layout, so any read of these fields after unbind
    // yields null.
    target.tvTitle = null;
    target.rvRetail = null;
    target.slRetail = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;
    target.ivScreen = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.tvDrawer = null;
    target.tvWarehouseName = null;
    target.tvSupplierName = null;
    target.tvPaytypeName = null;
    target.tvProductTypeName = null;
    target.tvTotal = null;
    target.tvQuantity = null;
    target.ivProduct = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvProperties = null;

    // The anonymous listeners captured the constructor's target parameter, not this.target, so
    // they would still reach the activity. Setting each listener to null is what cuts them off. A
    // constructor that finished has set every one of these View fields, so none is null here.
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llWarehouseNameView.setOnClickListener(null);
    llWarehouseNameView = null;
    llSupplierNameView.setOnClickListener(null);
    llSupplierNameView = null;
    llStartdayView.setOnClickListener(null);
    llStartdayView = null;
    llEndday.setOnClickListener(null);
    llEndday = null;
    llPaytypeNameView.setOnClickListener(null);
    llPaytypeNameView = null;
    llProductTypeNameView.setOnClickListener(null);
    llProductTypeNameView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

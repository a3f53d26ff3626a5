/*
 * Connects a RolDetailActivity to the views of a layout. The constructor looks up each required
 * view under source, stores it in the activity's field, and gives every clickable view a listener
 * that forwards to the activity's single onViewClicked handler, which then tells views apart by
 * id. Views that have only a click handler and no field are kept here so unbind can detach them.
 * unbind empties the activity's fields and removes every listener; it works once, and a second
 * call throws IllegalStateException.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

/**
 * Binds RolDetailActivity's @BindView fields and sends its @OnClick views to their handlers.
 */
public class RolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. This null is what detects a second unbind.
   */
  private RolDetailActivity target;

  /**
   * Stored only so unbind can remove its listener: iv_return has a click handler but no field in
   * the activity.
   */
  private View viewIvReturn;

  private View viewLlNewOrder;

  private View viewLlDate;

  private View viewLlQr2Order;

  private View viewLlWarehouseName;

  private View viewLlDrawer;

  private View viewIvClean;

  private View viewLlSubmit;

  private View viewIvCopy;

  private View viewLlExcel;

  private View viewLlStartprint;

  private View viewIvMore;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public RolDetailActivity_ViewBinding(RolDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is missing
   * from source. The quoted text names the field or method that needed it, so the error message
   * points at the binding that failed.
   */
  public RolDetailActivity_ViewBinding(final RolDetailActivity target, View source) {
    this.target = target;

    View view;
    // The tvData field is bound to the tv_date id; the field name and the id differ.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // Views that are both a field and a click target are found once, then cast with castView,
    // which also checks the type. The same view gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    viewIvCopy = view;
    // A DebouncingOnClickListener drops a second click that arrives in quick succession, before
    // the main thread re-enables clicks. This covers clicks on any of these views, not just this
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQr = Utils.findRequiredViewAsType(source, R.id.et_qr, "field 'etQr'", EditText.class);
    target.rvRol = Utils.findRequiredViewAsType(source, R.id.rv_rol, "field 'rvRol'", RecyclerView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    viewLlSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    target.shOrder = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shOrder'", Switch.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    // Handler-only views are looked up by id with findRequiredView and never stored in the
    // activity, only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    viewIvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order, "method 'onViewClicked'");
    viewLlNewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr2_order, "method 'onViewClicked'");
    viewLlQr2Order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    viewLlWarehouseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    viewLlDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onViewClicked'");
    viewIvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_excel, "method 'onViewClicked'");
    viewLlExcel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_startprint, "method 'onViewClicked'");
    viewLlStartprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before the fields are emptied, so a repeated call reaches the
    // null check and throws instead of touching the activity again.
    RolDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Emptying the fields releases the activity's references to the views.
    target.tvData = null;
    target.etNum = null;
    target.ivCopy = null;
    target.etQr = null;
    target.rvRol = null;
    target.tvWarehouseName = null;
    target.ivWarehouse = null;
    target.tvDrawer = null;
    target.etComment = null;
    target.llBottom = null;
    target.llSubmit = null;
    target.llExport = null;
    target.ivDrawer = null;
    target.shOrder = null;
    target.mainDrawerLayout = null;
    target.ivMore = null;
    target.llRightDrawer = null;
    target.llPrint = null;

    // Removing each listener stops these views from calling onViewClicked on an activity that has
    // been unbound.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewLlNewOrder.setOnClickListener(null);
    viewLlNewOrder = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlQr2Order.setOnClickListener(null);
    viewLlQr2Order = null;
    viewLlWarehouseName.setOnClickListener(null);
    viewLlWarehouseName = null;
    viewLlDrawer.setOnClickListener(null);
    viewLlDrawer = null;
    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
    viewLlSubmit.setOnClickListener(null);
    viewLlSubmit = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewLlExcel.setOnClickListener(null);
    viewLlExcel = null;
    viewLlStartprint.setOnClickListener(null);
    viewLlStartprint = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}

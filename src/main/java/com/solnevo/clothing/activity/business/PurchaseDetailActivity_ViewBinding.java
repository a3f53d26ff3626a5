/*
 * Wires PurchaseDetailActivity to its layout: the constructor looks up each view by resource id,
 * stores it in the activity's fields, and attaches click listeners that all forward to the
 * activity's onViewClicked. Some views become both a field and a click source, some are only
 * fields, and some are only click sources. The activity and the clickable views are kept in this
 * object so that unbind can later null the activity's fields and detach every listener.
 * Construction must happen once the layout is inflated, and unbind may run only once after it.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

/**
 * Binds the views of PurchaseDetailActivity by R.id and routes their clicks to the screen (ButterKnife binding).
 */
public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and nulled first thing in unbind, which then
   * uses the null value to detect a second unbind call.
   */
  private PurchaseDetailActivity target;

  /**
   * Each clickable view is remembered here so unbind can remove its listener, including views such
   * as iv_return or iv_more that the activity has no field for and so could not reach any other
   * way.
   */
  private View llDrawerView;
  private View llWarehouseNameView;
  private View llSubmitView;
  private View ivCopyView;
  private View ivReturnView;
  private View llDateView;
  private View llStartprintView;
  private View llSupplierNameView;
  private View llNewOrderView;
  private View llQr2OrderView;
  private View llExcelView;
  private View ivCleanView;
  private View ivMoreView;

  /**
   * Binds against the window's decor view, so it only works after the activity has set its content
   * view; called earlier, the lookups fail and throw.
   */
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source in a fixed sequence; a missing id or a view of the wrong
   * class throws IllegalStateException carrying the quoted description, so a layout change that
   * drops or retypes an id fails here at bind time rather than as a later null pointer in the
   * activity.
   */
  public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it to the given class, so the
    // DrawerLayout assignment holds only if main_drawer_layout really is a DrawerLayout in the
    // layout.
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'rvPurchase'", RecyclerView.class);
    target.tvTotalQty1 = Utils.findRequiredViewAsType(source, R.id.tv_total_qty1, "field 'tvTotalQty1'", TextView.class);
    target.tvTotalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_total_price1, "field 'tvTotalPrice1'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    // The field tvData receives the view with id tv_date; a rename on either side needs the
    // matching change both here and in unbind.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvAllDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_all_discount_sum, "field 'tvAllDiscountSum'", TextView.class);
    target.tvAllDiscount = Utils.findRequiredViewAsType(source, R.id.tv_all_discount, "field 'tvAllDiscount'", TextView.class);
    target.tvDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_discount_sum, "field 'tvDiscountSum'", TextView.class);
    target.tvActualSum = Utils.findRequiredViewAsType(source, R.id.tv_actual_sum, "field 'tvActualSum'", TextView.class);
    target.tvPayableSum = Utils.findRequiredViewAsType(source, R.id.tv_payable_sum, "field 'tvPayableSum'", TextView.class);
    target.tvBalanceSum = Utils.findRequiredViewAsType(source, R.id.tv_balance_sum, "field 'tvBalanceSum'", TextView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    // Views that are both a field and a click source are found once as a plain View, cast for the
    // activity's field, and the same instance is kept in llDrawerView for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_drawer, "field 'llDrawer' and method 'onViewClicked'");
    target.llDrawer = Utils.castView(view, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
    llDrawerView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
    // main thread after the previous click, has run; the flag is shared by all such listeners, so
    // two quick taps, even on different views of this screen, produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same onViewClicked, so whatever tells
        // the actions apart has to come from that view argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "field 'llWarehouseName' and method 'onViewClicked'");
    target.llWarehouseName = Utils.castView(view, R.id.ll_warehouse_name, "field 'llWarehouseName'", LinearLayout.class);
    llWarehouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llQr, llBill and llTotal are only fields: they get no listener and so need no saved view for
    // unbind.
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'ivSupplier'", ImageView.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPurchaseList = Utils.findRequiredViewAsType(source, R.id.tv_purchase_list, "field 'tvPurchaseList'", TextView.class);
    target.etQr = Utils.findRequiredViewAsType(source, R.id.et_qr, "field 'etQr'", EditText.class);
    target.sView = Utils.findRequiredViewAsType(source, R.id.s_view, "field 'sView'", NestedScrollView.class);
    // From here on the views are click sources only; the activity gets no field for them, and the
    // saved View is the binding's only reference to each.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_startprint, "method 'onViewClicked'");
    llStartprintView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_new_order, "method 'onViewClicked'");
    llNewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr2_order, "method 'onViewClicked'");
    llQr2OrderView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onViewClicked'");
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_more is the last click source; unbind detaches exactly the views stored in these fields,
    // so adding a clickable view means adding both a field and its matching cleanup step.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the screen's views; must be called at most once, and only after the constructor
   * completed, because every saved click view is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    PurchaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps makes any later call hit the exception above
    // instead of touching fields that are already null.
    this.target = null;

    // Nulling the activity's fields stops the activity from keeping the detached view tree
    // reachable; code in the activity that runs after this sees null for every bound view.
    target.mainDrawerLayout = null;
    target.rvPurchase = null;
    target.tvTotalQty1 = null;
    target.tvTotalPrice1 = null;
    target.tvSupplierName = null;
    target.tvWarehouseName = null;
    target.ivWarehouse = null;
    target.tvData = null;
    target.etNum = null;
    target.tvDrawer = null;
    target.etComment = null;
    target.tvTotalQty = null;
    target.tvTotalPrice = null;
    target.tvAllDiscountSum = null;
    target.tvAllDiscount = null;
    target.tvDiscountSum = null;
    target.tvActualSum = null;
    target.tvPayableSum = null;
    target.tvBalanceSum = null;
    target.tvActual = null;
    target.tvBalance = null;
    target.tvPayType = null;
    target.tvPayment = null;
    target.llDrawer = null;
    target.llWarehouseName = null;
    target.llQr = null;
    target.llBill = null;
    target.llTotal = null;
    target.llSubmit = null;
    target.ivDrawer = null;
    target.ivSupplier = null;
    target.llRightDrawer = null;
    target.llBottom = null;
    target.llExport = null;
    target.ivCopy = null;
    target.tvTitle = null;
    target.tvPurchaseList = null;
    target.etQr = null;
    target.sView = null;

    // Each listener captured target when it was created, so a view still holding its listener
    // would keep the activity reachable; setting the listener to null breaks that link before the
    // saved reference is dropped.
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llWarehouseNameView.setOnClickListener(null);
    llWarehouseNameView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llStartprintView.setOnClickListener(null);
    llStartprintView = null;
    llSupplierNameView.setOnClickListener(null);
    llSupplierNameView = null;
    llNewOrderView.setOnClickListener(null);
    llNewOrderView = null;
    llQr2OrderView.setOnClickListener(null);
    llQr2OrderView = null;
    llExcelView.setOnClickListener(null);
    llExcelView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}

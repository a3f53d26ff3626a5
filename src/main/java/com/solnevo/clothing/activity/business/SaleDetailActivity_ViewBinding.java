/*
 * Looks up the widgets SaleDetailActivity uses in a given root view by R.id and stores each one in
 * the activity's fields. It also hangs a click handler on thirteen views, and each handler hands
 * the tapped view to the activity's onViewClicked, which tells them apart by id. All lookups run
 * in the two-argument constructor, so the layout must already be in place. A missing id or a wrong
 * widget type fails right there with an IllegalStateException that names the field. unbind undoes
 * both halves, field references and click listeners, and may run only once per binding.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

/**
 * Binds the views of SaleDetailActivity by R.id and routes their clicks to the screen (ButterKnife binding).
 */
public class SaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private SaleDetailActivity target;

  /**
   * One field for every view that gets a click handler, including views the activity keeps no
   * field for, so that unbind can detach each listener later.
   */
  private View ivCopyView;
  private View llDrawerView;
  private View llWarehouseNameView;
  private View ivCleanView;
  private View llQr2OrderView;
  private View llNewOrderView;
  private View llSubmitView;
  private View ivReturnView;
  private View llDateView;
  private View llCustomerNameView;
  private View llStartprintView;
  private View ivMoreView;
  private View llExcelView;

  /**
   * Uses the window's decor view as the root, so the search covers the whole window. If this runs
   * before the content view is set, the ids are absent and the first required lookup throws.
   */
  public SaleDetailActivity_ViewBinding(SaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets a caller bind against any view tree that holds these ids. target is
   * final because the anonymous click listeners below capture it.
   */
  public SaleDetailActivity_ViewBinding(final SaleDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view. Each value is copied into its matching
    // ...View field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text is what that error message names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The view is fetched once as a plain View because it is needed twice: cast for the typed
    // activity field and used as-is to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    // Every handler in this class calls the same onViewClicked. DebouncingOnClickListener filters
    // rapid repeat taps before doClick runs, so a quick double tap does not fire the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    // llDrawer is both a typed field and a tap target, so it follows the same fetch, cast, store
    // and listen steps as ivCopy.
    view = Utils.findRequiredView(source, R.id.ll_drawer, "field 'llDrawer' and method 'onViewClicked'");
    target.llDrawer = Utils.castView(view, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
    llDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The warehouse row uses the same field-plus-click pattern, and the activity receives it
    // through the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "field 'llWarehouseName' and method 'onViewClicked'");
    target.llWarehouseName = Utils.castView(view, R.id.ll_warehouse_name, "field 'llWarehouseName'", LinearLayout.class);
    llWarehouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain field bindings from here to tvTotalPrice1 get no listener, so they need no ...View
    // field and unbind only nulls them on the activity.
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.rvSale = Utils.findRequiredViewAsType(source, R.id.rv_sale, "field 'rvSale'", RecyclerView.class);
    target.etQr = Utils.findRequiredViewAsType(source, R.id.et_qr, "field 'etQr'", EditText.class);
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    target.tvSaleList = Utils.findRequiredViewAsType(source, R.id.tv_sale_list, "field 'tvSaleList'", TextView.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvPayableSum = Utils.findRequiredViewAsType(source, R.id.tv_payable_sum, "field 'tvPayableSum'", TextView.class);
    target.tvBalanceSum = Utils.findRequiredViewAsType(source, R.id.tv_balance_sum, "field 'tvBalanceSum'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvActualSum = Utils.findRequiredViewAsType(source, R.id.tv_actual_sum, "field 'tvActualSum'", TextView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_discount_sum, "field 'tvDiscountSum'", TextView.class);
    target.tvAllDiscount = Utils.findRequiredViewAsType(source, R.id.tv_all_discount, "field 'tvAllDiscount'", TextView.class);
    target.tvAllDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_all_discount_sum, "field 'tvAllDiscountSum'", TextView.class);
    target.tvTotalQty1 = Utils.findRequiredViewAsType(source, R.id.tv_total_qty1, "field 'tvTotalQty1'", TextView.class);
    target.tvTotalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_total_price1, "field 'tvTotalPrice1'", TextView.class);
    // From here on the views only get a click handler. The activity has no field for them, so the
    // ...View field is the only reference this binding keeps for later detaching.
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onViewClicked'");
    ivCleanView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_new_order, "method 'onViewClicked'");
    llNewOrderView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
    llCustomerNameView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last handler. Each block attaches to a distinct id, so the order of these blocks does not
    // change which view calls onViewClicked.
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
    // Reads the field into a local before nulling it. The clearing below still has the activity,
    // while any later call sees null and throws.
    SaleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor set on the activity, so the activity no longer
    // points at these views once the bindings are cleared.
    target.tvTitle = null;
    target.etNum = null;
    target.ivCopy = null;
    target.tvData = null;
    target.ivDrawer = null;
    target.tvCustomerName = null;
    target.tvDrawer = null;
    target.llDrawer = null;
    target.llWarehouseName = null;
    target.ivCustomer = null;
    target.ivWarehouse = null;
    target.tvWarehouseName = null;
    target.tvPayType = null;
    target.tvPayment = null;
    target.rvSale = null;
    target.etQr = null;
    target.llQr = null;
    target.tvSaleList = null;
    target.llBill = null;
    target.tvTotalQty = null;
    target.tvTotalPrice = null;
    target.llBottom = null;
    target.tvPayableSum = null;
    target.tvBalanceSum = null;
    target.tvBalance = null;
    target.tvActualSum = null;
    target.tvActual = null;
    target.llTotal = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;
    target.llExport = null;
    target.etComment = null;
    target.tvDiscountSum = null;
    target.tvAllDiscount = null;
    target.tvAllDiscountSum = null;
    target.tvTotalQty1 = null;
    target.tvTotalPrice1 = null;

    // Detaching each listener removes, from the view, the handler that captured the activity.
    // Nulling the field afterwards leaves this binding holding no view either.
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llWarehouseNameView.setOnClickListener(null);
    llWarehouseNameView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    llQr2OrderView.setOnClickListener(null);
    llQr2OrderView = null;
    llNewOrderView.setOnClickListener(null);
    llNewOrderView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llCustomerNameView.setOnClickListener(null);
    llCustomerNameView = null;
    llStartprintView.setOnClickListener(null);
    llStartprintView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llExcelView.setOnClickListener(null);
    llExcelView = null;
  }
}

/*
 * Wires ExchangeDetailActivity to its layout. The constructor finds each required view under
 * source by id, checks its type, and stores 28 views in activity fields. It also attaches
 * debouncing listeners to 14 click views, and all of them call target.onViewClicked(View), which
 * tells the views apart by id. unbind, allowed once, nulls the activity fields and detaches the
 * listeners through the kept click-view references.
 */
package com.solnevo.clothing.activity.business;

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
 * Binds the views of ExchangeDetailActivity by R.id and routes their clicks to the screen (ButterKnife binding).
 */
public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ExchangeDetailActivity target;

  /**
   * Kept only for unbind. Except for ivCopy, none of these views has a matching activity field.
   */
  private View ivCopyView;
  private View ivMoreView;
  private View ivCleanView;
  private View llQr2OrderView;
  private View ivReturnView;
  private View llSubmitView;
  private View llStartprintView;
  private View llDateView;
  private View llWarehouseNameView;
  private View llCustomerNameView;
  private View llMemberView;
  private View llNewOrderView;
  private View llDrawerView;
  private View llExcelView;

  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
    // Searches the whole window from the decor view, so it works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeDetailActivity_ViewBinding(final ExchangeDetailActivity target, View source) {
    this.target = target;

    View view;
    // These views are bound as fields only: text inputs, totals, layout sections, the list and the
    // switch.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The field named tvData receives the view with id tv_date.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
    target.tvTotalQty1 = Utils.findRequiredViewAsType(source, R.id.tv_total_qty1, "field 'tvTotalQty1'", TextView.class);
    target.tvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'tvTotalIntegral'", TextView.class);
    target.tvTotalIntegral1 = Utils.findRequiredViewAsType(source, R.id.tv_total_integral1, "field 'tvTotalIntegral1'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    // Any required id missing from the layout makes the constructor throw, and the screen fails to
    // start.
    target.etQr = Utils.findRequiredViewAsType(source, R.id.et_qr, "field 'etQr'", EditText.class);
    target.rvExchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'rvExchange'", RecyclerView.class);
    // Throws if the view with id sh_order is not a Switch.
    target.shOrder = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shOrder'", Switch.class);
    // The copy icon is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches the activity only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the shared handler along with the clicked view, so the handler decides by
        // its id.
        target.onViewClicked(p0);
      }
    });
    // More field-only bindings: the drawer, customer, warehouse and member icons, the title, the
    // member name and the drawer layout.
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    // Click-only bindings start here; each view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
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
    // The QR-to-order row forwards its clicks to the same handler as every other view.
    view = Utils.findRequiredView(source, R.id.ll_qr2_order, "method 'onViewClicked'");
    llQr2OrderView = view;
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
    // Submit and start-print are click targets separate from the llBottom and llPrint fields bound
    // above.
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
    llSubmitView = view;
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
    // The date row is click-only here, while the date text is bound to tvData.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    llWarehouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The warehouse, customer and member rows take clicks, while their icons and texts are bound
    // as fields.
    view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
    llCustomerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "method 'onViewClicked'");
    llMemberView = view;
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
    // The drawer row, the new-order row before it and the Excel row after it all forward to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerView = view;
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
    ExchangeDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the bindings as released.
    this.target = null;

    // After this point the activity's view fields are null, and code that reads them after unbind
    // gets a NullPointerException.
    target.etNum = null;
    target.tvData = null;
    target.etComment = null;
    target.tvWarehouseName = null;
    target.tvCustomerName = null;
    target.tvTotalQty = null;
    target.tvTotalQty1 = null;
    target.tvTotalIntegral = null;
    target.tvTotalIntegral1 = null;
    target.tvDrawer = null;
    target.llBill = null;
    target.llQr = null;
    target.llBottom = null;
    target.llTotal = null;
    target.llPrint = null;
    target.llExport = null;
    target.etQr = null;
    target.rvExchange = null;
    target.shOrder = null;
    target.ivCopy = null;
    target.ivDrawer = null;
    target.ivCustomer = null;
    target.ivWarehouse = null;
    target.ivMember = null;
    target.tvTitle = null;
    target.tvMemberName = null;
    target.mainDrawerLayout = null;
    target.llRightDrawer = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures.
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    llQr2OrderView.setOnClickListener(null);
    llQr2OrderView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    llStartprintView.setOnClickListener(null);
    llStartprintView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llWarehouseNameView.setOnClickListener(null);
    llWarehouseNameView = null;
    llCustomerNameView.setOnClickListener(null);
    llCustomerNameView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    llNewOrderView.setOnClickListener(null);
    llNewOrderView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    // The Excel view is the last of the 14 click views to be detached.
    llExcelView.setOnClickListener(null);
    llExcelView = null;
  }
}

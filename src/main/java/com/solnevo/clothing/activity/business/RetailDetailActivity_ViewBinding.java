/*
 * Wires RetailDetailActivity to its layout: the constructor resolves each view by resource id into
 * the activity's fields and hooks click listeners that all forward to the activity's
 * onViewClicked. Views fall into three kinds: fields only, such as the totals and discount
 * TextViews; both field and click source, such as tv_th, tv_to_zero and tv_to_round; and click
 * source only, such as tv_submit and tv_draft. The clickable views are kept here so unbind can
 * remove their listeners after nulling the activity's fields. Binding must run after the layout is
 * set and be undone at most once.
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
 * Binds the views of RetailDetailActivity by R.id and routes their clicks to the screen (ButterKnife binding).
 */
public class RetailDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private RetailDetailActivity target;

  /**
   * One saved View per click listener set up in the constructor; unbind goes through exactly these
   * to detach listeners, so a new clickable view needs a field here and a cleanup step there.
   */
  private View tvThView;
  private View llDraftListView;
  private View llDrawerView;
  private View llWarehouseNameView;
  private View llMemberView;
  private View ivCopyView;
  private View tvToZeroView;
  private View tvToRoundView;
  private View ivReturnView;
  private View ivMoreView;
  private View llCustomerNameView;
  private View llExcelView;
  private View llStartprintView;
  private View ivCleanView;
  private View llQr2OrderView;
  private View llNewOrderView;
  private View tvDraftView;
  private View tvSubmitView;
  private View llDateView;
  private View ivAllDiscountView;
  private View llAllDiscountView;
  private View ivMemberDetailView;

  /**
   * Searches the window's decor view, so the activity must already have its content view set or
   * the lookups throw.
   */
  public RetailDetailActivity_ViewBinding(RetailDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves the views in a fixed sequence; any id missing from the layout, or present with a
   * class other than the one requested, throws IllegalStateException with the quoted description,
   * so binding either fills every field or fails.
   */
  public RetailDetailActivity_ViewBinding(final RetailDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the field then holds the view of the
    // requested class or the constructor has already thrown.
    target.tvRetailList = Utils.findRequiredViewAsType(source, R.id.tv_retail_list, "field 'tvRetailList'", TextView.class);
    target.etQr = Utils.findRequiredViewAsType(source, R.id.et_qr, "field 'etQr'", EditText.class);
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rvRetail = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvRetail'", RecyclerView.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    // tv_th is both a field and a click source: it is found once as a View, cast into tvTh for the
    // activity, and kept in tvThView so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_th, "field 'tvTh' and method 'onViewClicked'");
    target.tvTh = Utils.castView(view, R.id.tv_th, "field 'tvTh'", TextView.class);
    tvThView = view;
    // DebouncingOnClickListener ignores a click until a re-enable posted to the main thread after
    // the previous click has run; because that state is shared by all such listeners, a fast
    // double tap on submit or on any other control here reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners in this class call the same onViewClicked with the clicked view, so which
        // action runs depends on what that method reads from the view.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_draft_list follows the same field-plus-click pattern as tv_th, with llDraftListView as
    // its handle for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_draft_list, "field 'llDraftList' and method 'onViewClicked'");
    target.llDraftList = Utils.castView(view, R.id.ll_draft_list, "field 'llDraftList'", LinearLayout.class);
    llDraftListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    // ll_drawer is bound after iv_drawer and before tv_drawer; the sequence only matters for which
    // missing view is reported first, since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.ll_drawer, "field 'llDrawer' and method 'onViewClicked'");
    target.llDrawer = Utils.castView(view, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
    llDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "field 'llWarehouseName' and method 'onViewClicked'");
    target.llWarehouseName = Utils.castView(view, R.id.ll_warehouse_name, "field 'llWarehouseName'", LinearLayout.class);
    llWarehouseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    // ll_member is both a field and a click target, while the separate iv_member_detail further
    // down is click-only, so the activity can reach the first but not the second.
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalQty1 = Utils.findRequiredViewAsType(source, R.id.tv_total_qty1, "field 'tvTotalQty1'", TextView.class);
    target.tvTotalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_total_price1, "field 'tvTotalPrice1'", TextView.class);
    target.tvPaytypeList = Utils.findRequiredViewAsType(source, R.id.tv_paytype_list, "field 'tvPaytypeList'", TextView.class);
    // rv_paytype must be a RecyclerView; the cast in findRequiredViewAsType enforces that at bind
    // time.
    target.rvPaytype = Utils.findRequiredViewAsType(source, R.id.rv_paytype, "field 'rvPaytype'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // iv_copy is another view the activity keeps as a field while also receiving its clicks, saved
    // in ivCopyView for cleanup.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSavings = Utils.findRequiredViewAsType(source, R.id.tv_savings, "field 'tvSavings'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.llMemberDetail = Utils.findRequiredViewAsType(source, R.id.ll_member_detail, "field 'llMemberDetail'", LinearLayout.class);
    target.tvOriginalSum = Utils.findRequiredViewAsType(source, R.id.tv_original_sum, "field 'tvOriginalSum'", TextView.class);
    target.tvSingleDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_single_discount_sum, "field 'tvSingleDiscountSum'", TextView.class);
    target.tvPayableSum1 = Utils.findRequiredViewAsType(source, R.id.tv_payable_sum1, "field 'tvPayableSum1'", TextView.class);
    target.tvAllDiscountSum1 = Utils.findRequiredViewAsType(source, R.id.tv_all_discount_sum1, "field 'tvAllDiscountSum1'", TextView.class);
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    target.tvPayable1 = Utils.findRequiredViewAsType(source, R.id.tv_payable1, "field 'tvPayable1'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvOriginalSum1 = Utils.findRequiredViewAsType(source, R.id.tv_original_sum1, "field 'tvOriginalSum1'", TextView.class);
    target.tvSingleDiscountSum1 = Utils.findRequiredViewAsType(source, R.id.tv_single_discount_sum1, "field 'tvSingleDiscountSum1'", TextView.class);
    target.llLaber1 = Utils.findRequiredViewAsType(source, R.id.ll_laber1, "field 'llLaber1'", LinearLayout.class);
    // et_discount_sum is bound as an EditText field only; no click listener is attached to it
    // here.
    target.etDiscountSum = Utils.findRequiredViewAsType(source, R.id.et_discount_sum, "field 'etDiscountSum'", EditText.class);
    target.tvAllDiscount = Utils.findRequiredViewAsType(source, R.id.tv_all_discount, "field 'tvAllDiscount'", TextView.class);
    target.tvDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_discount_sum, "field 'tvDiscountSum'", TextView.class);
    // tv_to_zero is bound as the TextView field tvToZero and as a click source, so the activity
    // can both change this view and react to taps on it.
    view = Utils.findRequiredView(source, R.id.tv_to_zero, "field 'tvToZero' and method 'onViewClicked'");
    target.tvToZero = Utils.castView(view, R.id.tv_to_zero, "field 'tvToZero'", TextView.class);
    tvToZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayableSum = Utils.findRequiredViewAsType(source, R.id.tv_payable_sum, "field 'tvPayableSum'", TextView.class);
    target.tvAllDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_all_discount_sum, "field 'tvAllDiscountSum'", TextView.class);
    // tv_to_round follows the same pattern as tv_to_zero, both routed into onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_to_round, "field 'tvToRound' and method 'onViewClicked'");
    target.tvToRound = Utils.castView(view, R.id.tv_to_round, "field 'tvToRound'", TextView.class);
    tvToRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    // From here to the end of the constructor every view is click-only: the activity gets no
    // field, and the saved View in this class is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
    llCustomerNameView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_startprint, "method 'onViewClicked'");
    llStartprintView = view;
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
    // tv_draft and tv_submit are separate click sources that share onViewClicked with everything
    // else; debouncing limits rapid taps across both to one call.
    view = Utils.findRequiredView(source, R.id.tv_draft, "method 'onViewClicked'");
    tvDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    // iv_all_discount and ll_all_discount are distinct views that both forward to onViewClicked,
    // so taps on either reach the same handler with a different view argument.
    view = Utils.findRequiredView(source, R.id.iv_all_discount, "method 'onViewClicked'");
    ivAllDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_discount, "method 'onViewClicked'");
    llAllDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_member_detail is the last click source; its saved view is the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_member_detail, "method 'onViewClicked'");
    ivMemberDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases all bindings; must follow a completed constructor, since every saved view is
   * dereferenced without a null check, and must run only once.
   */
  @Override
  public void unbind() {
    RetailDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any other step makes a repeated call fail at the check above instead
    // of operating on already-cleared fields.
    this.target = null;

    // Every activity field set in the constructor is reset to null so the activity no longer
    // references the view tree; activity code that runs after this must not assume the views
    // exist.
    target.tvRetailList = null;
    target.etQr = null;
    target.llQr = null;
    target.tvTotalQty = null;
    target.tvTotalPrice = null;
    target.rvRetail = null;
    target.llBill = null;
    target.tvTh = null;
    target.tvTitle = null;
    target.llDraftList = null;
    target.mainDrawerLayout = null;
    target.llRightDrawer = null;
    target.ivDrawer = null;
    target.llDrawer = null;
    target.tvDrawer = null;
    target.llWarehouseName = null;
    target.tvWarehouseName = null;
    target.llMember = null;
    target.tvTotalQty1 = null;
    target.tvTotalPrice1 = null;
    target.tvPaytypeList = null;
    target.rvPaytype = null;
    target.etComment = null;
    target.ivWarehouse = null;
    target.ivCustomer = null;
    target.tvMember = null;
    target.tvCustomerName = null;
    target.etNum = null;
    target.ivCopy = null;
    target.tvDate = null;
    target.tvSavings = null;
    target.tvIntegral = null;
    target.llMemberDetail = null;
    target.tvOriginalSum = null;
    target.tvSingleDiscountSum = null;
    target.tvPayableSum1 = null;
    target.tvAllDiscountSum1 = null;
    target.tvPayable = null;
    target.tvPayable1 = null;
    target.llTotal = null;
    target.tvOriginalSum1 = null;
    target.tvSingleDiscountSum1 = null;
    target.llLaber1 = null;
    target.etDiscountSum = null;
    target.tvAllDiscount = null;
    target.tvDiscountSum = null;
    target.tvToZero = null;
    target.tvPayableSum = null;
    target.tvAllDiscountSum = null;
    target.tvToRound = null;
    target.llExport = null;

    // Each listener captured target, so a view left holding its listener would keep the activity
    // reachable; each saved view has its listener removed and then its reference dropped.
    tvThView.setOnClickListener(null);
    tvThView = null;
    llDraftListView.setOnClickListener(null);
    llDraftListView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llWarehouseNameView.setOnClickListener(null);
    llWarehouseNameView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    tvToZeroView.setOnClickListener(null);
    tvToZeroView = null;
    tvToRoundView.setOnClickListener(null);
    tvToRoundView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llCustomerNameView.setOnClickListener(null);
    llCustomerNameView = null;
    llExcelView.setOnClickListener(null);
    llExcelView = null;
    llStartprintView.setOnClickListener(null);
    llStartprintView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    llQr2OrderView.setOnClickListener(null);
    llQr2OrderView = null;
    llNewOrderView.setOnClickListener(null);
    llNewOrderView = null;
    tvDraftView.setOnClickListener(null);
    tvDraftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    ivAllDiscountView.setOnClickListener(null);
    ivAllDiscountView = null;
    llAllDiscountView.setOnClickListener(null);
    llAllDiscountView = null;
    // Once this last listener is removed, neither this object nor any bound view holds the
    // activity through a click listener.
    ivMemberDetailView.setOnClickListener(null);
    ivMemberDetailView = null;
  }
}

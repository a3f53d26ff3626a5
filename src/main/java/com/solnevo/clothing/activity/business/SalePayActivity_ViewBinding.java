/*
 * Fetches SalePayActivity's widgets (switch, totals, discount and paid-amount inputs, payment
 * images) from a root view by id into the activity's fields, and sends taps on five views to its
 * onViewClicked. All binding happens in the constructor, which throws IllegalStateException on a
 * missing id or a wrong type. unbind clears the fields and listeners, and throws if it is run a
 * second time.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

/**
 * Binds the views of SalePayActivity by R.id and routes their clicks to the screen (ButterKnife binding).
 */
public class SalePayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks a binding that has already been cleared.
   */
  private SalePayActivity target;

  /**
   * One field per tapped view so unbind can detach its listener. Of these, only llPayCode also has
   * a typed field on the activity.
   */
  private View llPayCodeView;
  private View llPayView;
  private View ivReturnView;
  private View llPayTypeView;
  private View llSubmitView;

  /**
   * Roots the lookup at the window's decor view, so the activity's content must already be set
   * when this runs.
   */
  public SalePayActivity_ViewBinding(SalePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalePayActivity_ViewBinding(final SalePayActivity target, View source) {
    this.target = target;

    View view;
    // The typed lookup throws if the view with this id in the layout is not a Switch.
    target.shOrder = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shOrder'", Switch.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBalanceSum = Utils.findRequiredViewAsType(source, R.id.tv_balance_sum, "field 'tvBalanceSum'", TextView.class);
    target.etActualSum = Utils.findRequiredViewAsType(source, R.id.et_actual_sum, "field 'etActualSum'", EditText.class);
    target.etAllDiscount = Utils.findRequiredViewAsType(source, R.id.et_all_discount, "field 'etAllDiscount'", EditText.class);
    target.etDiscountSum = Utils.findRequiredViewAsType(source, R.id.et_discount_sum, "field 'etDiscountSum'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
    target.tvPayableSum = Utils.findRequiredViewAsType(source, R.id.tv_payable_sum, "field 'tvPayableSum'", TextView.class);
    target.tvAllDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_all_discount_sum, "field 'tvAllDiscountSum'", TextView.class);
    target.ivPayQr = Utils.findRequiredViewAsType(source, R.id.iv_pay_qr, "field 'ivPayQr'", ImageView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    // llPayCode is fetched once as a View, then cast to LinearLayout for the activity field and
    // given the click handler.
    view = Utils.findRequiredView(source, R.id.ll_pay_code, "field 'llPayCode' and method 'onViewClicked'");
    target.llPayCode = Utils.castView(view, R.id.ll_pay_code, "field 'llPayCode'", LinearLayout.class);
    llPayCodeView = view;
    // All five tap targets call the same onViewClicked. The debouncing base class drops fast
    // repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vLine1 is typed as a plain View, so any widget with this id passes the type check.
    target.vLine1 = Utils.findRequiredViewAsType(source, R.id.v_line1, "field 'vLine1'", View.class);
    // The remaining four tap targets have no activity field; only their listeners are bound and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
    llPayView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
    llPayTypeView = view;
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

  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target has been set to null.
    SalePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shOrder = null;
    target.tvActual = null;
    target.tvBalance = null;
    target.tvBalanceSum = null;
    target.etActualSum = null;
    target.etAllDiscount = null;
    target.etDiscountSum = null;
    target.tvPayType = null;
    target.tvPayment = null;
    target.tvTotalPrice = null;
    target.tvTotalQty = null;
    target.tvPayableSum = null;
    target.tvAllDiscountSum = null;
    target.ivPayQr = null;
    target.ivPay = null;
    target.llPayCode = null;
    target.vLine1 = null;

    // Removing the listeners breaks each view's link back to the activity captured in its handler.
    llPayCodeView.setOnClickListener(null);
    llPayCodeView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llPayTypeView.setOnClickListener(null);
    llPayTypeView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
  }
}

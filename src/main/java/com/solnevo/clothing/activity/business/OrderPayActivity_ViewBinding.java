/*
 * Connects the order-payment screen to its layout. Eight views are found under a root and written
 * into the activity's fields, including a switch and the payment-type list. Four clickable views
 * share one click handler and are kept here for unbind. unbind throws if it is called a second
 * time; after it runs, both the activity fields and this object's view references are null.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * Kept only so unbind can detach their listeners; the activity does not receive these four
   * views.
   */
  private View ivReturnView;
  private View llDraftView;
  private View llSubmitView;
  private View ivAddPaytypeView;

  /**
   * The decor view covers the whole window, so the activity's content must be inflated before this
   * runs.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here with an error that names the field
    // being bound.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
    target.tvBalanceSum = Utils.findRequiredViewAsType(source, R.id.tv_balance_sum, "field 'tvBalanceSum'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPaytypeList = Utils.findRequiredViewAsType(source, R.id.tv_paytype_list, "field 'tvPaytypeList'", TextView.class);
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    target.shOrder = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shOrder'", Switch.class);
    target.rvPaytype = Utils.findRequiredViewAsType(source, R.id.rv_paytype, "field 'rvPaytype'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    // Back, draft, submit and add-payment-type all go to one onViewClicked, which tells them apart
    // by the clicked view's id; rapid repeat clicks are dropped by the debouncing wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_draft, "method 'onViewClicked'");
    llDraftView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_add_paytype, "method 'onViewClicked'");
    ivAddPaytypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled at once, so a repeated unbind hits the check above
    // and throws.
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPrice = null;
    target.tvTotalQty = null;
    target.tvBalanceSum = null;
    target.tvBalance = null;
    target.tvPaytypeList = null;
    target.tvPayable = null;
    target.shOrder = null;
    target.rvPaytype = null;

    // Each anonymous listener holds the activity, so clearing it here stops the views from keeping
    // the activity reachable.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llDraftView.setOnClickListener(null);
    llDraftView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    ivAddPaytypeView.setOnClickListener(null);
    ivAddPaytypeView = null;
  }
}

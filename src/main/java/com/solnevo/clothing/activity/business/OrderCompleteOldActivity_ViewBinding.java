/*
 * Connects an order-complete screen to its layout. The constructor finds eight display views under
 * a root view and stores them in the activity's fields. It then attaches one shared click handler
 * to five clickable views and keeps those views here so unbind can detach them. unbind may run
 * only once; afterwards the activity's view fields are null and the clickables no longer refer
 * back to it.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.printold.view.SeeRelativeLayout;

public class OrderCompleteOldActivity_ViewBinding implements Unbinder {
  private OrderCompleteOldActivity target;

  /**
   * These clickable views are held here only so unbind can remove their listeners; the display
   * views are stored on the activity itself.
   */
  private View ivPrintView;
  private View tvPrintView;
  private View tvReturn1View;
  private View tvReturn2View;
  private View ivReturnView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * activity's content view must already be set or the required lookups below fail.
   */
  public OrderCompleteOldActivity_ViewBinding(OrderCompleteOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCompleteOldActivity_ViewBinding(final OrderCompleteOldActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent under source
    // or the view has another class, so a layout change surfaces here instead of as a later null.
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.tvTicketWidth = Utils.findRequiredViewAsType(source, R.id.tv_ticket_width, "field 'tvTicketWidth'", TextView.class);
    target.tvPayablePrice = Utils.findRequiredViewAsType(source, R.id.tv_payable_price, "field 'tvPayablePrice'", TextView.class);
    target.rlTicket = Utils.findRequiredViewAsType(source, R.id.rl_ticket, "field 'rlTicket'", SeeRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_print, "method 'onViewClicked'");
    ivPrintView = view;
    // All five clickables call the same onViewClicked, which must tell them apart by p0's id; the
    // debouncing wrapper drops further clicks until the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return1, "method 'onViewClicked'");
    tvReturn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return2, "method 'onViewClicked'");
    tvReturn2View = view;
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
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a second call throw instead of touching
    // views that are already released.
    OrderCompleteOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplete = null;
    target.tvNum = null;
    target.tvTotalQty = null;
    target.tvTotalPrice = null;
    target.tvTotalDiscount = null;
    target.tvTicketWidth = null;
    target.tvPayablePrice = null;
    target.rlTicket = null;

    // Removing the listeners drops the anonymous handlers, each of which captures the activity, so
    // these views stop keeping it reachable.
    ivPrintView.setOnClickListener(null);
    ivPrintView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvReturn1View.setOnClickListener(null);
    tvReturn1View = null;
    tvReturn2View.setOnClickListener(null);
    tvReturn2View = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}

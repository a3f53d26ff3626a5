/*
 * Wires a TicketPrintOldActivity to its layout by putting two TextViews and a SeeRelativeLayout
 * into the activity's fields and giving four views a debounced click listener. All four listeners
 * forward to the activity's single onViewClicked, which must tell them apart by the clicked view.
 * The four clickable views are kept in fields only so that unbind can detach their listeners, and
 * unbind may run only once per binding.
 */
package com.solnevo.clothing.activity.print;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.printold.view.SeeRelativeLayout;

public class TicketPrintOldActivity_ViewBinding implements Unbinder {
  private TicketPrintOldActivity target;

  /**
   * Held only so unbind can clear this view's listener; the activity gets no field for it.
   */
  private View view7f0901e1;

  private View view7f090241;

  private View view7f09030a;

  private View view7f0902fd;

  public TicketPrintOldActivity_ViewBinding(TicketPrintOldActivity target) {
    // The lookup covers the whole window's decor view, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TicketPrintOldActivity_ViewBinding(TicketPrintOldActivity target, View source) {
    this.target = target;

    target.tvBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth, "field 'tvBluetooth'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.rlTicket = Utils.findRequiredViewAsType(source, R.id.rl_ticket, "field 'rlTicket'", SeeRelativeLayout.class);
    View view;
    // findRequiredView fails when the id is absent, so each of these four ids must exist in the
    // bound layout.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bluetooth, "method 'onViewClicked'");
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onViewClicked'");
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_print, "method 'onViewClicked'");
    view7f0902fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TicketPrintOldActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of calling into listeners and
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBluetooth = null;
    target.tvStyle = null;
    target.rlTicket = null;

    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0902fd.setOnClickListener(null);
    view7f0902fd = null;
  }
}

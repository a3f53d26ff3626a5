/*
 * Wires RechargeRecordListActivity to its layout. The constructor finds fourteen views by id and
 * writes them into the activity's fields. It then attaches a debouncing click listener to eight
 * views, all of which forward to onViewClicked, where a switch on the view id picks the action.
 * Each id here must exist in the inflated layout, or construction fails with
 * IllegalStateException. unbind clears the fields and listeners and may be called only once.
 */
package com.solnevo.clothing.activity.material;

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

/** Generated class from Butter Knife. Do not modify! */
public class RechargeRecordListActivity_ViewBinding implements Unbinder {
  private RechargeRecordListActivity target;

  /**
   * Each clickable view is remembered here, including the seven with no activity field, so that
   * unbind can remove its listener.
   */
  private View ivMoreView;

  private View ivReturnView;

  private View llDrawerView;

  private View llWarehouseView;

  private View llStartDateView;

  private View llEndDateView;

  private View tvClearView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be attached to the
   * window.
   */
  public RechargeRecordListActivity_ViewBinding(RechargeRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeRecordListActivity_ViewBinding(final RechargeRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each field is cast to the stated class. If the layout has a view of another type, the cast
    // fails with an IllegalStateException that names the field.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.slBill = Utils.findRequiredViewAsType(source, R.id.sl_bill, "field 'slBill'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvSavings = Utils.findRequiredViewAsType(source, R.id.tv_savings, "field 'tvSavings'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // iv_more is both stored in ivMore and made clickable, so a single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing base class ignores a click that arrives before the main thread has handled
    // the previous one, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining seven click sources have no field, and this listener is their only link to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "method 'onViewClicked'");
    llWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
    llEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked starts a network load for tv_confirm, so debouncing here keeps a fast double
    // tap from sending two requests.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeRecordListActivity target = this.target;
    // Calling unbind a second time throws. The target reference is dropped first, so the binding
    // stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the activity's fields nulled, any code that touches these views after unbind gets a
    // NullPointerException rather than a stale view.
    target.rvRecord = null;
    target.slBill = null;
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvRank = null;
    target.tvSavings = null;
    target.tvDrawer = null;
    target.tvWarehouse = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;
    target.ivMore = null;

    // Listeners are removed before the references go, because each listener captures the activity
    // and would otherwise keep it reachable from the views.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llWarehouseView.setOnClickListener(null);
    llWarehouseView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

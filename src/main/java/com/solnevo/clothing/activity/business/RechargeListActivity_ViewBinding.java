/*
 * Wires RechargeListActivity to its layout: the constructor finds each needed view by id, fills
 * the activity's fields, and attaches click listeners that all call the activity's onViewClicked.
 * Only iv_more and iv_screen are both fields and click sources; the other clickable views are
 * click-only and are reachable solely through this object. unbind reverses the work by nulling the
 * activity's fields and detaching every listener, and it throws if it runs twice.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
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

/**
 * Binds the views of RechargeListActivity by R.id and routes their clicks to the screen (ButterKnife binding).
 */
public class RechargeListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; its being null marks the binding as already released, which is what unbind
   * checks.
   */
  private RechargeListActivity target;

  /**
   * Saved click sources, one per listener attached in the constructor, so unbind can detach each
   * one even when the activity holds no field for it.
   */
  private View ivMoreView;
  private View ivScreenView;
  private View ivReturnView;
  private View llWarehouseNameView;
  private View llMemberNameView;
  private View llDrawerView;
  private View llStartDateView;
  private View llEndDateView;
  private View tvSelView;
  private View tvClearView;
  private View tvConfirmView;
  private View llOutView;
  private View llAddView;

  /**
   * Uses the window's decor view as the search root, which only contains these ids after the
   * activity has set its content view.
   */
  public RechargeListActivity_ViewBinding(RechargeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field or method if the id is absent or the
   * view has another class, so a missing view stops binding at once instead of leaving a null
   * field.
   */
  public RechargeListActivity_ViewBinding(final RechargeListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
    // sl_recharge must be a SwipeRefreshLayout in the layout; findRequiredViewAsType casts to that
    // class and throws otherwise.
    target.slRecharge = Utils.findRequiredViewAsType(source, R.id.sl_recharge, "field 'slRecharge'", SwipeRefreshLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // iv_more is found once as a View, cast into the activity's ivMore field, and the same
    // instance is stored in ivMoreView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener ignores a click until a re-enable posted to the main thread after
    // the previous click has run, and that state is shared by all such listeners, so rapid taps on
    // several of these controls yield a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // Views from here on are only click sources with no activity field, so onViewClicked receives
    // them only as its View argument.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_member_name, "method 'onViewClicked'");
    llMemberNameView = view;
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
    // tv_sel, tv_clear and tv_confirm are wired in the same way, all routed into the one
    // onViewClicked, so that method has to tell them apart from the view it is passed.
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    tvSelView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out, "method 'onViewClicked'");
    llOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches the binding; a second call throws IllegalStateException, and a call after a failed
   * constructor would hit a null saved view.
   */
  @Override
  public void unbind() {
    RechargeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above fire on any repeated call.
    this.target = null;

    // Nulls every field the constructor set, so the activity stops referencing the view tree;
    // activity code that runs afterwards must expect null.
    target.tvTitle = null;
    target.etContent = null;
    target.rvRecharge = null;
    target.slRecharge = null;
    target.tvWarehouseName = null;
    target.tvMemberName = null;
    target.tvDrawer = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.ivMore = null;
    target.ivScreen = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;

    // Every listener captured target, so leaving one attached would keep the activity reachable
    // from its view; each saved view loses its listener and is then dropped.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llWarehouseNameView.setOnClickListener(null);
    llWarehouseNameView = null;
    llMemberNameView.setOnClickListener(null);
    llMemberNameView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llOutView.setOnClickListener(null);
    llOutView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}

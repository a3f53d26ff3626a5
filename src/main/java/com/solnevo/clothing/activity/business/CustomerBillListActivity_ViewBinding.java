/*
 * Attaches a customer bill list screen's layout to its activity. The constructor looks up each
 * view by id, stores twelve of them in the activity's fields, and gives twelve views a debouncing
 * click listener. Every one of those listeners forwards to the same onViewClicked(View), which
 * must tell the views apart by id. The View fields here hold the clickable views only so that
 * unbind() can detach their listeners. unbind() then clears both the activity fields and the
 * listeners, and it works once per binding.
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

public class CustomerBillListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(). A null value marks a binding that has
   * already been cleared.
   */
  private CustomerBillListActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind() can remove its listener later.
   * None of them is exposed to the activity.
   */
  private View ivScreenView;

  private View tvDateView;

  private View tvSelView;

  private View llSkView;

  private View llTkView;

  private View ivReturnView;

  private View llDrawerView;

  private View llStartdayView;

  private View llEnddayView;

  private View llPaytypeNameView;

  private View tvClearView;

  private View tvConfirmView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set. If
   * it is not, every required lookup below fails.
   */
  public CustomerBillListActivity_ViewBinding(CustomerBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerBillListActivity_ViewBinding(final CustomerBillListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing from the layout or the view has another type. The layout must therefore
    // contain every id used here.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.slBill = Utils.findRequiredViewAsType(source, R.id.sl_bill, "field 'slBill'", SwipeRefreshLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // A view that is both a field and a click target is looked up only once. It is then cast for
    // the field and also kept for unbind(). The description names both the field and the method,
    // so a lookup failure message points at either use.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvPaytypeName = Utils.findRequiredViewAsType(source, R.id.tv_paytype_name, "field 'tvPaytypeName'", TextView.class);
    // From tv_sel onward the views are click targets only. No activity field receives them; only
    // the holder fields kept here for unbind() do.
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    tvSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sk, "method 'onViewClicked'");
    llSkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tk, "method 'onViewClicked'");
    llTkView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    llStartdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endday, "method 'onViewClicked'");
    llEnddayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paytype_name, "method 'onViewClicked'");
    llPaytypeNameView = view;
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
  }

  @Override
  public void unbind() {
    CustomerBillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object stays referenced.
    target.etContent = null;
    target.rvBill = null;
    target.slBill = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;
    target.ivScreen = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.tvDrawer = null;
    target.tvPaytypeName = null;

    // Each anonymous listener captured target, so a listener left on a view would keep the
    // activity reachable.
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
    llSkView.setOnClickListener(null);
    llSkView = null;
    llTkView.setOnClickListener(null);
    llTkView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llStartdayView.setOnClickListener(null);
    llStartdayView = null;
    llEnddayView.setOnClickListener(null);
    llEnddayView = null;
    llPaytypeNameView.setOnClickListener(null);
    llPaytypeNameView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Binds a RechargeDetailActivity's views to its fields and click handling. The two-argument
 * constructor finds each view under a root view and stores it on the target. For twelve clickable
 * views it also adds a debouncing listener that forwards to target.onViewClicked. Those twelve
 * views are kept in private fields so that unbind can later remove their listeners. Some clickable
 * views, such as iv_return and the four amount views, are held only here and never reach the
 * target. Create the binding once per target, and call unbind once when its views are no longer
 * used.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class RechargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private RechargeDetailActivity target;

  /**
   * This field and the eleven like it each hold one clickable view found in the constructor, kept
   * only so unbind can remove its click listener.
   */
  private View view7f09030b;

  private View view7f0901a5;

  private View view7f0901c9;

  private View view7f0901e1;

  private View view7f090324;

  private View view7f090287;

  private View view7f090263;

  private View view7f09025a;

  private View view7f090513;

  private View view7f09050f;

  private View view7f090511;

  private View view7f090512;

  /**
   * Searches the window's decor view, so every id must exist somewhere in the activity's window.
   * Call this only after the content view is set, or the required lookups throw.
   */
  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws, and the error
   * names the field or method from the description string. The layout and the activity's fields
   * must therefore stay in step.
   */
  public RechargeDetailActivity_ViewBinding(final RechargeDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the lookup result long enough to
    // cast it into a field, remember it for unbind and attach the listener.
    View view;
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The field tvData is bound to the view with id tv_date; the names differ, but this pairing is
    // what the activity receives.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    // For views that are both a field and a click target, findRequiredView runs once, so the same
    // instance is cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view7f09030b = view;
    // The debouncing listener drops clicks that arrive in rapid succession, then passes the
    // clicked view to onViewClicked. All twelve views share that one handler, so it must tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.llPrices = Utils.findRequiredViewAsType(source, R.id.ll_prices, "field 'llPrices'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    target.etRechargePrice = Utils.findRequiredViewAsType(source, R.id.et_recharge_price, "field 'etRechargePrice'", EditText.class);
    // From here on, views are click targets only. The activity gets no field for them, so the
    // field here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_name, "method 'onViewClicked'");
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four amount views, tv_500 through tv_3000, route to the same onViewClicked as every
    // other clickable view here.
    view = Utils.findRequiredView(source, R.id.tv_500, "method 'onViewClicked'");
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1000, "method 'onViewClicked'");
    view7f09050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2000, "method 'onViewClicked'");
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3000, "method 'onViewClicked'");
    view7f090512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls every view field on the activity and detaches every
   * listener installed above. After this the activity must not touch those fields.
   */
  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the nulling below can still
    // reach the activity. A second call finds null and throws instead of running twice.
    RechargeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to views from this layout.
    target.etNum = null;
    target.etComment = null;
    target.tvData = null;
    target.tvDrawer = null;
    target.ivDrawer = null;
    target.llSubmit = null;
    target.ivCopy = null;
    target.ivMore = null;
    target.llRightDrawer = null;
    target.llPrices = null;
    target.mainDrawerLayout = null;
    target.tvWarehouseName = null;
    target.ivWarehouse = null;
    target.tvMemberName = null;
    target.tvRecharge = null;
    target.tvTitle = null;
    target.ivMember = null;
    target.etRechargePrice = null;

    // Each listener is removed before its reference is dropped, so the view cannot call into the
    // activity if it outlives the binding.
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f09050f.setOnClickListener(null);
    view7f09050f = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f090512.setOnClickListener(null);
    view7f090512 = null;
  }
}

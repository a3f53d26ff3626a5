/*
 * Looks up the views of a SupplierBillListActivity layout by resource id and writes nine of them
 * into the activity's fields. It attaches click listeners to eleven others, and each one forwards
 * to the activity's single onViewClicked(View) handler. The constructor does every lookup at once,
 * so the activity must already have its content view set. unbind reverses the work by nulling the
 * activity's fields and detaching every listener, and it may run only once per binding.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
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
 * Binds the views of SupplierBillListActivity by R.id and routes their clicks to the screen (ButterKnife binding).
 */
public class SupplierBillListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, which uses null
   * here to detect a second unbind call.
   */
  private SupplierBillListActivity target;

  /**
   * These views carry only a click listener and no activity field. They are kept so that unbind
   * can remove the listeners attached to them.
   */
  private View ivReturnView;
  private View ivScreenView;
  private View tvSelView;
  private View llSkView;
  private View llTkView;
  private View llStartdayView;
  private View llEnddayView;
  private View llDrawerView;
  private View llPaytypeNameView;
  private View tvClearView;
  private View tvConfirmView;

  /**
   * Searches the window's decor view, so the whole activity layout is covered. The content view
   * must be set before this runs, or the required lookups fail.
   */
  public SupplierBillListActivity_ViewBinding(SupplierBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every id below. Each lookup is required, so a
   * layout missing one of them makes the constructor throw rather than leave a field null.
   */
  public SupplierBillListActivity_ViewBinding(final SupplierBillListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class. An id that resolves to a different view
    // type fails here, and the quoted field name appears in the message.
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.slBill = Utils.findRequiredViewAsType(source, R.id.sl_bill, "field 'slBill'", SwipeRefreshLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvPaytypeName = Utils.findRequiredViewAsType(source, R.id.tv_paytype_name, "field 'tvPaytypeName'", TextView.class);
    // The local view is reused for each click target, so it is copied into its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled, and that state is shared by all views using it. Because every listener passes
    // the clicked view, onViewClicked must tell the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerView = view;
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

  /**
   * Releases the activity's view references and the listeners once the screen no longer needs
   * them.
   */
  @Override
  public void unbind() {
    SupplierBillListActivity target = this.target;
    // target is read and cleared first, so a repeated unbind fails with this message instead of a
    // NullPointerException on the already-nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the view hierarchy be released while the activity object lives on.
    // Any later use of these fields in the activity then sees null.
    target.rvBill = null;
    target.slBill = null;
    target.mainDrawerLayout = null;
    target.llRightDrawer = null;
    target.etContent = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.tvDrawer = null;
    target.tvPaytypeName = null;

    // Each listener captures the activity, so removing it from the view drops that reference
    // before the view field itself is cleared.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
    llSkView.setOnClickListener(null);
    llSkView = null;
    llTkView.setOnClickListener(null);
    llTkView = null;
    llStartdayView.setOnClickListener(null);
    llStartdayView = null;
    llEnddayView.setOnClickListener(null);
    llEnddayView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llPaytypeNameView.setOnClickListener(null);
    llPaytypeNameView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    // Every click target bound in the constructor is detached here. A new click binding added
    // there needs a matching pair of lines in this list.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Connects the account-transactions screen to its layout. The constructor finds the title bar, the
 * two date labels, the list and the refresh container, and writes them into the activity's fields.
 * The start-date and end-date rows both send clicks to the activity's onViewClicked, which picks a
 * date picker by view id. unbind clears those fields and removes both listeners, and it throws if
 * it is called again.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class PayTypeBillListActivity_ViewBinding implements Unbinder {
  private PayTypeBillListActivity target;

  /**
   * The two date rows are kept here only so unbind can remove their click listeners.
   */
  private View llStartdayView;
  private View llEnddayView;

  /**
   * Searches the whole window through its decor view; the activity's layout must already be set.
   */
  public PayTypeBillListActivity_ViewBinding(PayTypeBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeBillListActivity_ViewBinding(final PayTypeBillListActivity target, View source) {
    this.target = target;

    View view;
    // Each field here matches a BindView id on the activity; a missing id or wrong view class
    // fails at once with the field's name.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.slBill = Utils.findRequiredViewAsType(source, R.id.sl_bill, "field 'slBill'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    llStartdayView = view;
    // The start and end rows both call onViewClicked, whose switch on the view id chooses which
    // date picker to open.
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
  }

  @Override
  public void unbind() {
    PayTypeBillListActivity target = this.target;
    // this.target is nulled right after the check, so calling unbind twice throws instead of
    // clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.rvBill = null;
    target.slBill = null;

    // The removed listeners each captured the activity, so after this the date rows no longer keep
    // it reachable.
    llStartdayView.setOnClickListener(null);
    llStartdayView = null;
    llEnddayView.setOnClickListener(null);
    llEnddayView = null;
  }
}

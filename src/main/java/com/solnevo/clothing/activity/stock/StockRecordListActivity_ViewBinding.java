/*
 * Looks up the title bar, date labels, list and refresh layout of StockRecordListActivity in a
 * view tree, stores them into its fields and sends clicks on the start and end date rows to its
 * onViewClicked. Every lookup is required, so binding fails if an id is missing or a view has the
 * wrong type. unbind clears those fields and detaches both listeners, and it may run only once.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

@UiThread
public class StockRecordListActivity_ViewBinding implements Unbinder {
  private StockRecordListActivity target;

  /**
   * Kept only so that unbind can remove the date rows' click listeners, since the activity has no
   * fields for these rows.
   */
  private View llStartdayView;

  private View llEnddayView;

  @UiThread
  public StockRecordListActivity_ViewBinding(StockRecordListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockRecordListActivity_ViewBinding(final StockRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.slBill = Utils.findRequiredViewAsType(source, R.id.sl_bill, "field 'slBill'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    llStartdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both rows share onViewClicked, which tells them apart by view id.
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
  @CallSuper
  public void unbind() {
    StockRecordListActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.rvRecord = null;
    target.slBill = null;

    llStartdayView.setOnClickListener(null);
    llStartdayView = null;
    llEnddayView.setOnClickListener(null);
    llEnddayView = null;
  }
}

/*
 * Binds the day ranking fragment's views onto its fields and sends taps on the quantity, price and
 * ml tabs and on the date row to onViewClicked. The tapped view is passed along, so the fragment's
 * switch on the view id picks the action. The constructor performs every lookup and wires every
 * listener. unbind clears the six fields, detaches all four listeners, and may run only once.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class UserDayRankingFragment_ViewBinding implements Unbinder {
  private UserDayRankingFragment target;

  /**
   * Each kept View is a click target whose listener unbind must remove.
   */
  private View view2131297783;
  private View view2131297764;
  private View view2131297726;
  private View view2131296858;

  public UserDayRankingFragment_ViewBinding(final UserDayRankingFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvSaleRanking = Utils.findRequiredViewAsType(source, R.id.rv_sale_ranking, "field 'rvSaleRanking'", RecyclerView.class);
    // Each tab view is looked up once, cast to TextView, stored on the fragment and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity' and method 'onViewClicked'");
    target.tvQuantity = Utils.castView(view, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ml, "field 'tvMl' and method 'onViewClicked'");
    target.tvMl = Utils.castView(view, R.id.tv_ml, "field 'tvMl'", TextView.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slSaleRanking = Utils.findRequiredViewAsType(source, R.id.sl_sale_ranking, "field 'slSaleRanking'", SwipeRefreshLayout.class);
    // The date row is only a click target; no field on the fragment receives it.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDayRankingFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvSaleRanking = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvMl = null;
    target.slSaleRanking = null;

    // Listeners are detached so the views no longer hold the fragment after unbinding.
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
  }
}

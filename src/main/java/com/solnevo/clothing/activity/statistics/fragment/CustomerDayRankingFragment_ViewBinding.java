/*
 * Connects CustomerDayRankingFragment's annotated fields to views inside the fragment's root view,
 * and sends clicks on the three sort tabs and the date row to onViewClicked. The date row is
 * clickable but has no field in the fragment, so only this class keeps a reference to it. unbind
 * detaches all four listeners and nulls every field, and it may run only once per instance.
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

public class CustomerDayRankingFragment_ViewBinding implements Unbinder {
  private CustomerDayRankingFragment target;

  /**
   * This field and the next three hold the margin, quantity, price and date-row views, kept only
   * so unbind can remove their listeners.
   */
  private View view7f0801f5;

  private View view7f08020b;

  private View view7f080203;

  private View view7f0801e2;

  public CustomerDayRankingFragment_ViewBinding(final CustomerDayRankingFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvSaleRanking = Utils.findRequiredViewAsType(source, R.id.rv_sale_ranking, "field 'rvSaleRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity' and method 'onViewClicked'");
    target.tvQuantity = Utils.castView(view, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view7f08020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view7f080203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ml, "field 'tvMl' and method 'onViewClicked'");
    target.tvMl = Utils.castView(view, R.id.tv_ml, "field 'tvMl'", TextView.class);
    view7f0801f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slSaleRanking = Utils.findRequiredViewAsType(source, R.id.sl_sale_ranking, "field 'slSaleRanking'", SwipeRefreshLayout.class);
    // Only the click handler is named here, because the date row is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    view7f0801e2 = view;
    // Like the tab listeners, this one forwards debounced clicks to the same onViewClicked, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDayRankingFragment target = this.target;
    // A repeated unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvSaleRanking = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvMl = null;
    target.slSaleRanking = null;

    // Clearing the listeners drops their captured reference to the fragment along with the view
    // references.
    view7f08020b.setOnClickListener(null);
    view7f08020b = null;
    view7f080203.setOnClickListener(null);
    view7f080203 = null;
    view7f0801f5.setOnClickListener(null);
    view7f0801f5 = null;
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
  }
}

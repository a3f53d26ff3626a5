/*
 * Connects UserYearRankingFragment's annotated fields to views under the given root view. It also
 * sends clicks on the date row and the three ranking tabs to the fragment's onViewClicked. Every
 * lookup happens in the constructor, which throws when a required view is missing or has the wrong
 * type. unbind undoes the binding and may run only once.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class UserYearRankingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserYearRankingFragment target;

  /**
   * Holds the clickable date row so its listener can be removed in unbind; the following three
   * fields do the same for the quantity, price and margin tabs.
   */
  private View view7f09025a;

  private View view7f0905f7;

  private View view7f0905e4;

  private View view7f0905be;

  public UserYearRankingFragment_ViewBinding(final UserYearRankingFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view7f09025a = view;
    // Debouncing drops rapid repeat taps before calling onViewClicked, so one quick double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No click handler is attached to the list or to the swipe layout, so neither is stored for
    // unbind.
    target.rvSaleRanking = Utils.findRequiredViewAsType(source, R.id.rv_sale_ranking, "field 'rvSaleRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity' and method 'onViewClicked'");
    target.tvQuantity = Utils.castView(view, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view7f0905e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ml, "field 'tvMl' and method 'onViewClicked'");
    target.tvMl = Utils.castView(view, R.id.tv_ml, "field 'tvMl'", TextView.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slSaleRanking = Utils.findRequiredViewAsType(source, R.id.sl_sale_ranking, "field 'slSaleRanking'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clears each bound field and removes the four click listeners, releasing the views. Calling
    // it again throws IllegalStateException since target is then null.
    UserYearRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.llDate = null;
    target.rvSaleRanking = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvMl = null;
    target.slSaleRanking = null;

    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
  }
}

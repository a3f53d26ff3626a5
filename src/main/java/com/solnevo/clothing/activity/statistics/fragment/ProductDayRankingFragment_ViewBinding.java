/*
 * Connects a ProductDayRankingFragment to its inflated layout. Required views under source are
 * looked up by id and stored in the fragment's fields. Five clickable views (the three ranking
 * labels, the date row and the product type row) all forward clicks to the fragment's
 * onViewClicked. unbind clears the seven fields, removes the five listeners, and throws if it is
 * called again.
 */
package com.solnevo.clothing.activity.statistics.fragment;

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

public class ProductDayRankingFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind so that a repeated call is caught.
   */
  private ProductDayRankingFragment target;

  private View tvQuantityClickView;
  private View tvPriceClickView;
  private View tvMlClickView;
  /**
   * The date and product type rows have no field in the fragment, so these references are the only
   * way unbind can reach them.
   */
  private View llDateClickView;
  private View llProductTypeClickView;

  @UiThread
  public ProductDayRankingFragment_ViewBinding(final ProductDayRankingFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvSaleRanking = Utils.findRequiredViewAsType(source, R.id.rv_sale_ranking, "field 'rvSaleRanking'", RecyclerView.class);
    // Fails with the quoted description if the layout lacks the id, so these ids must match the
    // fragment's layout.
    view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity' and method 'onViewClicked'");
    target.tvQuantity = Utils.castView(view, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    tvQuantityClickView = view;
    // This is a shared handler, so onViewClicked chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ml, "field 'tvMl' and method 'onViewClicked'");
    target.tvMl = Utils.castView(view, R.id.tv_ml, "field 'tvMl'", TextView.class);
    tvMlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_producttype, "field 'tvProductType'", TextView.class);
    target.slSaleRanking = Utils.findRequiredViewAsType(source, R.id.sl_sale_ranking, "field 'slSaleRanking'", SwipeRefreshLayout.class);
    // Bound only for its click; the fragment itself never holds this view.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_producttype, "method 'onViewClicked'");
    llProductTypeClickView = view;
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
    ProductDayRankingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvSaleRanking = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvMl = null;
    target.tvProductType = null;
    target.slSaleRanking = null;

    // Detaching the listeners drops the anonymous handlers' captured reference to the fragment.
    tvQuantityClickView.setOnClickListener(null);
    tvQuantityClickView = null;
    tvPriceClickView.setOnClickListener(null);
    tvPriceClickView = null;
    tvMlClickView.setOnClickListener(null);
    tvMlClickView = null;
    llDateClickView.setOnClickListener(null);
    llDateClickView = null;
    llProductTypeClickView.setOnClickListener(null);
    llProductTypeClickView = null;
  }
}

/*
 * Binds the views of a ProductYearRankingFragment layout to that fragment's fields. Clicks on the
 * date row, the quantity, price and ml labels and the product-type row all go to the fragment's
 * single onViewClicked(View), which receives the clicked view so it can tell them apart. The
 * constructor looks up each view by id in the source view and fails if one is absent or has the
 * wrong type. It also keeps the five clickable views in this object's own fields. unbind() undoes
 * this work once: it nulls the fragment's fields, detaches each listener and drops the held views.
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

public class ProductYearRankingFragment_ViewBinding implements Unbinder {
  private ProductYearRankingFragment target;

  private View view7f09025a;

  private View view7f0905f7;

  private View view7f0905e4;

  private View view7f0905be;

  /**
   * Clickable views are held here so unbind() can remove their listeners; the product-type row has
   * no field in the fragment, so this is the only reference to it.
   */
  private View view7f0902c0;

  /**
   * source is the inflated root view; every lookup is required, so a layout lacking any of these
   * ids, or holding one as the wrong widget type, makes construction throw rather than leave a
   * null field.
   */
  public ProductYearRankingFragment_ViewBinding(final ProductYearRankingFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view7f09025a = view;
    // Each listener passes the clicked view on to the fragment; the debouncing base class filters
    // out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSaleRanking = Utils.findRequiredViewAsType(source, R.id.rv_sale_ranking, "field 'rvSaleRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity' and method 'onViewClicked'");
    target.tvQuantity = Utils.castView(view, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view7f0905e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ml, "field 'tvMl' and method 'onViewClicked'");
    target.tvMl = Utils.castView(view, R.id.tv_ml, "field 'tvMl'", TextView.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_producttype, "field 'tvProductType'", TextView.class);
    target.slSaleRanking = Utils.findRequiredViewAsType(source, R.id.sl_sale_ranking, "field 'slSaleRanking'", SwipeRefreshLayout.class);
    // This row is bound for clicks only, because the fragment keeps no field for it, so its
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_producttype, "method 'onViewClicked'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductYearRankingFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be released while the fragment object itself
    // lives on.
    target.tvDate = null;
    target.llDate = null;
    target.rvSaleRanking = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvMl = null;
    target.tvProductType = null;
    target.slSaleRanking = null;

    // Listeners are removed as well as references dropped, since each anonymous listener holds the
    // fragment and a view kept elsewhere would otherwise still reach it.
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
  }
}

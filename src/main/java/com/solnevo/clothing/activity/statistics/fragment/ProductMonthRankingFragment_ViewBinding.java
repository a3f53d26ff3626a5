/*
 * Connects ProductMonthRankingFragment to its inflated layout. The constructor looks up each view
 * by id, stores it in the fragment's fields, and routes clicks on the date row, the three ranking
 * tabs and the product-type row to onViewClicked. The clickable views are also kept here so that
 * unbind can detach their listeners and drop every reference, which leaves the fragment's view
 * fields null.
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

public class ProductMonthRankingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private ProductMonthRankingFragment target;

  private View view2131297726;

  private View view2131297764;

  private View view2131297783;

  private View view2131296960;

  private View view2131296858;

  /**
   * findRequiredView throws when an id is missing from source, and castView throws when a view has
   * the wrong type, so a mismatched layout fails here at bind time.
   */
  public ProductMonthRankingFragment_ViewBinding(final ProductMonthRankingFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view2131296858 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSaleRanking = Utils.findRequiredViewAsType(source, R.id.rv_sale_ranking, "field 'rvSaleRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity' and method 'onViewClicked'");
    target.tvQuantity = Utils.castView(view, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_producttype, "field 'tvProductType'", TextView.class);
    target.slSaleRanking = Utils.findRequiredViewAsType(source, R.id.sl_sale_ranking, "field 'slSaleRanking'", SwipeRefreshLayout.class);
    // The product-type row has no fragment field, so only this object holds it for unbind.
    view = Utils.findRequiredView(source, R.id.ll_producttype, "method 'onViewClicked'");
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductMonthRankingFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.llDate = null;
    target.rvSaleRanking = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvMl = null;
    target.tvProductType = null;
    target.slSaleRanking = null;

    // Removing the listeners ends the views' reference to the fragment, which each listener holds
    // through the captured target.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
  }
}

/*
 * Connects a SaleYearTrendActivity to its layout. The constructor finds the title bar, date text,
 * trend chart and three indicator icons by id and stores them in the activity. It then wires the
 * ll_quantity, ll_price, ll_ml and ll_date containers to call onViewClicked(View). unbind must
 * follow the constructor and can run only once; it clears the stored views and removes those four
 * listeners.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.BrokenLineTrendView;
import com.solnevo.clothing.view.TitlebarView;

public class SaleYearTrendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null to reject a repeat call.
   */
  private SaleYearTrendActivity target;

  /**
   * The four clickable containers are not fields of the activity, so these references are the only
   * way unbind can reach them to remove listeners.
   */
  private View view2131296928;

  private View view2131296458;

  private View view2131296500;

  private View view2131296696;

  /**
   * Searches the window decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public SaleYearTrendActivity_ViewBinding(SaleYearTrendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleYearTrendActivity_ViewBinding(final SaleYearTrendActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btvYear = Utils.findRequiredViewAsType(source, R.id.btv_year, "field 'btvYear'", BrokenLineTrendView.class);
    target.ivQuantity = Utils.findRequiredViewAsType(source, R.id.iv_quantity, "field 'ivQuantity'", ImageView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.ivMl = Utils.findRequiredViewAsType(source, R.id.iv_ml, "field 'ivMl'", ImageView.class);
    // A click-only lookup: the view must exist but is not assigned to the activity, so its failure
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_quantity, "method 'onViewClicked'");
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ml, "method 'onViewClicked'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleYearTrendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.tvDate = null;
    target.btvYear = null;
    target.ivQuantity = null;
    target.ivPrice = null;
    target.ivMl = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, which they
    // captured through the final target parameter.
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}

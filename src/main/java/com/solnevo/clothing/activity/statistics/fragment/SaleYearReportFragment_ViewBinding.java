/*
 * Binds the year report fragment's views by id onto its fields and routes taps on the date row to
 * onViewClicked. The constructor does every lookup at once. unbind reverses it: it nulls each
 * field, detaches the click listener, and may be called only once.
 */
package com.solnevo.clothing.activity.statistics.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class SaleYearReportFragment_ViewBinding implements Unbinder {
  private SaleYearReportFragment target;

  /**
   * Kept so unbind can remove the click listener from the date row.
   */
  private View view2131296858;

  public SaleYearReportFragment_ViewBinding(final SaleYearReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivChick = Utils.findRequiredViewAsType(source, R.id.iv_chick, "field 'ivChick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view2131296858 = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has handled, so a quick
    // double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSumml = Utils.findRequiredViewAsType(source, R.id.tv_summl, "field 'tvSumml'", TextView.class);
    target.tvSumtotal = Utils.findRequiredViewAsType(source, R.id.tv_sumtotal, "field 'tvSumtotal'", TextView.class);
    target.tvSumqty = Utils.findRequiredViewAsType(source, R.id.tv_sumqty, "field 'tvSumqty'", TextView.class);
    target.rvSaleReport = Utils.findRequiredViewAsType(source, R.id.rv_sale_report, "field 'rvSaleReport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SaleYearReportFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivChick = null;
    target.llDate = null;
    target.tvSumml = null;
    target.tvSumtotal = null;
    target.tvSumqty = null;
    target.rvSaleReport = null;

    view2131296858.setOnClickListener(null);
    view2131296858 = null;
  }
}

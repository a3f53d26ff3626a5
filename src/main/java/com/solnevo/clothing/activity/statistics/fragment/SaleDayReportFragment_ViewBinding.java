/*
 * Binds SaleDayReportFragment's date label, icon, date row, three summary labels and report list
 * from the inflated view. Clicks on the date row go to the fragment's no-argument onViewClicked(),
 * so the clicked view is not passed on. Every lookup is required, so a missing id or a wrong
 * widget type fails in the constructor. unbind() may run only once; it clears the seven fields and
 * removes the date row's listener.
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

public class SaleDayReportFragment_ViewBinding implements Unbinder {
  private SaleDayReportFragment target;

  /**
   * Only the date row is clickable, so it is the one view kept for removing its listener.
   */
  private View view7f09025a;

  public SaleDayReportFragment_ViewBinding(final SaleDayReportFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivChick = Utils.findRequiredViewAsType(source, R.id.iv_chick, "field 'ivChick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view7f09025a = view;
    // The debouncing listener filters rapid repeated taps, so the picker is not opened several
    // times by one quick burst.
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
    SaleDayReportFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivChick = null;
    target.llDate = null;
    target.tvSumml = null;
    target.tvSumtotal = null;
    target.tvSumqty = null;
    target.rvSaleReport = null;

    // The listener holds the fragment, so it is detached before the view reference is dropped.
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
  }
}

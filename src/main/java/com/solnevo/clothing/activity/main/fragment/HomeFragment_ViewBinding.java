/*
 * Binds a HomeFragment's fields to views found in a source view, and routes taps on two views to
 * the fragment's onViewClicked. The constructor looks up every view by resource id; ButterKnife's
 * findRequired helpers fail at bind time if an id is missing or the view has a different type. The
 * two clickable views are also kept in this object's own fields so unbind can detach their
 * listeners. unbind reverses the constructor and works once; a second call throws.
 */
package com.solnevo.clothing.activity.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.banner.BannerLayout;
import com.solnevo.clothing.R;
import com.solnevo.clothing.view.BrokenLineTrendView;
import com.solnevo.clothing.view.LineGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks the binding as already
   * undone.
   */
  private HomeFragment target;

  /**
   * Holds the view found for R.id.iv_qr so unbind can remove its click listener.
   */
  private View view7f080281;
  /**
   * Holds the view found for R.id.tv_sel, kept for the same reason as the field above.
   */
  private View view7f080360;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.btvYear = Utils.findRequiredViewAsType(source, R.id.btv_year, "field 'btvYear'", BrokenLineTrendView.class);
    target.btvYearr = Utils.findRequiredViewAsType(source, R.id.btv_year_r, "field 'btvYearr'", BrokenLineTrendView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.blHead = Utils.findRequiredViewAsType(source, R.id.bl_head, "field 'blHead'", BannerLayout.class);
    target.tvAllLong1 = Utils.findRequiredViewAsType(source, R.id.tv_all_long_1, "field 'tvAllLong1'", TextView.class);
    target.tvAllQuantity1 = Utils.findRequiredViewAsType(source, R.id.tv_all_quantity_1, "field 'tvAllQuantity1'", TextView.class);
    target.tvAllPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_all_price_1, "field 'tvAllPrice1'", TextView.class);
    target.rgRetail = Utils.findRequiredViewAsType(source, R.id.rg_retail, "field 'rgRetail'", RadioGroup.class);
    target.llRetailData = Utils.findRequiredViewAsType(source, R.id.ll_retail_data, "field 'llRetailData'", LinearLayout.class);
    target.tvAllLong = Utils.findRequiredViewAsType(source, R.id.tv_all_long, "field 'tvAllLong'", TextView.class);
    target.tvAllQuantity = Utils.findRequiredViewAsType(source, R.id.tv_all_quantity, "field 'tvAllQuantity'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.rgSale = Utils.findRequiredViewAsType(source, R.id.rg_sale, "field 'rgSale'", RadioGroup.class);
    target.rgData = Utils.findRequiredViewAsType(source, R.id.rg_data, "field 'rgData'", RadioGroup.class);
    target.llSaleData = Utils.findRequiredViewAsType(source, R.id.ll_sale_data, "field 'llSaleData'", LinearLayout.class);
    target.rbRetail = Utils.findRequiredViewAsType(source, R.id.rb_retail, "field 'rbRetail'", TextView.class);
    target.rbSale = Utils.findRequiredViewAsType(source, R.id.rb_sale, "field 'rbSale'", TextView.class);
    target.lgOften = Utils.findRequiredViewAsType(source, R.id.lg_often, "field 'lgOften'", LineGridView.class);
    // One local is reused for both click targets; each view is copied into its field before its
    // listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    view7f080281 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before it re-enables
    // after the first one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both views call the same fragment method, which must tell them apart by clickedView's
        // id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    view7f080360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check reads a local copy, so a repeated unbind throws instead of silently clearing
    // the fields again.
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the view fields so this binding no longer refers to the fragment.
    this.target = null;

    // Nulling each field lets the old views be garbage-collected when the fragment outlives its
    // view.
    target.btvYear = null;
    target.btvYearr = null;
    target.etContent = null;
    target.blHead = null;
    target.tvAllLong1 = null;
    target.tvAllQuantity1 = null;
    target.tvAllPrice1 = null;
    target.rgRetail = null;
    target.llRetailData = null;
    target.tvAllLong = null;
    target.tvAllQuantity = null;
    target.tvAllPrice = null;
    target.rgSale = null;
    target.rgData = null;
    target.llSaleData = null;
    target.rbRetail = null;
    target.rbSale = null;
    target.lgOften = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the views.
    view7f080281.setOnClickListener(null);
    view7f080281 = null;
    view7f080360.setOnClickListener(null);
    view7f080360 = null;
  }
}

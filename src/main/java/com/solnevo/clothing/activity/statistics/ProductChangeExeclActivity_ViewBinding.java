/*
 * Binds ProductChangeExeclActivity's four annotated views and routes clicks on its four clickable
 * views to onViewClicked; unbind undoes both. Each clickable view is kept in a field so unbind can
 * remove its listener.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class ProductChangeExeclActivity_ViewBinding implements Unbinder {
  private ProductChangeExeclActivity target;

  private View view7f0902ff;

  private View view7f090267;

  private View view7f09031a;

  private View view7f0901e1;

  public ProductChangeExeclActivity_ViewBinding(ProductChangeExeclActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ProductChangeExeclActivity_ViewBinding(final ProductChangeExeclActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    view7f0902ff = view;
    // Each of the four clickable views calls the same onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endday, "method 'onViewClicked'");
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductChangeExeclActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartday = null;
    target.tvEndday = null;
    target.contentView = null;
    target.tvType = null;

    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
  }
}

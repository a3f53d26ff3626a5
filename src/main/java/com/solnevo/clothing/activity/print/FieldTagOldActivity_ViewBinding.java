/*
 * Connects FieldTagOldActivity to its layout. Both tag layouts, the extra field row and the title
 * view are looked up as required views of the expected types, and clicks on the return and confirm
 * views go to onViewClicked. The one-argument constructor searches from the window's decor view.
 * unbind nulls the fields, removes both listeners and may run only once.
 */
package com.solnevo.clothing.activity.print;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FieldTagOldActivity_ViewBinding implements Unbinder {
  private FieldTagOldActivity target;

  /**
   * Held so unbind can remove the return view's listener.
   */
  private View view7f0901e1;

  /**
   * Held so unbind can remove the confirm view's listener.
   */
  private View view7f09055d;

  public FieldTagOldActivity_ViewBinding(FieldTagOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FieldTagOldActivity_ViewBinding(final FieldTagOldActivity target, View source) {
    this.target = target;

    View view;
    target.tlField = Utils.findRequiredViewAsType(source, R.id.tl_field, "field 'tlField'", TagFlowLayout.class);
    target.flOrder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOrder'", TagFlowLayout.class);
    target.llField1 = Utils.findRequiredViewAsType(source, R.id.ll_field1, "field 'llField1'", LinearLayout.class);
    target.tvFieldTitle = Utils.findRequiredViewAsType(source, R.id.tv_field_title, "field 'tvFieldTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    // Debouncing ignores rapid repeat clicks, so a double tap on confirm does not build and set
    // the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f09055d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FieldTagOldActivity target = this.target;
    // target is cleared below, so a repeated unbind fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlField = null;
    target.flOrder = null;
    target.llField1 = null;
    target.tvFieldTitle = null;

    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
  }
}

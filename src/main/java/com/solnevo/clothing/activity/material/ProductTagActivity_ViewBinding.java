/*
 * Connects ProductTagActivity's annotated fields to views found by id under the given root, and
 * routes taps on the more, confirm and return views to onViewClicked through debouncing listeners.
 * The three tapped views are kept in fields so that unbind can detach their listeners. unbind then
 * clears every bound field, and it may be called only once.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductTagActivity_ViewBinding implements Unbinder {
  private ProductTagActivity target;

  private View view7f0901c9;

  private View view7f09055d;

  private View view7f0901e1;

  public ProductTagActivity_ViewBinding(ProductTagActivity target) {
    // Uses the activity's window decor view as the root, so the layout must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public ProductTagActivity_ViewBinding(final ProductTagActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flPropertoes = Utils.findRequiredViewAsType(source, R.id.fl_propertoes, "field 'flPropertoes'", TagFlowLayout.class);
    // findRequiredView fails when the id is missing from the layout, and its message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f09055d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductTagActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flPropertoes = null;
    target.ivMore = null;
    target.tvConfirm = null;
    target.tvText = null;
    target.tvText1 = null;

    // Removes the listeners so these views no longer reach back to the activity.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
  }
}

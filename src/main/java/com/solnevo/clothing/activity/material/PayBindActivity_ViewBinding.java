/*
 * Binds PayBindActivity's title bar and two text views to its fields, and sends clicks on the two
 * copy views to its onViewClicked. The copy views are kept only in this object so that unbind can
 * detach their listeners. unbind also clears the activity's three view fields and throws if it has
 * already run.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class PayBindActivity_ViewBinding implements Unbinder {
  private PayBindActivity target;

  private View view7f09055f;

  private View view7f090560;

  @UiThread
  public PayBindActivity_ViewBinding(PayBindActivity target) {
    // Views are looked up under the window's decor view, so each one must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBindActivity_ViewBinding(final PayBindActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // The copy views have no activity field, so each is fetched as a plain View just to attach a
    // listener. Both listeners pass the clicked view, and the activity picks the action from its
    // id.
    view = Utils.findRequiredView(source, R.id.tv_copy1, "method 'onViewClicked'");
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy2, "method 'onViewClicked'");
    view7f090560 = view;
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
    PayBindActivity target = this.target;
    // target is nulled just below, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.tv1 = null;
    target.tv2 = null;

    // Clearing the listeners stops the views from holding a reference to the activity.
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
    view7f090560.setOnClickListener(null);
    view7f090560 = null;
  }
}

/*
 * Connects FieldListTagActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on the return and confirm views to
 * onViewClicked; unbind reverses this. The one-argument constructor searches from the window's
 * decor view, so the content view must already be set. A missing view, or one of the wrong type,
 * makes the lookup throw instead of leaving a field null.
 */
package com.solnevo.clothing.activity.print;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FieldListTagActivity_ViewBinding implements Unbinder {
  private FieldListTagActivity target;

  /**
   * Kept so unbind can detach the return view's click listener.
   */
  private View view7f0901e1;

  /**
   * Kept so unbind can detach the confirm view's click listener.
   */
  private View view7f09055d;

  public FieldListTagActivity_ViewBinding(FieldListTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FieldListTagActivity_ViewBinding(final FieldListTagActivity target, View source) {
    this.target = target;

    View view;
    target.flField = Utils.findRequiredViewAsType(source, R.id.fl_field, "field 'flField'", TagFlowLayout.class);
    target.llField = Utils.findRequiredViewAsType(source, R.id.ll_field, "field 'llField'", LinearLayout.class);
    target.shOrientation = Utils.findRequiredViewAsType(source, R.id.sh_orientation, "field 'shOrientation'", Switch.class);
    target.llOrientation = Utils.findRequiredViewAsType(source, R.id.ll_orientation, "field 'llOrientation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    // The debouncing listener drops clicks that follow in quick succession, so a double tap does
    // not run finish or setResult twice.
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
    FieldListTagActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flField = null;
    target.llField = null;
    target.shOrientation = null;
    target.llOrientation = null;

    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
  }
}

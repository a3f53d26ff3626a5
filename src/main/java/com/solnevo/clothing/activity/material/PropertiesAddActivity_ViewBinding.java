/*
 * Binds PropertiesAddActivity's annotated fields to views found under a source view and forwards
 * clicks on the complete button and the delete row to its onViewClicked. Lookups fail if a
 * required view is missing or has the wrong type, and unbind reverses every binding and may run
 * only once.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class PropertiesAddActivity_ViewBinding implements Unbinder {
  private PropertiesAddActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; view7f09025d serves the same
   * purpose for the delete row.
   */
  private View view7f09055c;

  private View view7f09025d;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set when
   * this constructor runs.
   */
  public PropertiesAddActivity_ViewBinding(PropertiesAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PropertiesAddActivity_ViewBinding(final PropertiesAddActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view7f09055c = view;
    // The debouncing listener collapses a burst of taps before it reaches onViewClicked, which
    // keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shValid = Utils.findRequiredViewAsType(source, R.id.sh_valid, "field 'shValid'", Switch.class);
    target.llValid = Utils.findRequiredViewAsType(source, R.id.ll_valid, "field 'llValid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PropertiesAddActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.etName = null;
    target.etComment = null;
    target.tvComplete = null;
    target.shValid = null;
    target.llValid = null;
    target.llDel = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the released activity.
    view7f09055c.setOnClickListener(null);
    view7f09055c = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
  }
}

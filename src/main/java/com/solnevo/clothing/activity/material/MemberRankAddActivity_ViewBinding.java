/*
 * Wires MemberRankAddActivity's layout into its fields and its click handling. The constructor
 * looks up each required view under a root view and stores it on the activity. It also attaches
 * debouncing listeners to the complete button and the delete row, and both listeners call the
 * activity's single onViewClicked with the clicked view. unbind reverses this by clearing the
 * activity's view fields and detaching both listeners, and it may run only once per binding.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class MemberRankAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MemberRankAddActivity target;

  /**
   * Kept only so unbind can remove the listener attached to the complete button.
   */
  private View view7f09055c;

  /**
   * Holds the delete row for the same reason, so its listener can be detached in unbind.
   */
  private View view7f09025d;

  @UiThread
  public MemberRankAddActivity_ViewBinding(MemberRankAddActivity target) {
    // Uses the window's decor view as the search root, so every looked-up view must be somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRankAddActivity_ViewBinding(final MemberRankAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type, instead of leaving the field null.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
    target.etRankIntegral = Utils.findRequiredViewAsType(source, R.id.et_rank_integral, "field 'etRankIntegral'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view7f09055c = view;
    // Both clickable views share onViewClicked, so the activity must tell them apart by the view's
    // id; the debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shValid = Utils.findRequiredViewAsType(source, R.id.sh_valid, "field 'shValid'", Switch.class);
    target.llValid = Utils.findRequiredViewAsType(source, R.id.ll_valid, "field 'llValid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    view7f09025d = view;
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
    MemberRankAddActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.etName = null;
    target.etDiscount = null;
    target.etRankIntegral = null;
    target.etComment = null;
    target.tvComplete = null;
    target.shValid = null;
    target.llValid = null;
    target.llDel = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f09055c.setOnClickListener(null);
    view7f09055c = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
  }
}

/*
 * Wires SetPassWordActivity's annotated fields and click handler to views found under a root view.
 * The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each required id and casts it to the field's type. For tv_complete,
 * tv_down_time and tv_return it also installs a listener that forwards to onViewClicked. unbind
 * nulls the fields, detaches the three listeners and may be called only once per binding.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  /**
   * Views that received listeners are kept so unbind can detach them; tv_return has no field on
   * the activity, so this is its only reference.
   */
  private View view2131297628;

  private View view2131297665;

  private View view2131297795;

  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // Using the decor view means the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another type, naming the field
    // from this description.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131297628 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap on
    // tv_complete posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_time, "field 'tvDownTime' and method 'onViewClicked'");
    target.tvDownTime = Utils.castView(view, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    view2131297665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view2131297795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPassWordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etPhone = null;
    target.tvComplete = null;
    target.tvDownTime = null;
    target.etCode = null;

    // Removing the listeners releases the anonymous classes, which capture target.
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297665.setOnClickListener(null);
    view2131297665 = null;
    view2131297795.setOnClickListener(null);
    view2131297795 = null;
  }
}

/*
 * Binds Text1Dialog's message, confirm, cancel and divider views by resource id from the dialog
 * window. unbind clears those four fields again and may be called only once.
 */
package com.solnevo.clothing.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class Text1Dialog_ViewBinding implements Unbinder {
  private Text1Dialog target;

  public Text1Dialog_ViewBinding(Text1Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Text1Dialog_ViewBinding(Text1Dialog target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The divider is looked up as a plain View with no type check, which matches the field's View
    // type.
    target.vl = Utils.findRequiredView(source, R.id.v_l, "field 'vl'");
  }

  @Override
  public void unbind() {
    Text1Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.vl = null;
  }
}

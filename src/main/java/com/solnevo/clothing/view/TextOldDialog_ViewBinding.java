/*
 * Attaches TextOldDialog's title, message, button and divider views to its fields by resource id,
 * searching the dialog window's decor view. unbind nulls all five fields. Any missing or wrongly
 * typed view makes the constructor fail.
 */
package com.solnevo.clothing.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class TextOldDialog_ViewBinding implements Unbinder {
  private TextOldDialog target;

  public TextOldDialog_ViewBinding(TextOldDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextOldDialog_ViewBinding(TextOldDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.vl = Utils.findRequiredView(source, R.id.v_l, "field 'vl'");
  }

  @Override
  public void unbind() {
    TextOldDialog target = this.target;
    // Clearing target first makes every later unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.vl = null;
  }
}

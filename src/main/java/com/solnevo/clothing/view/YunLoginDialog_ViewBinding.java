/*
 * Fills YunLoginDialog's confirm button, account field, password field and eye icon by resource id
 * from the dialog window's decor view, and nulls those four fields on unbind. A view missing from
 * the layout, or of another type, makes the constructor throw, and unbind throws if it is called
 * twice.
 */
package com.solnevo.clothing.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class YunLoginDialog_ViewBinding implements Unbinder {
  private YunLoginDialog target;

  /**
   * The one-argument form needs the dialog's window to have its content set, which the call to
   * ButterKnife.bind after setContentView in onCreate provides.
   */
  public YunLoginDialog_ViewBinding(YunLoginDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunLoginDialog_ViewBinding(YunLoginDialog target, View source) {
    this.target = target;

    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
  }

  @Override
  public void unbind() {
    YunLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etNum = null;
    target.etPwd = null;
    target.ivEye = null;
  }
}

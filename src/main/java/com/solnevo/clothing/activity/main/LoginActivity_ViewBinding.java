/*
 * Binds LoginActivity's fields by id from a root view and routes clicks on the eye icon, login,
 * enterprise-add and set-password views to onViewClicked through debouncing listeners. It keeps
 * the target and each clicked view, so unbind can clear every field and listener. unbind works
 * once: a second call finds the target null and throws.
 */
package com.solnevo.clothing.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewIvEye;

  private View viewTvLogin;

  private View viewTvEnterpriseAdd;

  private View viewTvSetPassword;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etEnterprise = Utils.findRequiredViewAsType(source, R.id.et_enterprise, "field 'etEnterprise'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tbSavepwd = Utils.findRequiredViewAsType(source, R.id.tb_savepwd, "field 'tbSavepwd'", ToggleButton.class);
    // The eye view is both a field and a click target, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    viewIvEye = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on login does not post two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_add, "method 'onViewClicked'");
    viewTvEnterpriseAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_password, "method 'onViewClicked'");
    viewTvSetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's fields can
    // still be cleared below.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNum = null;
    target.etEnterprise = null;
    target.etPwd = null;
    target.tbSavepwd = null;
    target.ivEye = null;

    // Clearing each listener releases the anonymous listener's reference to the activity.
    viewIvEye.setOnClickListener(null);
    viewIvEye = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvEnterpriseAdd.setOnClickListener(null);
    viewTvEnterpriseAdd = null;
    viewTvSetPassword.setOnClickListener(null);
    viewTvSetPassword = null;
  }
}

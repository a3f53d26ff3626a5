/*
 * Binds five fields of a SetActivity and sends clicks on five views (the authority, enterprise
 * user, bind, return and enterprise rows) to its onViewClicked. Two of those clickable rows are
 * also stored in the activity's fields; the other three are looked up only for their clicks. The
 * two switches are bound as fields only, so the click listeners the activity sets on them are not
 * touched here. unbind clears the fields and then detaches the five listeners this class added.
 */
package com.solnevo.clothing.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View llAuthorityView;

  private View llEnterpriseUserView;

  private View llBindView;

  private View ivReturnView;

  private View llEnterpriseView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    // target is final in the signature so the anonymous listeners can call onViewClicked on it.
    this.target = target;

    View view;
    target.shSeeStop = Utils.findRequiredViewAsType(source, R.id.sh_see_stop, "field 'shSeeStop'", Switch.class);
    target.shPrintSet = Utils.findRequiredViewAsType(source, R.id.sh_print_set, "field 'shPrintSet'", Switch.class);
    // The description names both the field and the method, so the error for a missing id reports
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_authority, "field 'llAuthority' and method 'onViewClicked'");
    target.llAuthority = Utils.castView(view, R.id.ll_authority, "field 'llAuthority'", LinearLayout.class);
    llAuthorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_user, "field 'llEnterpriseUser' and method 'onViewClicked'");
    target.llEnterpriseUser = Utils.castView(view, R.id.ll_enterprise_user, "field 'llEnterpriseUser'", LinearLayout.class);
    llEnterpriseUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    // Only a click is bound for the bind row; the label that changes after binding is the separate
    // tvBind field.
    view = Utils.findRequiredView(source, R.id.ll_bind, "method 'onViewClicked'");
    llBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise, "method 'onViewClicked'");
    llEnterpriseView = view;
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
    SetActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before anything else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shSeeStop = null;
    target.shPrintSet = null;
    target.llAuthority = null;
    target.llEnterpriseUser = null;
    target.tvBind = null;

    // Listeners are detached through the views stored here rather than the activity's fields: the
    // return, bind and enterprise rows never had fields, and the other fields were just set to
    // null.
    llAuthorityView.setOnClickListener(null);
    llAuthorityView = null;
    llEnterpriseUserView.setOnClickListener(null);
    llEnterpriseUserView = null;
    llBindView.setOnClickListener(null);
    llBindView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llEnterpriseView.setOnClickListener(null);
    llEnterpriseView = null;
  }
}

/*
 * Binds UserAddActivity's view fields by id and routes clicks to its onViewClicked, then undoes
 * both in unbind. Each lookup throws an exception naming the field when the view is missing or has
 * another type, so the layout must contain every id used here. Four clickable views are kept here
 * only so unbind can clear their listeners; ll_authoritys is looked up for its click alone and has
 * no field in the activity.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class UserAddActivity_ViewBinding implements Unbinder {
  private UserAddActivity target;

  private View tvCompleteView;
  private View llDelView;
  private View ivPhotoView;
  private View llAuthoritysView;

  /**
   * Uses the window's decor view as the root to search, so it needs the content view to be set
   * already.
   */
  public UserAddActivity_ViewBinding(UserAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is held until unbind, and every field assigned here is cleared there.
   */
  public UserAddActivity_ViewBinding(final UserAddActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.etShareCode = Utils.findRequiredViewAsType(source, R.id.et_share_code, "field 'etShareCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.llAuthority = Utils.findRequiredViewAsType(source, R.id.ll_authority, "field 'llAuthority'", LinearLayout.class);
    target.llShareCode = Utils.findRequiredViewAsType(source, R.id.ll_share_code, "field 'llShareCode'", LinearLayout.class);
    // A view with a click handler is found once, cast into its field, kept for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // The debouncing listener filters rapid repeat clicks before it calls onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthority = Utils.findRequiredViewAsType(source, R.id.tv_authority, "field 'tvAuthority'", TextView.class);
    target.ivAuthority = Utils.findRequiredViewAsType(source, R.id.iv_authority, "field 'ivAuthority'", ImageView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.shValid = Utils.findRequiredViewAsType(source, R.id.sh_valid, "field 'shValid'", Switch.class);
    target.llValid = Utils.findRequiredViewAsType(source, R.id.ll_valid, "field 'llValid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click target only: the activity has no field for this id.
    view = Utils.findRequiredView(source, R.id.ll_authoritys, "method 'onViewClicked'");
    llAuthoritysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.etNum = null;
    target.etName = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.etShareCode = null;
    target.etPhone = null;
    target.etAddress = null;
    target.llAuthority = null;
    target.llShareCode = null;
    target.tvComplete = null;
    target.tvAuthority = null;
    target.ivAuthority = null;
    target.etComment = null;
    target.shValid = null;
    target.llValid = null;
    target.llDel = null;
    target.ivPhoto = null;

    // Listeners are removed so that these views no longer call into the activity after unbind.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    llAuthoritysView.setOnClickListener(null);
    llAuthoritysView = null;
  }
}

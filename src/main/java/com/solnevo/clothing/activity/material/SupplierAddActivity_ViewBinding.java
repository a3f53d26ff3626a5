/*
 * Wires SupplierAddActivity's sixteen annotated fields and its click handler to views found under
 * a root view. The title bar, eleven EditTexts, the switch and llValid are only looked up and
 * cast. tv_complete and ll_del are each found once, cast into their fields and given a listener
 * that forwards to onViewClicked. unbind nulls all sixteen fields, detaches both listeners and may
 * be called only once.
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

public class SupplierAddActivity_ViewBinding implements Unbinder {
  private SupplierAddActivity target;

  /**
   * Kept so unbind can detach the two click listeners it installed.
   */
  private View view2131297628;

  private View view2131296861;

  public SupplierAddActivity_ViewBinding(SupplierAddActivity target) {
    // The decor view root lets every id in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierAddActivity_ViewBinding(final SupplierAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or its view has another type, using the
    // description string in the message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etZipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'etZipcode'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // One lookup serves both the field cast and the listener, so they always refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shValid = Utils.findRequiredViewAsType(source, R.id.sh_valid, "field 'shValid'", Switch.class);
    target.llValid = Utils.findRequiredViewAsType(source, R.id.ll_valid, "field 'llValid'", LinearLayout.class);
    // The delete row gets a listener even when initView leaves it hidden.
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierAddActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.etNum = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etPerson = null;
    target.etPersonPhone = null;
    target.etFax = null;
    target.etEmail = null;
    target.etZipcode = null;
    target.etQq = null;
    target.etComment = null;
    target.tvComplete = null;
    target.shValid = null;
    target.llValid = null;
    target.llDel = null;

    // Clearing the listeners drops the anonymous classes that capture target.
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
  }
}

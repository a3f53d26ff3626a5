/*
 * Connects WarehouseAddActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id and assigns it to the matching activity field. It also
 * attaches debouncing click listeners to the complete button and the delete row, and both
 * listeners call onViewClicked. unbind reverses this by nulling the activity's fields and removing
 * the listeners, and it can run only once per binding.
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

public class WarehouseAddActivity_ViewBinding implements Unbinder {
  private WarehouseAddActivity target;

  private View tvCompleteView;

  private View llDelView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before binding.
   */
  public WarehouseAddActivity_ViewBinding(WarehouseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseAddActivity_ViewBinding(final WarehouseAddActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if a view id is missing or has the wrong type, and the error
    // message names the field.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    // The view is kept in tvCompleteView so unbind can detach its listener.
    // DebouncingOnClickListener ignores a second click that arrives right after the first.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shValid = Utils.findRequiredViewAsType(source, R.id.sh_valid, "field 'shValid'", Switch.class);
    target.llValid = Utils.findRequiredViewAsType(source, R.id.ll_valid, "field 'llValid'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseAddActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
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
    target.tvComplete = null;
    target.shValid = null;
    target.llValid = null;
    target.etComment = null;
    target.llDel = null;

    // The listeners are cleared so these views no longer hold a reference back to the activity.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
  }
}

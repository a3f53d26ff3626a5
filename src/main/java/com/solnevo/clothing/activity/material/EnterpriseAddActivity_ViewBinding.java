/*
 * Looks up each widget of the enterprise form inside a root view and stores it in the matching
 * field of an EnterpriseAddActivity. It also routes clicks on six of those views to the activity's
 * single onViewClicked handler. The constructor does all lookups and listener wiring at once.
 * unbind later reverses this by nulling the activity's fields and detaching the listeners from the
 * views kept here. One instance binds one target once and may be unbound once.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class EnterpriseAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EnterpriseAddActivity target;

  /**
   * Each View field like this one keeps one clickable view found by the constructor, so unbind can
   * remove its listener after the activity fields are gone.
   */
  private View view7f09024c;

  private View view7f09055c;

  private View view7f090581;

  private View view7f0901b6;

  private View view7f0901b7;

  private View view7f090249;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * inflated layout when this runs.
   */
  public EnterpriseAddActivity_ViewBinding(EnterpriseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root view that contains the ids. Each Utils.findRequired call throws
   * IllegalStateException naming the field when the id is missing, and castView throws when the
   * view has a different type, so a layout change that drops or retypes a widget fails here rather
   * than at first use.
   */
  public EnterpriseAddActivity_ViewBinding(final EnterpriseAddActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // A clickable view is found once as a plain View, cast for the activity field, and kept
    // untyped for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view7f09024c = view;
    // The debouncing listener ignores further clicks until its queued re-enable runs on the main
    // thread, so a double tap does not call onViewClicked twice; the clicked view is passed on so
    // the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view7f09055c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_time, "field 'tvDownTime' and method 'onViewClicked'");
    target.tvDownTime = Utils.castView(view, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_del, "field 'ivImageDel' and method 'onViewClicked'");
    target.ivImageDel = Utils.castView(view, R.id.iv_image_del, "field 'ivImageDel'", ImageView.class);
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvKfphone = Utils.findRequiredViewAsType(source, R.id.tv_kfphone, "field 'tvKfphone'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    // ll_call gets only a click listener and no activity field, so unbind clears just the stored
    // view for it.
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseAddActivity target = this.target;
    // A second unbind fails fast here, because target is cleared on the next line during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views; any activity code that reads
    // them after unbind sees null.
    target.layoutTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etFax = null;
    target.etEmail = null;
    target.llClear = null;
    target.tvComplete = null;
    target.tvDownTime = null;
    target.etCode = null;
    target.etMobilePhone = null;
    target.ivImage = null;
    target.ivImageDel = null;
    target.llImage = null;
    target.tvPhone = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvKfphone = null;
    target.tvVersionName = null;
    target.llEndDate = null;

    // Listeners are removed from the views themselves because each anonymous listener captures the
    // activity as target; a view that outlived the activity would otherwise keep it reachable.
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f09055c.setOnClickListener(null);
    view7f09055c = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
  }
}

/*
 * Binds the views of MeFragment's layout: five are stored on the fragment's fields, and nine
 * clickable views get a debounced listener that passes the clicked view to target.onViewClicked.
 * The constructor does every lookup against the inflated root passed as source. unbind undoes the
 * work: it clears the fragment's fields and detaches each listener. The private view fields exist
 * so unbind can reach the views that got listeners, and unbind may run only once per binding.
 */
package com.solnevo.clothing.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private MeFragment target;

  private View llPhoneView;
  private View llTestView;
  private View llMyView;
  private View llVideoView;
  private View llBluetoothView;
  private View llAboutView;
  private View llUpdataView;
  private View llOutView;
  private View ivSetView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * quoted description goes into the message, so the layout must contain every id used here.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    View view;
    // ll_phone is looked up once and used for both the typed fragment field and the listener, so
    // the field and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    // The debouncing listener drops a click that arrives while an earlier click on any debounced
    // view is still being dispatched, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test, "field 'llTest' and method 'onViewClicked'");
    target.llTest = Utils.castView(view, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    llTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // From here on the views get only a listener and no fragment field, so the private field is
    // the only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.ll_my, "method 'onViewClicked'");
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onViewClicked'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bluetooth, "method 'onViewClicked'");
    llBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updata, "method 'onViewClicked'");
    llUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out, "method 'onViewClicked'");
    llOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'");
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method keep clearing the
    // fragment's fields while the binding already reads as cleared.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEnterprise = null;
    target.llPhone = null;
    target.llTest = null;
    target.ivPhoto = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer keep the fragment reachable after unbind.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llTestView.setOnClickListener(null);
    llTestView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llBluetoothView.setOnClickListener(null);
    llBluetoothView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llUpdataView.setOnClickListener(null);
    llUpdataView = null;
    llOutView.setOnClickListener(null);
    llOutView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
  }
}

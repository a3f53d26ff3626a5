/*
 * Connects YunStyleFragment to its layout. The constructor finds six required views in source,
 * stores them in the fragment's fields, and gives the login image and the sign-out text a
 * DebouncingOnClickListener that calls onViewClicked. view7f0901bd and view7f090665 keep those two
 * views so unbind can remove their listeners. unbind may run only once; it nulls every field it
 * set and throws IllegalStateException on a second call.
 */
package com.solnevo.clothing.activity.print.tagStyleFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class YunStyleFragment_ViewBinding implements Unbinder {
  private YunStyleFragment target;

  private View view7f0901bd;

  private View view7f090665;

  public YunStyleFragment_ViewBinding(final YunStyleFragment target, View source) {
    this.target = target;

    View view;
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    target.slStyle = Utils.findRequiredViewAsType(source, R.id.sl_style, "field 'slStyle'", SwipeRefreshLayout.class);
    target.llStyle = Utils.findRequiredViewAsType(source, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    // findRequiredView first fetches the view as a plain View, so the same reference can be cast
    // for the field and also kept for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.iv_login1, "field 'ivLogin' and method 'onViewClicked'");
    target.ivLogin = Utils.castView(view, R.id.iv_login1, "field 'ivLogin'", ImageView.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_un_login1, "field 'tvUnLogin' and method 'onViewClicked'");
    target.tvUnLogin = Utils.castView(view, R.id.tv_un_login1, "field 'tvUnLogin'", TextView.class);
    view7f090665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated call hits the check above instead of clearing twice.
    this.target = null;

    target.rvStyle = null;
    target.slStyle = null;
    target.llStyle = null;
    target.ivLogin = null;
    target.tvNum = null;
    target.tvUnLogin = null;

    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
  }
}

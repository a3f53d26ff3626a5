/*
 * Connects LogoListActivity to its layout. The title bar and logo list are looked up as required
 * views of the expected types, and the two type buttons are wired to onViewClicked. The
 * one-argument constructor searches from the window's decor view. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.solnevo.clothing.activity.print;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class LogoListActivity_ViewBinding implements Unbinder {
  private LogoListActivity target;

  /**
   * Held so unbind can remove the first type button's listener.
   */
  private View view7f090663;

  /**
   * Held so unbind can remove the second type button's listener.
   */
  private View view7f090664;

  public LogoListActivity_ViewBinding(LogoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoListActivity_ViewBinding(final LogoListActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.rvLogo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'rvLogo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_type1, "method 'onViewClicked'");
    view7f090663 = view;
    // Debouncing drops rapid repeat taps, so a double tap does not start two logo requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "method 'onViewClicked'");
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogoListActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.rvLogo = null;

    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
  }
}

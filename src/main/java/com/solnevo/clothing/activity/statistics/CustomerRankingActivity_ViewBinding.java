/*
 * Binds CustomerRankingActivity's title bar, three tab labels, three tab rows, cursor and pager
 * into its fields, and wires the three tab rows to its onViewClicked. Each tab row is also kept in
 * a field here, so unbind can detach its listener. unbind nulls the activity's bound fields and
 * these rows, and refuses a second call.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class CustomerRankingActivity_ViewBinding implements Unbinder {
  private CustomerRankingActivity target;

  private View view7f09020e;

  private View view7f090215;

  private View view7f09021b;

  /**
   * The activity form binds against the window's decor view, so the content view must already be
   * set for the lookups to succeed.
   */
  public CustomerRankingActivity_ViewBinding(CustomerRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned directly on the target, so the annotated fields cannot be private. Every
   * listener captures this final target parameter.
   */
  public CustomerRankingActivity_ViewBinding(final CustomerRankingActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // A tab row is looked up once and serves both the field and the listener. The lookup fails if
    // the id is absent, and the cast fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_day, "field 'layoutDay' and method 'onViewClicked'");
    target.layoutDay = Utils.castView(view, R.id.layout_day, "field 'layoutDay'", LinearLayout.class);
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_month, "field 'layoutMonth' and method 'onViewClicked'");
    target.layoutMonth = Utils.castView(view, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_year, "field 'layoutYear' and method 'onViewClicked'");
    target.layoutYear = Utils.castView(view, R.id.layout_year, "field 'layoutYear'", LinearLayout.class);
    view7f09021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'cursor'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled. A second call finds null and throws.
    CustomerRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.tvDay = null;
    target.layoutDay = null;
    target.tvMonth = null;
    target.layoutMonth = null;
    target.tvYear = null;
    target.layoutYear = null;
    target.cursor = null;
    target.viewpager = null;

    // Removing the listeners releases the activity, which each listener still holds through the
    // captured constructor parameter.
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
  }
}

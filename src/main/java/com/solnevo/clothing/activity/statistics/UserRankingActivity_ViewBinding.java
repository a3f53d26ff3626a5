/*
 * Connects UserRankingActivity's annotated fields to views in its layout and routes clicks on the
 * three tab layouts to onViewClicked. The constructor finds each required view by id, casts it to
 * the field's type and assigns it. It keeps the clickable views in its own fields so that unbind
 * can later detach their listeners and null every reference.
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

public class UserRankingActivity_ViewBinding implements Unbinder {
  private UserRankingActivity target;

  /**
   * This field and the next two hold the day, month and year layouts, in that order of assignment,
   * so unbind can clear their click listeners.
   */
  private View view7f0801d5;

  private View view7f0801db;

  private View view7f0801df;

  public UserRankingActivity_ViewBinding(UserRankingActivity target) {
    // Without an explicit root, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserRankingActivity_ViewBinding(final UserRankingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field in its description string, which identifies the missing or
    // mistyped view when a required id is not found.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_day, "field 'layoutDay' and method 'onViewClicked'");
    target.layoutDay = Utils.castView(view, R.id.layout_day, "field 'layoutDay'", LinearLayout.class);
    view7f0801d5 = view;
    // The debouncing listener forwards each accepted click to onViewClicked. All three tabs share
    // that handler and are told apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_month, "field 'layoutMonth' and method 'onViewClicked'");
    target.layoutMonth = Utils.castView(view, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
    view7f0801db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_year, "field 'layoutYear' and method 'onViewClicked'");
    target.layoutYear = Utils.castView(view, R.id.layout_year, "field 'layoutYear'", LinearLayout.class);
    view7f0801df = view;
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
    UserRankingActivity target = this.target;
    // A second unbind call throws, because target has already been cleared on the first.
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

    // Listeners are detached before the view references are dropped, because the anonymous
    // listeners capture the activity.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
  }
}

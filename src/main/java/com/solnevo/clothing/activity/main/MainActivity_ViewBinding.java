/*
 * Binds MainActivity to its layout: the constructor looks up each bound id under the source view,
 * casts it to the field's type, and gives the five clickable ids debounced listeners that forward
 * to onViewClicked. unbind reverses this by clearing the activity's view fields and detaching
 * every listener, and can run only once; a second call throws IllegalStateException.
 */
package com.solnevo.clothing.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  private View ivSaleView;

  private View llHomeView;

  private View llStatisticsView;

  private View llMeView;

  private View llManageView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and the
    // message names the field.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    // iv_sale is both a field and a click target, so it is looked up once, cast, stored, and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_sale, "field 'ivSale' and method 'onViewClicked'");
    target.ivSale = Utils.castView(view, R.id.iv_sale, "field 'ivSale'", ImageView.class);
    ivSaleView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click on through
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivStatistics = Utils.findRequiredViewAsType(source, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    // The ll_ views are click targets only; they are kept in fields so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statistics, "method 'onViewClicked'");
    llStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'onViewClicked'");
    llMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage, "method 'onViewClicked'");
    llManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call fails at the null
    // check.
    this.target = null;

    target.vpContent = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivManage = null;
    target.tvManage = null;
    target.ivSale = null;
    target.ivStatistics = null;
    target.tvStatistics = null;
    target.ivMe = null;
    target.tvMe = null;

    ivSaleView.setOnClickListener(null);
    ivSaleView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llStatisticsView.setOnClickListener(null);
    llStatisticsView = null;
    llMeView.setOnClickListener(null);
    llMeView = null;
    llManageView.setOnClickListener(null);
    llManageView = null;
  }
}

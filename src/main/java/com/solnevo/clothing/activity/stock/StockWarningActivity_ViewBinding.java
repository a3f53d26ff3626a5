/*
 * Binds StockWarningActivity's title bar, list and shortcut row fields to views found under a root
 * view. The shortcut row gets a debounced click listener that calls onViewClicked, so rapid
 * repeated taps do not open several screens. unbind clears the fields and detaches the listener
 * and can run only once.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class StockWarningActivity_ViewBinding implements Unbinder {
  private StockWarningActivity target;

  private View llTosaleView;

  @UiThread
  public StockWarningActivity_ViewBinding(StockWarningActivity target) {
    // With no root given, the window's decor view is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockWarningActivity_ViewBinding(final StockWarningActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.rlStockwarn = Utils.findRequiredViewAsType(source, R.id.rl_stockwarn, "field 'rlStockwarn'", RecyclerView.class);
    // One lookup serves both the field and the click method; it throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_tosale, "field 'llTosale' and method 'onViewClicked'");
    target.llTosale = Utils.castView(view, R.id.ll_tosale, "field 'llTosale'", LinearLayout.class);
    // Kept only so unbind can remove the listener.
    llTosaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StockWarningActivity target = this.target;
    // Calling unbind twice fails here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.rlStockwarn = null;
    target.llTosale = null;

    llTosaleView.setOnClickListener(null);
    llTosaleView = null;
  }
}

/*
 * Binds StockExeclActivity's title bar and grid fields, and wires both buttons to its onClick.
 * unbind clears the fields and removes the listeners.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class StockExeclActivity_ViewBinding implements Unbinder {
  private StockExeclActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View tvExeclView;

  private View tvSubView;

  public StockExeclActivity_ViewBinding(StockExeclActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockExeclActivity_ViewBinding(final StockExeclActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.spExecl = Utils.findRequiredViewAsType(source, R.id.sp_execl, "field 'spExecl'", ScrollablePanel.class);
    view = Utils.findRequiredView(source, R.id.tv_execl, "method 'onClick'");
    tvExeclView = view;
    // Both buttons call the same onClick, which tells them apart by view id; the debouncing
    // wrapper drops a rapid repeated click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onClick'");
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StockExeclActivity target = this.target;
    // Works only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.spExecl = null;

    // Removing the listeners drops their references to the activity.
    tvExeclView.setOnClickListener(null);
    tvExeclView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}

/*
 * Binds ProductTypeStockListActivity's title bar, list and refresh layout from the source view
 * with ButterKnife. Binding fails at once with IllegalStateException if any id is missing or holds
 * another class. unbind nulls those fields and throws if it is called a second time.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class ProductTypeStockListActivity_ViewBinding implements Unbinder {
  private ProductTypeStockListActivity target;

  /**
   * Searches from the decor view, so the activity's content layout must already be set.
   */
  public ProductTypeStockListActivity_ViewBinding(ProductTypeStockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductTypeStockListActivity_ViewBinding(ProductTypeStockListActivity target, View source
      ) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.rvProducttype = Utils.findRequiredViewAsType(source, R.id.rv_producttype, "field 'rvProducttype'", RecyclerView.class);
    target.slProducttype = Utils.findRequiredViewAsType(source, R.id.sl_producttype, "field 'slProducttype'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductTypeStockListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    target.layoutTitle = null;
    target.rvProducttype = null;
    target.slProducttype = null;
  }
}

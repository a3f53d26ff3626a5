/*
 * Connects a ProductRecordListActivity to its title bar, search field, product list and refresh
 * layout. It also routes clicks on the scan icon and the search button to onViewClicked. Each
 * lookup throws if its id is missing or the view is of another class. unbind clears the four
 * fields and both listeners, and throws if it is called a second time.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class ProductRecordListActivity_ViewBinding implements Unbinder {
  private ProductRecordListActivity target;

  /**
   * Scan icon, kept so unbind can remove its listener.
   */
  private View view7f0901de;

  /**
   * Search button, kept for the same reason.
   */
  private View view7f09061a;

  public ProductRecordListActivity_ViewBinding(ProductRecordListActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductRecordListActivity_ViewBinding(final ProductRecordListActivity target, View source
      ) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.slProduct = Utils.findRequiredViewAsType(source, R.id.sl_product, "field 'slProduct'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.etContent = null;
    target.rvProduct = null;
    target.slProduct = null;

    // Listeners are removed too, so no click reaches the activity after its fields are cleared.
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
  }
}

/*
 * Connects ProductTypeListActivity to its layout. The constructor looks up the title, list,
 * refresh layout and add row by id under the given root, and routes clicks on the add row and the
 * return icon to onViewClicked through debouncing listeners. unbind clears the activity's fields,
 * detaches both listeners and drops its own view references.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class ProductTypeListActivity_ViewBinding implements Unbinder {
  private ProductTypeListActivity target;

  private View llAddView;
  private View ivReturnView;

  public ProductTypeListActivity_ViewBinding(ProductTypeListActivity target) {
    // Without a root, lookups run under the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ProductTypeListActivity_ViewBinding(final ProductTypeListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes these lookups throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvProducttype = Utils.findRequiredViewAsType(source, R.id.rv_producttype, "field 'rvProducttype'", RecyclerView.class);
    target.slProducttype = Utils.findRequiredViewAsType(source, R.id.sl_producttype, "field 'slProducttype'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductTypeListActivity target = this.target;
    // Bindings can be cleared only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvProducttype = null;
    target.slProducttype = null;
    target.llAdd = null;

    llAddView.setOnClickListener(null);
    llAddView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}

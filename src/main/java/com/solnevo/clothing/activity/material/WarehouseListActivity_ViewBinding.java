/*
 * Binds the views of WarehouseListActivity by id and routes clicks on the more, add, return and
 * search views to its onViewClicked. unbind undoes every binding and listener, and may run only
 * once.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class WarehouseListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and cleared there, which makes a second unbind throw.
   */
  private WarehouseListActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; iv_return and tv_sel are bound
   * only for clicks, not to activity fields.
   */
  private View ivMoreView;

  private View llAddView;

  private View ivReturnView;

  private View tvSelView;

  @UiThread
  public WarehouseListActivity_ViewBinding(WarehouseListActivity target) {
    // Binds against the activity's window decor view, so every id must be in the set content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseListActivity_ViewBinding(final WarehouseListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is absent, naming the field or method in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // Debounced so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rvWarehouse'", RecyclerView.class);
    target.slWarehouse = Utils.findRequiredViewAsType(source, R.id.sl_warehouse, "field 'slWarehouse'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    tvSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseListActivity target = this.target;
    // Clearing target first makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields and detaches the listeners so neither object keeps the
    // other's views alive.
    target.tvTitle = null;
    target.ivMore = null;
    target.etContent = null;
    target.rvWarehouse = null;
    target.slWarehouse = null;
    target.llAdd = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
  }
}

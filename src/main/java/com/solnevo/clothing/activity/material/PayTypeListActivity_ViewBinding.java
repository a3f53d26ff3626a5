/*
 * Finds the payment-account list screen's views under a root view, fills the activity's fields,
 * and sends clicks on iv_more, ll_add, iv_return and tv_sel to its onViewClicked. These four ids
 * are the ones that handler switches on. The decor-view constructor needs the layout already set,
 * and unbind clears the fields and listeners, throwing if called twice.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class PayTypeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null makes a repeated unbind throw.
   */
  private PayTypeListActivity target;

  private View ivMoreView;

  private View llAddView;

  /**
   * The return and search buttons have click handlers but no activity fields, so these fields are
   * their only references.
   */
  private View ivReturnView;

  private View tvSelView;

  public PayTypeListActivity_ViewBinding(PayTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeListActivity_ViewBinding(final PayTypeListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every source shares one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // A missing id or a view of the wrong type makes the lookup throw, so the layout must provide
    // the list and refresh views.
    target.rvPaytype = Utils.findRequiredViewAsType(source, R.id.rv_paytype, "field 'rvPaytype'", RecyclerView.class);
    target.slPaytype = Utils.findRequiredViewAsType(source, R.id.sl_paytype, "field 'slPaytype'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: no cast and no field, matching the activity's lack of a field for it.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    tvSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeListActivity target = this.target;
    // Fails fast on a second call, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views after unbinding.
    target.tvTitle = null;
    target.ivMore = null;
    target.etContent = null;
    target.rvPaytype = null;
    target.slPaytype = null;
    target.llAdd = null;

    // The anonymous listeners capture the activity, so detaching them drops the views' references
    // back to it.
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

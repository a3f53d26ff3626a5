/*
 * Connects PropertiesListActivity to its inflated layout. The two-argument constructor looks up
 * each view by id and stores six of them in the activity's fields. It also sends clicks from four
 * views to the single onViewClicked method, which must tell them apart by view id. unbind undoes
 * both the fields and the listeners, and it may run only once.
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

/** Generated class from Butter Knife. Do not modify! */
public class PropertiesListActivity_ViewBinding implements Unbinder {
  private PropertiesListActivity target;

  /**
   * The click sources are kept apart from the activity's fields so that unbind can detach
   * listeners even from views that have no field, such as iv_return and tv_sel.
   */
  private View ivMoreView;

  private View llAddView;

  private View ivReturnView;

  private View tvSelView;

  /**
   * Searches the activity's whole window decor view, so the layout must already be attached to the
   * window before this runs.
   */
  public PropertiesListActivity_ViewBinding(PropertiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PropertiesListActivity_ViewBinding(final PropertiesListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // absent. The view is found once and reused for both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // first, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_supplier, "field 'rvProperties'", RecyclerView.class);
    target.slProperties = Utils.findRequiredViewAsType(source, R.id.sl_supplier, "field 'slProperties'", SwipeRefreshLayout.class);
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
    PropertiesListActivity target = this.target;
    // A second unbind fails here. The target is cleared before the views, so the binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.etContent = null;
    target.rvProperties = null;
    target.slProperties = null;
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

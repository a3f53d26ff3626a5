/*
 * Connects MemberListActivity's annotated fields and click handler to the views of its layout, and
 * undoes that in unbind. The constructor looks up each required view under the given root, stores
 * it in the activity's fields, and gives the four clickable views a debouncing listener that calls
 * onViewClicked with the clicked view. Those four views are kept here so unbind can detach their
 * listeners.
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

public class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  private View ivMoreView;

  private View llAddView;

  private View ivReturnView;

  private View tvSelView;

  public MemberListActivity_ViewBinding(MemberListActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.slMember = Utils.findRequiredViewAsType(source, R.id.sl_member, "field 'slMember'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_return and tv_sel are bound only for clicks; the activity has no fields for them.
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
  public void unbind() {
    MemberListActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.etContent = null;
    target.rvMember = null;
    target.slMember = null;
    target.llAdd = null;

    // Detaching the listeners drops their references to the activity along with the cleared view
    // fields.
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

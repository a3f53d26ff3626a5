/*
 * Looks up the views of the authority list screen by id under one root view and stores them into
 * the activity's fields. It also routes taps on the add row and the return icon to the activity's
 * single onViewClicked method, which tells the two apart by the View it receives. The constructor
 * must run after the activity's content view exists. unbind undoes the work exactly once.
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

/** Binds AuthorityListActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class AuthorityListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to refuse a
   * second call.
   */
  private AuthorityListActivity target;

  /**
   * The return icon has no field on the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View ivReturnClickView;

  private View llAddClickView;

  /**
   * Searches from the window's decor view, so setContentView must already have run; a missing
   * required id makes the lookup throw instead of leaving a null field.
   */
  public AuthorityListActivity_ViewBinding(AuthorityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorityListActivity_ViewBinding(final AuthorityListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvAuthority = Utils.findRequiredViewAsType(source, R.id.rv_authority, "field 'rvAuthority'", RecyclerView.class);
    target.slAuthority = Utils.findRequiredViewAsType(source, R.id.sl_authority, "field 'slAuthority'", SwipeRefreshLayout.class);
    // One lookup feeds both the llAdd field and its listener. The description string names both
    // uses so the exception thrown for a missing id points at the right declaration.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddClickView = view;
    // The anonymous listener captures target. Until unbind clears it, the view keeps the activity
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters only at the start: target is nulled before anything else, so a repeated call
   * fails fast rather than nulling fields twice.
   */
  @Override
  public void unbind() {
    AuthorityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAuthority = null;
    target.slAuthority = null;
    target.llAdd = null;

    // Removing the listener drops the captured activity reference along with it; nulling the field
    // lets the view itself go.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
  }
}

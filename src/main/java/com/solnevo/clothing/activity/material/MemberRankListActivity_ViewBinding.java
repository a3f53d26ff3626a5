/*
 * Connects MemberRankListActivity's title, overflow icon, list and add row to its fields, and
 * routes clicks on the overflow icon, the add row and the back icon to its onViewClicked. The
 * constructor stores each clickable view so that unbind can later detach its listener. unbind
 * clears the four view fields, nulls target, and refuses to run a second time.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class MemberRankListActivity_ViewBinding implements Unbinder {
  private MemberRankListActivity target;

  /**
   * Holds the overflow icon only so its listener can be removed in unbind; the next two fields do
   * the same for the add row and the back icon.
   */
  private View view7f0901c9;

  private View view7f090232;

  private View view7f0901e1;

  @UiThread
  public MemberRankListActivity_ViewBinding(MemberRankListActivity target) {
    // The decor view is the lookup root, so the views must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRankListActivity_ViewBinding(final MemberRankListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMemberRank = Utils.findRequiredViewAsType(source, R.id.rv_memberrank, "field 'rvMemberRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field on the activity and is bound only for its click, so it is found
    // as a plain View without a cast.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRankListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.rvMemberRank = null;
    target.llAdd = null;

    // Removing the listeners drops each view's reference to the activity.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
  }
}

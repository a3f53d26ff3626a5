/*
 * Wires the views of a MenuManageActivity to its fields and sends clicks on two views to its
 * onViewClicked, then undoes that wiring in unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Each required lookup
 * throws if the id is missing or the view has another type, so the layout must contain every id
 * used here. unbind may run only once: it clears target first, so a second call throws.
 */
package com.solnevo.clothing.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.DragForScrollView;
import com.solnevo.clothing.view.DragGridView;

public class MenuManageActivity_ViewBinding implements Unbinder {
  private MenuManageActivity target;

  /**
   * Kept only so unbind can detach the click listener set below; the same view is also cast and
   * stored in the target's tvTopSure.
   */
  private View tvTopSureView;

  private View ivReturnView;

  @UiThread
  public MenuManageActivity_ViewBinding(MenuManageActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuManageActivity_ViewBinding(final MenuManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message thrown when the id is absent,
    // naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_top_sure, "field 'tvTopSure' and method 'onViewClicked'");
    target.tvTopSure = Utils.castView(view, R.id.tv_top_sure, "field 'tvTopSure'", TextView.class);
    tvTopSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDragTip = Utils.findRequiredViewAsType(source, R.id.tv_drag_tip, "field 'tvDragTip'", TextView.class);
    target.dgOften = Utils.findRequiredViewAsType(source, R.id.dg_often, "field 'dgOften'", DragGridView.class);
    target.rvAllMenu = Utils.findRequiredViewAsType(source, R.id.rv_all_menu, "field 'rvAllMenu'", RecyclerView.class);
    target.svIndex = Utils.findRequiredViewAsType(source, R.id.sv_index, "field 'svIndex'", DragForScrollView.class);
    target.llFab = Utils.findRequiredViewAsType(source, R.id.ll_fab, "field 'llFab'", LinearLayout.class);
    // The return icon is looked up only for its click, so no field of the target receives it.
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
  @CallSuper
  public void unbind() {
    MenuManageActivity target = this.target;
    // Because target is cleared before the fields are nulled, a repeat call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopSure = null;
    target.tvDragTip = null;
    target.dgOften = null;
    target.rvAllMenu = null;
    target.svIndex = null;
    target.llFab = null;

    tvTopSureView.setOnClickListener(null);
    tvTopSureView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}

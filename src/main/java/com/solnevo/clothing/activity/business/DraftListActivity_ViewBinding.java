/*
 * Attaches DraftListActivity's layout: four views go into its fields, and tv_sel gets a debouncing
 * click listener that forwards to onViewClicked. unbind() clears the fields and the listener, and
 * a second call throws IllegalStateException.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.TitlebarView;

public class DraftListActivity_ViewBinding implements Unbinder {
  private DraftListActivity target;

  private View tvSelView;

  public DraftListActivity_ViewBinding(DraftListActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DraftListActivity_ViewBinding(final DraftListActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The rvDraft field is filled from id rv_retail, so the layout must contain that id, or this
    // lookup throws.
    target.rvDraft = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvDraft'", RecyclerView.class);
    target.slDraft = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slDraft'", SwipeRefreshLayout.class);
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
    // target is set to null first, so calling unbind() again fails fast rather than touching
    // cleared fields.
    DraftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.etContent = null;
    target.rvDraft = null;
    target.slDraft = null;

    // Removes the listener because it captured the activity.
    tvSelView.setOnClickListener(null);
    tvSelView = null;
  }
}

/*
 * The two-argument constructor looks up views by id under a root view and stores them into the
 * activity's fields, then gives each click target a listener that forwards to onViewClicked.
 * unbind undoes both and may run only once.
 */
package com.solnevo.clothing.activity.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.printold.view.SeeRelativeLayout;

/**
 * Binds the old label-print screen's six views and its five click targets to onViewClicked.
 */
public class ProductPrintOldActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private ProductPrintOldActivity target;

  /**
   * Holds the click targets in the same order as ids, so unbind can detach every listener.
   */
  private View[] clickViews;

  public ProductPrintOldActivity_ViewBinding(ProductPrintOldActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ProductPrintOldActivity_ViewBinding(ProductPrintOldActivity target, View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlTicket = Utils.findRequiredViewAsType(source, R.id.rl_ticket, "field 'rlTicket'", SeeRelativeLayout.class);
    target.rvPrint = Utils.findRequiredViewAsType(source, R.id.rv_print, "field 'rvPrint'", RecyclerView.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // rl_ticket is also bound as rlTicket above, so that same view also gets a click listener.
    int[] ids = {R.id.iv_return, R.id.ll_bluetooth, R.id.ll_style, R.id.rl_ticket, R.id.tv_print};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws if the id is missing from the layout; the quoted text is used only in that error
      // message.
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // ButterKnife's debouncing listener drops further clicks until the main thread has handled
      // the current one, so a double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProductPrintOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.rlTicket = null;
    target.rvPrint = null;
    target.ivTest = null;
    target.tvStyle = null;
    target.tvType = null;

    // The constructor always sets clickViews, so it is not null here on the first unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

/*
 * Connects PrintEditFragment to its inflated view. The constructor looks up five required views
 * under the given root and gives each one a debouncing click listener that calls onViewClicked.
 * unbind removes those listeners and drops every reference. The constructor must run before
 * unbind, and unbind may run only once per instance.
 */
package com.solnevo.clothing.activity.print.ticketPrintEditFragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class PrintEditFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a second unbind call is detected.
   */
  private PrintEditFragment target;

  /**
   * Each of the five view fields holds a bound view so unbind can clear its listener later.
   */
  private View view7f090255;

  private View view7f090254;

  private View view7f09024d;

  private View view7f090258;

  private View view7f09024c;

  @UiThread
  public PrintEditFragment_ViewBinding(final PrintEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ly_save is not under source; the description string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ly_save, "method 'onViewClicked'");
    view7f090255 = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_picture, "method 'onViewClicked'");
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_line, "method 'onViewClicked'");
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sheet, "method 'onViewClicked'");
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_font, "method 'onViewClicked'");
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target was cleared by the first unbind, so a second call fails here before touching the
    // already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
  }
}

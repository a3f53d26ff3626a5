/*
 * Assigns the title bar and the web view of a MyWebActivity from a view tree and sets both back to
 * null in unbind. Both lookups are required and type-checked, so construction throws if the layout
 * lacks either id or holds another view type under it.
 */
package com.solnevo.clothing.activity.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.clothing.view.MyWebView;
import com.solnevo.clothing.view.TitlebarView;

public class MyWebActivity_ViewBinding implements Unbinder {
  private MyWebActivity target;

  @UiThread
  public MyWebActivity_ViewBinding(MyWebActivity target) {
    // Uses the window's decor view as the root to search for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebActivity_ViewBinding(MyWebActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitlebarView.class);
    target.wbContext = Utils.findRequiredViewAsType(source, R.id.wb_context, "field 'wbContext'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebActivity target = this.target;
    // A second unbind throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.wbContext = null;
  }
}

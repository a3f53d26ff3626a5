/*
 * Connects a StockWarningDialog's view fields to the views in its layout and clears them again
 * later. The constructor looks up each required view by resource id and assigns it to the dialog's
 * package-visible field, failing if a view is absent or of the wrong type. unbind nulls the same
 * fields and may run only once.
 */
package com.solnevo.clothing.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class StockWarningDialog_ViewBinding implements Unbinder {
  private StockWarningDialog target;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog must already have its
   * content view set or the lookups fail.
   */
  public StockWarningDialog_ViewBinding(StockWarningDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockWarningDialog_ViewBinding(StockWarningDialog target, View source) {
    this.target = target;

    target.shStockWarning = Utils.findRequiredViewAsType(source, R.id.sh_stock_warning, "field 'shStockWarning'", Switch.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);

  }

  @Override
  public void unbind() {
    StockWarningDialog target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shStockWarning = null;
    target.etMax = null;
    target.etMin = null;
    target.tvSave = null;
    target.tvCancel = null;

  }
}

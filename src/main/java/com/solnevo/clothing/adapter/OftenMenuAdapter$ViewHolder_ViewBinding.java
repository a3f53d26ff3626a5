/*
 * Binds the three views of an OftenMenuAdapter row holder by id and clears them again on unbind,
 * following the ButterKnife Unbinder contract.
 */
package com.solnevo.clothing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class OftenMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OftenMenuAdapter.ViewHolder target;

  public OftenMenuAdapter$ViewHolder_ViewBinding(OftenMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OftenMenuAdapter.ViewHolder target = this.target;
    // A second unbind fails fast, because the first call clears the target reference just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvText = null;
    target.llMenu = null;
  }
}

/*
 * Binds the four views of MenuChildAdapter.ViewHolder by id when ButterKnife.bind runs in that
 * holder's constructor, and clears them again on unbind. Each lookup throws if the id is missing
 * or the view has another type, naming the field in the message.
 */
package com.solnevo.clothing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class MenuChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MenuChildAdapter.ViewHolder target;

    public MenuChildAdapter$ViewHolder_ViewBinding(MenuChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MenuChildAdapter.ViewHolder target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.ivSet = null;
        target.tvText = null;
        target.llMenu = null;
    }
}

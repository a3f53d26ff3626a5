/*
 * Looks up MyStyleFragment's RecyclerView into rvStyle and clears it again in unbind. A second
 * unbind throws IllegalStateException because the target reference is already null.
 */
package com.solnevo.clothing.activity.print.tagStyleFragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class MyStyleFragment_ViewBinding implements Unbinder {
    private MyStyleFragment target;

    @UiThread
    public MyStyleFragment_ViewBinding(MyStyleFragment target, View source) {
        this.target = target;

        // The lookup fails at bind time if rv_style is missing from the layout or is not a
        // RecyclerView.
        target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStyleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStyle = null;
    }
}

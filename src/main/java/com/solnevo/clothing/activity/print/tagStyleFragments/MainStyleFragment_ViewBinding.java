/*
 * Attaches MainStyleFragment's RecyclerView and SwipeRefreshLayout to its fields from the inflated
 * view, and unbind sets both back to null. Each instance can be unbound only once; a second call
 * throws.
 */
package com.solnevo.clothing.activity.print.tagStyleFragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class MainStyleFragment_ViewBinding implements Unbinder {
    private MainStyleFragment target;

    @UiThread
    public MainStyleFragment_ViewBinding(MainStyleFragment target, View source) {
        this.target = target;

        target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
        target.slStyle = Utils.findRequiredViewAsType(source, R.id.sl_style, "field 'slStyle'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainStyleFragment target = this.target;
        // Nulling the fields lets callbacks that arrive late in the fragment detect a torn-down
        // view, as its slStyle checks do.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStyle = null;
        target.slStyle = null;
    }
}

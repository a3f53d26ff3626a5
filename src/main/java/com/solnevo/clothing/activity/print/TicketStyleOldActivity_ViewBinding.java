/*
 * Binds TicketStyleOldActivity's views: it looks up the RecyclerView into rvStyle and routes
 * clicks on the return and add buttons to onViewClicked. unbind reverses all of this. The target
 * and both button views are kept only so that unbind can clear them, and an instance can be
 * unbound only once.
 */
package com.solnevo.clothing.activity.print;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class TicketStyleOldActivity_ViewBinding implements Unbinder {
    private TicketStyleOldActivity target;

    private View view7f0901e1;
    private View view7f090190;

    @UiThread
    public TicketStyleOldActivity_ViewBinding(TicketStyleOldActivity target) {
        // This variant searches from the window's decor view, so it only finds the views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketStyleOldActivity_ViewBinding(final TicketStyleOldActivity target, View source) {
        this.target = target;

        View view;
        target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0901e1 = view;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap on add does not start the editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view7f090190 = view;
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
        TicketStyleOldActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStyle = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // back into the activity.
        view7f0901e1.setOnClickListener(null);
        view7f0901e1 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}

/*
 * Connects CustomerListActivity's annotated view fields to views found under a root view and sends
 * clicks on four views to its onViewClicked. The clicked views are kept in fields so unbind can
 * remove their listeners and clear every bound field. A second unbind call throws.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class CustomerListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CustomerListActivity target;

    /**
     * The four views that get click listeners, kept only so unbind can detach those listeners.
     */
    private View view7f0901c9;
    private View view7f090232;
    private View view7f0901e1;
    private View view7f09061a;

    public CustomerListActivity_ViewBinding(CustomerListActivity target) {
        // Activity form: the window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type, and names the field in the
        // message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view7f0901c9 = view;
        // The debouncing listener drops repeat clicks that arrive before the current click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
        target.slCustomer = Utils.findRequiredViewAsType(source, R.id.sl_customer, "field 'slCustomer'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        view7f090232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_return and tv_sel have no field in the activity; they are bound only for clicks.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0901e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
        view7f09061a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerListActivity target = this.target;
        // Guards against a second call, after which the view references would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so it keeps no views after unbinding.
        target.tvTitle = null;
        target.ivMore = null;
        target.etContent = null;
        target.rvCustomer = null;
        target.slCustomer = null;
        target.llAdd = null;

        // Removing each listener stops the views from holding the activity through these
        // callbacks.
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
        view7f0901e1.setOnClickListener(null);
        view7f0901e1 = null;
        view7f09061a.setOnClickListener(null);
        view7f09061a = null;
    }
}

/*
 * Connects SupplierListActivity's annotated fields to the views in its layout and sends clicks on
 * four views to its onViewClicked. The constructor looks up each view by id under the source view,
 * assigns the activity's fields and keeps the clickable views so unbind can detach their
 * listeners. unbind clears the fields and listeners and may run only once, since the cleared
 * target makes a second call throw.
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

public class SupplierListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private SupplierListActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners.
     */
    private View ivMoreView;
    private View llAddView;
    private View ivReturnView;
    private View tvSelView;

    public SupplierListActivity_ViewBinding(SupplierListActivity activity) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public SupplierListActivity_ViewBinding(final SupplierListActivity target, View source) {
        this.target = target;

        // A missing id makes the required lookup throw with a message naming the field or method,
        // instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not run onViewClicked twice, for example opening two add screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvSupplier = Utils.findRequiredViewAsType(source, R.id.rv_supplier, "field 'rvSupplier'", RecyclerView.class);
        target.slSupplier = Utils.findRequiredViewAsType(source, R.id.sl_supplier, "field 'slSupplier'", SwipeRefreshLayout.class);
        View viewLL = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(viewLL, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        llAddView = viewLL;
        viewLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // iv_return and tv_sel have no field in the activity; they are looked up only to attach
        // the click handler.
        View viewReturn = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        ivReturnView = viewReturn;
        viewReturn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View viewSel = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
        tvSelView = viewSel;
        viewSel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SupplierListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivMore = null;
        target.etContent = null;
        target.rvSupplier = null;
        target.slSupplier = null;
        target.llAdd = null;

        // Removing the listeners stops the views from holding a reference to the activity after
        // unbinding.
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        tvSelView.setOnClickListener(null);
        tvSelView = null;
    }
}

/*
 * Connects the activity's annotated fields and click handler to views in its layout, and releases
 * them again on unbind. The constructor looks up the four text and layout views and wires three
 * clickable views to onViewClicked, keeping those views so unbind can detach their listeners.
 * After unbind clears everything, a second unbind call throws.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class ProductDetailChangeExeclActivity_ViewBinding implements Unbinder {
    private ProductDetailChangeExeclActivity target;

    private View view7f0902ff;
    private View view7f090267;
    private View view7f0901e1;

    public ProductDetailChangeExeclActivity_ViewBinding(ProductDetailChangeExeclActivity target) {
        // Without an explicit root, lookups search the whole window, starting from the activity's
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ProductDetailChangeExeclActivity_ViewBinding(final ProductDetailChangeExeclActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type, so a
        // layout change fails at bind time rather than later.
        target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
        target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
        view7f0902ff = view;
        // Clicks go through ButterKnife's debouncing listener, which ignores a click that arrives
        // while an earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_endday, "method 'onViewClicked'");
        view7f090267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0901e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailChangeExeclActivity target = this.target;
        // Unbinding twice is rejected, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartday = null;
        target.tvEndday = null;
        target.contentView = null;
        target.llType = null;

        // Removing the listeners drops the views' references to the activity before the stored
        // views themselves are cleared.
        view7f0902ff.setOnClickListener(null);
        view7f0902ff = null;
        view7f090267.setOnClickListener(null);
        view7f090267 = null;
        view7f0901e1.setOnClickListener(null);
        view7f0901e1 = null;
    }
}

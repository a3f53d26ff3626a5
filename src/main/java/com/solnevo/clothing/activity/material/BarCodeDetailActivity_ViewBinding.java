/*
 * Connects BarCodeDetailActivity to its layout. The constructor finds the RecyclerView and the
 * three clickable views under source and stores the RecyclerView in the activity. Clicks from
 * iv_return, ll_add and tv_right go through DebouncingOnClickListener to onViewClicked. The three
 * view fields keep those views so unbind can detach their listeners; unbind may run once and
 * throws on a second call.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class BarCodeDetailActivity_ViewBinding implements Unbinder {
    private BarCodeDetailActivity target;

    private View view7f0901e1;

    private View view7f090232;

    private View view7f090606;

    public BarCodeDetailActivity_ViewBinding(BarCodeDetailActivity target) {
        // Searches from the window's decor view, so every bound id must be inside the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public BarCodeDetailActivity_ViewBinding(final BarCodeDetailActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail when an id is absent from source, rather than leaving a field
        // null.
        target.rvBarCode = Utils.findRequiredViewAsType(source, R.id.rv_barcode, "field 'rvBarCode'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0901e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        view7f090232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view7f090606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BarCodeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.rvBarCode = null;

        view7f0901e1.setOnClickListener(null);
        view7f0901e1 = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
        view7f090606.setOnClickListener(null);
        view7f090606 = null;
    }
}

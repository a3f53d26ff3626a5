/*
 * Wires the five option rows of PrintEditFragment1's layout to its onViewClicked handler, and
 * undoes that wiring on unbind. The constructor looks up each row in the given root view and keeps
 * it in a field so unbind can reach it later. It then attaches a debouncing click listener that
 * passes the clicked view on. unbind may run only once: it drops the target and detaches every
 * listener it set.
 */
package com.solnevo.clothing.activity.print.ticketPrintEditFragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class PrintEditFragment1_ViewBinding implements Unbinder {
    private PrintEditFragment1 target;

    private View view7f090330;
    private View view7f090332;
    private View view7f09032f;
    private View view7f090347;
    private View view7f090337;

    /**
     * Every lookup is required, so a layout missing any of these ids makes construction fail, with
     * the quoted text naming the handler that needed it. The listeners capture this final target
     * parameter, not the field.
     */
    public PrintEditFragment1_ViewBinding(final PrintEditFragment1 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ly_automatic, "method 'onViewClicked'");
        view7f090330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_center, "method 'onViewClicked'");
        view7f090332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_align, "method 'onViewClicked'");
        view7f09032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_wide, "method 'onViewClicked'");
        view7f090347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_fine, "method 'onViewClicked'");
        view7f090337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Clearing the listeners is what releases the fragment, because each listener still
            // holds the constructor's target parameter. Nulling the target field alone would leave
            // the fragment reachable through the views.
            this.view7f090330.setOnClickListener(null);
            this.view7f090330 = null;
            this.view7f090332.setOnClickListener(null);
            this.view7f090332 = null;
            this.view7f09032f.setOnClickListener(null);
            this.view7f09032f = null;
            this.view7f090347.setOnClickListener(null);
            this.view7f090347 = null;
            this.view7f090337.setOnClickListener(null);
            this.view7f090337 = null;
        }
    }
}

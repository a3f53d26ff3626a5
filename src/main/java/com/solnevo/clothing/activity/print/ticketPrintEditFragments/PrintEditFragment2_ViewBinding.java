/*
 * Connects the four option rows of PrintEditFragment2 to its single click handler. The constructor
 * finds each row under the root view, remembers it in a field and sets a debouncing listener that
 * forwards the clicked view. unbind later reverses this through those fields, and it may be called
 * only once.
 */
package com.solnevo.clothing.activity.print.ticketPrintEditFragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class PrintEditFragment2_ViewBinding implements Unbinder {
    private PrintEditFragment2 target;

    private View view7f090333;
    private View view7f09033a;
    private View view7f090342;
    private View view7f090343;

    /**
     * Each row id must exist under source, or the lookup fails during construction. Every listener
     * captures this final parameter, which keeps the fragment reachable from the views.
     */
    public PrintEditFragment2_ViewBinding(final PrintEditFragment2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ly_date, "method 'onViewClicked'");
        view7f090333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_listen, "method 'onViewClicked'");
        view7f09033a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_see_photo, "method 'onViewClicked'");
        view7f090342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sequence, "method 'onViewClicked'");
        view7f090343 = view;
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
            // Detaching the listeners, not just nulling target, is what frees the fragment, since
            // the listeners hold their own reference to it.
            this.view7f090333.setOnClickListener(null);
            this.view7f090333 = null;
            this.view7f09033a.setOnClickListener(null);
            this.view7f09033a = null;
            this.view7f090342.setOnClickListener(null);
            this.view7f090342 = null;
            this.view7f090343.setOnClickListener(null);
            this.view7f090343 = null;
        }
    }
}

/*
 * Binds PrintEditOldFragment's five option rows to its onViewClicked handler and releases them
 * again. The constructor finds each required row under the root view, stores it so unbind can
 * reach it, and gives it a debouncing listener that forwards the click. unbind clears the target
 * and every stored listener, and throws if called a second time.
 */
package com.solnevo.clothing.activity.print.ticketPrintEditFragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class PrintEditOldFragment_ViewBinding implements Unbinder {
    private PrintEditOldFragment target;

    private View view7f090341;
    private View view7f090340;
    private View view7f090339;
    private View view7f090344;
    private View view7f090338;

    /**
     * Construction fails if any of the five ids is missing from the layout; the quoted text names
     * the handler that needed it. The anonymous listeners capture this final target parameter.
     */
    public PrintEditOldFragment_ViewBinding(final PrintEditOldFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ly_print, "method 'onViewClicked'");
        view7f090341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_picture, "method 'onViewClicked'");
        view7f090340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_line, "method 'onViewClicked'");
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sheet, "method 'onViewClicked'");
        view7f090344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_font, "method 'onViewClicked'");
        view7f090338 = view;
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
            // Listeners hold the fragment through the captured constructor parameter, so removing
            // them is what lets it be released once target is nulled.
            this.view7f090341.setOnClickListener(null);
            this.view7f090341 = null;
            this.view7f090340.setOnClickListener(null);
            this.view7f090340 = null;
            this.view7f090339.setOnClickListener(null);
            this.view7f090339 = null;
            this.view7f090344.setOnClickListener(null);
            this.view7f090344 = null;
            this.view7f090338.setOnClickListener(null);
            this.view7f090338 = null;
        }
    }
}

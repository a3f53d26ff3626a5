/*
 * Holds the layout logic that the menu sheets and the drop-down menu share. bottomSheet puts a
 * dialog into the base_menu_list layout at the screen bottom with its cancel row wired, and
 * returns the list container. fill then rebuilds that container with one centred text row per
 * MenuBean and routes each tap to a single callback carrying the row's bean. Sizes are given in dp
 * and converted with the screen density.
 */
package com.solnevo.print.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnevo.print.R;
import com.solnevo.print.bean.MenuBean;

import java.util.List;

/**
 * Sets up a menu's bottom sheet and fills its list: one text row per MenuBean (its colour and icon when set); a tap reports
 * the row's MenuBean.
 */
class MenuRows {

    /**
     * The single callback the menus receive for a row tap; each caller decides whether to dismiss
     * and what to report.
     */
    interface OnRowClick {
        void onClick(MenuBean bean);
    }

    /** Shows the dialog as a bottom sheet of base_menu_list whose cancel row closes it; returns the list to fill. */
    static LinearLayout bottomSheet(final Dialog dialog) {
        // The content view must be set first, because the window settings and the findViewById
        // calls below rely on it.
        dialog.setContentView(R.layout.base_menu_list);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View cancel = dialog.findViewById(R.id.tv_menu_cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog.findViewById(R.id.ll_menu_items);
    }

    static void fill(Context context, LinearLayout list, List<MenuBean> datas, final OnRowClick onRowClick) {
        // Clearing first makes fill repeatable: a second call replaces the rows instead of adding
        // to them.
        list.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        // datas must not be null; the loop iterates over it directly.
        for (final MenuBean bean : datas) {
            TextView row = new TextView(context);
            row.setText(TextUtils.isEmpty(bean.getText()) ? "" : bean.getText());
            row.setGravity(Gravity.CENTER);
            // 48 dp minimum height and 16 dp side padding in pixels; for example, at density 2.0
            // that is 96 px high with 32 px on each side.
            row.setMinHeight((int) (48 * density));
            row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            // getTextColor is used as a colour resource id, and 0 means unset, so the row falls
            // back to R.color.text1.
            row.setTextColor(context.getResources().getColor(bean.getTextColor() != 0 ? bean.getTextColor() : R.color.text1));
            // An icon id of 0 means no icon; otherwise it is drawn at its own size to the left of
            // the text.
            if (bean.getIcon() != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(bean.getIcon(), 0, 0, 0);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRowClick.onClick(bean);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}

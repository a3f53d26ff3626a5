package com.solnevo.print.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnevo.print.R;
import com.solnevo.print.bean.MenuBean;

import java.util.List;

/**
 * Fills a menu's list: one text row per MenuBean (its colour and icon when set); a tap reports
 * the row's MenuBean.
 */
class MenuRows {

    interface OnRowClick {
        void onClick(MenuBean bean);
    }

    static void fill(Context context, LinearLayout list, List<MenuBean> datas, final OnRowClick onRowClick) {
        list.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (final MenuBean bean : datas) {
            TextView row = new TextView(context);
            row.setText(TextUtils.isEmpty(bean.getText()) ? "" : bean.getText());
            row.setGravity(Gravity.CENTER);
            row.setMinHeight((int) (48 * density));
            row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            row.setTextColor(context.getResources().getColor(bean.getTextColor() != 0 ? bean.getTextColor() : R.color.text1));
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

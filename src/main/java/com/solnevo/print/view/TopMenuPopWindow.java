/*
 * Shows the MenuBean list in a 160 dp wide popup, built from the same base_menu_list layout as the
 * bottom sheets. Its list container is found in the constructor, so setData can rebuild the rows
 * at any time, before or after the popup is shown. A tap closes the popup and then reports the
 * entry to up to two optional listeners, one taking the id and one taking the id and text.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solnevo.print.R;
import com.solnevo.print.bean.MenuBean;

import java.util.List;

/**
 * Drop-down menu under a title-bar button. A tap reports the entry's id (and its text to the text
 * listener) and closes the menu.
 */
public class TopMenuPopWindow extends PopupWindow {

    private final Context context;
    private final LinearLayout llItems;
    private OnCheckListener onCheckListener;
    private OnCheckTextListener onCheckTextListener;

    public TopMenuPopWindow(Context context, List<MenuBean> datas) {
        // Width is 160 dp in pixels (320 px at density 2.0); the final true makes the popup
        // focusable.
        super(LayoutInflater.from(context).inflate(R.layout.base_menu_list, null),
                (int) (160 * context.getResources().getDisplayMetrics().density),
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        // A background together with outside-touchable lets a tap outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setOutsideTouchable(true);
        llItems = getContentView().findViewById(R.id.ll_menu_items);
        setData(datas);
    }

    public void setData(List<MenuBean> datas) {
        MenuRows.fill(context, llItems, datas, new MenuRows.OnRowClick() {
            @Override
            public void onClick(MenuBean bean) {
                // Dismisses before notifying; the id listener runs first, then the text listener
                // with the same id.
                dismiss();
                if (onCheckListener != null) {
                    onCheckListener.onCheck(bean.getId());
                }
                if (onCheckTextListener != null) {
                    onCheckTextListener.onCheck(bean.getId(), bean.getText());
                }
            }
        });
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public void setOnCheckTextListener(OnCheckTextListener onCheckTextListener) {
        this.onCheckTextListener = onCheckTextListener;
    }

    public interface OnCheckListener {
        void onCheck(int id);
    }

    public interface OnCheckTextListener {
        void onCheck(int id, String text);
    }
}

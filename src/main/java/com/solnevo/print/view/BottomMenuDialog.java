/*
 * Shows MenuBean entries as a bottom sheet with a working cancel row. The rows are built by
 * MenuRows once onCreate has set up the sheet, and again on each setData after that. A tap closes
 * the sheet and then notifies either of two optional listeners, one taking only the id and one
 * taking the id and the entry's text.
 */
package com.solnevo.print.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solnevo.print.R;
import com.solnevo.print.bean.MenuBean;

import java.util.List;

/**
 * Bottom sheet listing MenuBean entries with a cancel row. A tap reports the entry's id (and its
 * text to the text listener) and closes the sheet.
 */
public class BottomMenuDialog extends Dialog {

    private final Context context;
    private List<MenuBean> datas;
    private LinearLayout llItems;
    private onClickItemListener onClickItemListener;
    private onClickItemTextListener onClickItemTextListener;

    public BottomMenuDialog(Context context, List<MenuBean> datas) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        llItems = MenuRows.bottomSheet(this);
        fill();
    }

    public void setData(List<MenuBean> datas) {
        this.datas = datas;
        // Before onCreate there is no list view; the new list is only stored and onCreate fills
        // it.
        if (llItems != null) {
            fill();
        }
    }

    private void fill() {
        MenuRows.fill(context, llItems, datas, new MenuRows.OnRowClick() {
            @Override
            public void onClick(MenuBean bean) {
                // Dismisses before notifying, so a listener that opens another dialog is not
                // stacked under this one.
                dismiss();
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(bean.getId());
                }
                // Both listeners may be set; the id-only listener runs first, then the text
                // listener gets the same id with the entry's text, which may be null.
                if (onClickItemTextListener != null) {
                    onClickItemTextListener.onClick(bean.getId(), bean.getText());
                }
            }
        });
    }

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickItemTextListener(onClickItemTextListener onClickItemTextListener) {
        this.onClickItemTextListener = onClickItemTextListener;
    }

    public interface onClickItemListener {
        void onClick(int id);
    }

    public interface onClickItemTextListener {
        void onClick(int id, String text);
    }
}

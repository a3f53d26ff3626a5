/*
 * Turns the shared menu bottom sheet into a sheet that also shows a text line. The text and the
 * entries can be set before or after the dialog is created: each setter stores the value and
 * updates the view only once onCreate has built it. A tap closes the sheet, then hands the entry's
 * id and the current text to the listener.
 */
package com.solnevo.print.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnevo.print.R;
import com.solnevo.print.bean.MenuBean;

import java.util.List;

/**
 * Bottom sheet that shows a text (e.g. a scanned code) above MenuBean entries; a tap reports the
 * entry's id together with that text and closes the sheet.
 */
public class BottomMenu1Dialog extends Dialog {

    private final Context context;
    private List<MenuBean> datas;
    /**
     * Starts empty so that onCreate has a text to show even when setText was never called.
     */
    private String text = "";
    private LinearLayout llItems;
    private TextView tvText;
    private onClickItemListener onClickItemListener;

    public BottomMenu1Dialog(Context context, List<MenuBean> datas) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        llItems = MenuRows.bottomSheet(this);
        tvText = findViewById(R.id.tv_menu_text);
        // Made visible here because this sheet, unlike the plain menu sheet, shows the text.
        tvText.setVisibility(View.VISIBLE);
        tvText.setText(text);
        fill();
    }

    public void setText(String text) {
        this.text = text;
        // tvText stays null until onCreate, so an earlier call only stores the text and onCreate
        // shows it.
        if (tvText != null) {
            tvText.setText(text);
        }
    }

    public void setData(List<MenuBean> datas) {
        this.datas = datas;
        // Before onCreate the list view does not exist yet; the stored list is filled by onCreate
        // instead.
        if (llItems != null) {
            fill();
        }
    }

    private void fill() {
        MenuRows.fill(context, llItems, datas, new MenuRows.OnRowClick() {
            @Override
            public void onClick(MenuBean bean) {
                // Dismisses first, so the sheet is already closing when the listener runs; the
                // listener gets the text held at tap time.
                dismiss();
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(bean.getId(), text);
                }
            }
        });
    }

    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onClickItemListener {
        void onClick(int id, String text);
    }
}

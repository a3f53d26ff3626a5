/*
 * Shows a menu of MenuBean entries in a vertical RecyclerView and reports the id of the entry the
 * user taps. The list comes in through the constructor and goes to a BottomAdapter built in
 * onCreate. setData later swaps the list in both places. Window sizing and system-bar styling are
 * applied in onAttachedToWindow. Tapping an item passes that item's id to the caller's
 * onClickItemListener and then dismisses the dialog; the return text only dismisses it.
 */
package com.solnevo.printold.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.printold.R;
import com.solnevo.printold.base.BottomAdapter;
import com.solnevo.printold.bean.MenuBean;

import java.util.List;

public class BottomMenuOldDialog extends Dialog {
    private Context context;
    private List<MenuBean> datas;

    RecyclerView rvBottom;

    private BottomAdapter bottomAdapter;

    private onClickItemListener onClickItemListener;

    public void setOnClickItemListener(BottomMenuOldDialog.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        // The window covers the whole screen in both directions, with bottom gravity and the decor
        // view's padding removed.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0,0,0,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 23 and up the status bar is made transparent and content is laid out under
            // it. On API 19 to 22 the translucent-status flag is used instead, and below 19
            // nothing is changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    public BottomMenuOldDialog(Context context, int s, List<MenuBean> datas) {
        super(context, s);
        this.context = context;
        this.datas = datas;
    }

    public BottomMenuOldDialog(Context context, List<MenuBean> datas) {
        this(context, R.style.CommonBottomDialogStyle, datas);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_bottom_menu_old);
        rvBottom = findViewById(R.id.rv_bottom);
        TextView tv_return = findViewById(R.id.tv_return);
        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initData();
        initView();
    }

    /**
     * Replaces both the field and the adapter's list, so a click position still maps to an id in
     * the list being shown. bottomAdapter is only created in onCreate, so this must be called
     * after the dialog has been created.
     */
    public void setData(List<MenuBean> datas) {
        this.datas = datas;
        bottomAdapter.setDatas(datas);
    }

    /**
     * Empty hook called in onCreate just before initView builds the adapter; subclasses may
     * override it.
     */
    protected void initData() {

    }

    private void initView() {
        bottomAdapter = new BottomAdapter(context, datas);
        rvBottom.setLayoutManager(new LinearLayoutManager(context));
        rvBottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnClickItemListener(new BottomAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Converts the adapter position into the entry's id; for example, tapping the
                // third row reports datas.get(2).getId(). The listener is called without a null
                // check, so it must be set before any tap.
                onClickItemListener.onClick(datas.get(position).getId());
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface onClickItemListener {
        void onClick(int id);
    }
}

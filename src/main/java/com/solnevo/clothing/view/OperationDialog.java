/*
 * Shows a bottom sheet of operation rows and reports which row was tapped. onCreate pins the
 * window to the screen bottom at full width and gives every id in ROWS the same kind of listener.
 * That listener dismisses and then forwards the tapped view's id, so callers must compare against
 * these same R.id values. Cancel only dismisses.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.solnevo.clothing.R;

/**
 * Batch operations on the checked products; a tap hands the row's view id (R.id.ll_print,
 * ll_type, ll_supplier, ll_brand, ll_place, ll_start, ll_stop, ll_del) to the listener.
 */
public class OperationDialog extends Dialog {

    /**
     * A new row needs its id here and in dialog_operation. For an id the layout lacks,
     * findViewById returns null and the setOnClickListener call in onCreate throws.
     */
    private static final int[] ROWS = {R.id.ll_print, R.id.ll_type, R.id.ll_supplier, R.id.ll_brand,
            R.id.ll_place, R.id.ll_start, R.id.ll_stop, R.id.ll_del};
    private onSubmitListener onSubmitListener;

    public OperationDialog(Context context) {
        super(context, R.style.CommonBottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operation);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int id : ROWS) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is closed before the callback runs, so anything the listener shows
                    // appears after it has gone.
                    dismiss();
                    if (onSubmitListener != null) {
                        onSubmitListener.onSubmit(v.getId());
                    }
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnSubmitListener(onSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmit(int id);
    }
}

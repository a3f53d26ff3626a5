/*
 * Bottom sheet for entering a row count, a column count and a border width, which are handed to a
 * listener on confirm. The fields are looked up in onCreate, so setDialog, which fills them with
 * current values, works only after the dialog has been created. On confirm the text gets defaults
 * and range checks: an empty or "0" count becomes 1, a count above 8 shows a toast and keeps the
 * sheet open, and an empty border width becomes 0.5. Valid values go to OnConfirmClickListener and
 * the sheet is dismissed; the down arrow only dismisses it.
 */
package com.solnevo.printold.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;

import com.solnevo.printold.R;

public class EditSheetBottomDialog extends Dialog {
    TextView tvConfirm;
    ImageView ivDown;
    EditText etRow, etCol, etBorderWidth;
    private Context mContext;
    private EditSheetBottomDialog.OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(EditSheetBottomDialog.OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the sheet reach the windows behind it instead
        // of being consumed by the dialog.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public EditSheetBottomDialog(Context context) {
        super(context, R.style.EditBottomDialogStyle);
        // The no-title feature has to be requested before setContentView, which runs later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
    }

    /**
     * Writes the numbers as text; a float border keeps its decimal, so 1.0f shows as "1.0".
     */
    public void setDialog(int mRows, int mCol, float mBorder) {
        etCol.setText("" + mCol);
        etRow.setText("" + mRows);
        etBorderWidth.setText("" + mBorder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_sheet_bottom);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivDown = findViewById(R.id.iv_down);
        etRow = findViewById(R.id.et_row);
        etCol = findViewById(R.id.et_col);
        etBorderWidth = findViewById(R.id.et_border_width);
        initEvent();
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etRowStr = etRow.getText().toString().trim();
                String etColstr = etCol.getText().toString().trim();
                String etBorderWidthstr = etBorderWidth.getText().toString().trim();
                // Only an empty string or exactly "0" is replaced; for example, a blank row field
                // confirms as 1 row.
                if (TextUtils.isEmpty(etRowStr) || etRowStr.trim().equals("0")) {
                    etRowStr = "1";
                }
                if (TextUtils.isEmpty(etColstr) || etColstr.trim().equals("0")) {
                    etColstr = "1";
                }
                // BigInteger compares the text without int overflow, so a long entry such as
                // "99999999999" is stopped here with a toast before Integer.valueOf ever sees it.
                if (new BigInteger(etColstr).compareTo(BigInteger.valueOf(8)) > 0) {
                    Toast.makeText(mContext, "行数不可大于8", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (new BigInteger(etRowStr).compareTo(BigInteger.valueOf(8)) > 0) {
                    Toast.makeText(mContext, "列数不可大于8", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(etBorderWidthstr)) {
                    etBorderWidthstr = "0.5";
                }

                // With no listener set, the values are dropped and the sheet stays open.
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick(Integer.valueOf(etRowStr),
                            Integer.valueOf(etColstr),
                            Float.valueOf(etBorderWidthstr));
                    dismiss();
                }
            }
        });
        ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onClick(int rows, int col, float borderWidth);
    }
}

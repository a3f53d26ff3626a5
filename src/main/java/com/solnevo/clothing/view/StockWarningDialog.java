/*
 * Edits the warning switch and the two safe-stock limits of one stock row. The constructor stores
 * the current values. onCreate binds the views with ButterKnife and fills them in. Save parses
 * both fields and reports them, with the switch state, to the listener set through
 * setSaveOnclickListener. Cancel closes without reporting anything.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.utils.MyUtil;

/**
 * Stock-warning thresholds of one stock row: the switch (1 on, 0 off), the maximum and the
 * minimum safe stock. Save hands (max, min, switch) to the listener.
 */
public class StockWarningDialog extends Dialog {

    /**
     * ButterKnife.bind in onCreate fills these fields. They are null until then, and they must
     * stay non-private so the binding can reach them.
     */
    @BindView(R.id.sh_stock_warning)
    Switch shStockWarning;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private final double max;
    private final double min;
    private final int stockWarning;
    private onSaveOnclickListener saveOnclickListener;

    public StockWarningDialog(Context context, double max, double min, int stockWarning) {
        super(context, R.style.MyDialog);
        this.max = max;
        this.min = min;
        this.stockWarning = stockWarning;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stock_warning);
        ButterKnife.bind(this);
        // Only stockWarning == 1 turns the switch on; 0 or any other value leaves it off. Save
        // always reports exactly 1 or 0.
        shStockWarning.setChecked(stockWarning == 1);
        // String.valueOf(double) always prints a decimal part, so a stored max of 50 appears as
        // "50.0". That text still passes the isDouble check on Save.
        etMax.setText(String.valueOf(max));
        etMin.setText(String.valueOf(min));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String maxText = etMax.getText().toString();
                String minText = etMin.getText().toString();
                // Both fields must pass MyUtil.isDouble. If either fails, a toast shows, the
                // dialog stays open and the listener is not called. Parsing happens only after
                // both checks pass.
                if (!MyUtil.isDouble(maxText) || !MyUtil.isDouble(minText)) {
                    ToastUtils.shortToast("请输入安全库存");
                    return;
                }
                if (saveOnclickListener != null) {
                    saveOnclickListener.onClick(Double.parseDouble(maxText), Double.parseDouble(minText),
                            shStockWarning.isChecked() ? 1 : 0);
                }
                // Dismisses after reporting, and also when no listener is set.
                dismiss();
            }
        });
    }

    public void setSaveOnclickListener(onSaveOnclickListener saveOnclickListener) {
        this.saveOnclickListener = saveOnclickListener;
    }

    public interface onSaveOnclickListener {
        void onClick(double maxSafeStock, double minSafeStock, int stockWarning);
    }
}

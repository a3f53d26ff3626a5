/*
 * Fills three inputs from the constructor values. One TextWatcher, attached to the original price
 * and discount inputs, rewrites the price whenever either changes. The price input has no watcher,
 * so writing it causes no loop, and a price typed by hand is kept until one of the other two
 * changes. Confirm requires all three inputs to pass MyUtil.isDouble. It then passes price,
 * discount and original price on and closes.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.MyUtil;

/**
 * Edits a retail line's original price and discount (percent); the price follows as
 * original × discount / 100. Confirm hands price, discount and original price on.
 */
public class CountOrderDialog extends Dialog {

    private final double price;
    private final double discount;
    private final double originalPrice;
    private OnSubmitListener onSubmitListener;
    /**
     * Kept as fields because the watcher and the confirm handler read all three inputs.
     */
    private EditText etPrice;
    private EditText etDiscount;
    private EditText etOriginalPrice;

    public CountOrderDialog(Context context, double price, double discount, double originalPrice) {
        super(context, R.style.MyDialog);
        this.price = price;
        this.discount = discount;
        this.originalPrice = originalPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_count_order);
        etPrice = findViewById(R.id.et_price);
        etDiscount = findViewById(R.id.et_discount);
        etOriginalPrice = findViewById(R.id.et_original_price);
        etOriginalPrice.setText(String.valueOf(originalPrice));
        etDiscount.setText(String.valueOf(discount));
        // All three are filled before the watchers are attached, so the given price is shown as is
        // even if it differs from original × discount / 100.
        etPrice.setText(String.valueOf(price));
        TextWatcher recount = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String o = etOriginalPrice.getText().toString();
                String d = etDiscount.getText().toString();
                // If either input is not yet a number, e.g. empty while typing, the price is left
                // unchanged.
                if (MyUtil.isDouble(o) && MyUtil.isDouble(d)) {
                    // E.g. original 199 and discount 85 give 199 × 85 / 100 = 169.15, which then
                    // goes through ConvertUtil.getTwoDecimal before display.
                    etPrice.setText(String.valueOf(ConvertUtil.getTwoDecimal(Double.parseDouble(o) * Double.parseDouble(d) / 100)));
                }
            }
        };
        etOriginalPrice.addTextChangedListener(recount);
        etDiscount.addTextChangedListener(recount);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String p = etPrice.getText().toString();
                String d = etDiscount.getText().toString();
                String o = etOriginalPrice.getText().toString();
                // Each field is checked separately, so a hand-edited price is submitted even when
                // it does not match the formula.
                if (!MyUtil.isDouble(p) || !MyUtil.isDouble(d) || !MyUtil.isDouble(o)) {
                    ToastUtils.shortToast("请输入正确的价格和折扣");
                    return;
                }
                if (onSubmitListener != null) {
                    onSubmitListener.onSubmit(Double.parseDouble(p), Double.parseDouble(d), Double.parseDouble(o));
                }
                // Closes only after all three values parsed.
                dismiss();
            }
        });
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(double price, double discount, double originalPrice);
    }
}

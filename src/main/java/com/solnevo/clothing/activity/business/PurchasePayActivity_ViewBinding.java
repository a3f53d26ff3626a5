/*
 * Wires a PurchasePayActivity's layout into that activity, in the manner of ButterKnife: the
 * constructor looks up each view by id under a root view and stores it in the matching field on
 * the activity. Five views also get click listeners, and every one of them forwards to the single
 * target.onViewClicked. The binding keeps its own references to those five views so unbind can
 * detach their listeners later. unbind then nulls every field it set and may be called only once.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class PurchasePayActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind runs. A null here marks the bindings as already cleared, so a second
     * unbind throws instead of silently repeating.
     */
    private PurchasePayActivity target;

    /**
     * These are the views that carry listeners. Four of them have no field on the activity, so
     * this class must hold them or unbind could not reach them to remove their listeners.
     */
    private View llPayCodeView;
    private View ivReturnView;
    private View llPayTypeView;
    private View llPayView;
    private View llSubmitView;

    public PurchasePayActivity_ViewBinding(PurchasePayActivity target) {
        // With no explicit root, lookups search the window's decor view, so the activity's content
        // view must already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public PurchasePayActivity_ViewBinding(final PurchasePayActivity target, View source) {
        this.target = target;

        // Each lookup carries a description naming the field. When an id is missing or has the
        // wrong type, the resulting error says which field failed.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tv_total_qty, "field 'tvTotalQty'", TextView.class);
        target.etAllDiscount = Utils.findRequiredViewAsType(source, R.id.et_all_discount, "field 'etAllDiscount'", EditText.class);
        target.tvAllDiscountSum = Utils.findRequiredViewAsType(source, R.id.tv_all_discount_sum, "field 'tvAllDiscountSum'", TextView.class);
        target.etDiscountSum = Utils.findRequiredViewAsType(source, R.id.et_discount_sum, "field 'etDiscountSum'", EditText.class);
        target.etActualSum = Utils.findRequiredViewAsType(source, R.id.et_actual_sum, "field 'etActualSum'", EditText.class);
        target.tvBalanceSum = Utils.findRequiredViewAsType(source, R.id.tv_balance_sum, "field 'tvBalanceSum'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        // vLine1 is kept as a plain View, so no cast is applied.
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
        target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
        target.ivPayQr = Utils.findRequiredViewAsType(source, R.id.iv_pay_qr, "field 'ivPayQr'", ImageView.class);
        target.tvPayableSum = Utils.findRequiredViewAsType(source, R.id.tv_payable_sum, "field 'tvPayableSum'", TextView.class);
        target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // llPayCode is both a field and a click target. It is found once as a View, cast for the
        // field, and kept in llPayCodeView for unbind.
        View llPayCode = Utils.findRequiredView(source, R.id.ll_pay_code, "field 'llPayCode' and method 'onViewClicked'");
        target.llPayCode = Utils.castView(llPayCode, R.id.ll_pay_code, "field 'llPayCode'", LinearLayout.class);
        llPayCodeView = llPayCode;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // re-enabled, so a quick double tap reaches onViewClicked once. All five listeners call
        // the same method, which must tell the views apart by id.
        llPayCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shOrder = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shOrder'", Switch.class);
        // The return, pay-type, pay and submit views only need click handling, so they are never
        // stored on the activity.
        View iv_return = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        ivReturnView = iv_return;
        iv_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ll_pay_type = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
        llPayTypeView = ll_pay_type;
        ll_pay_type.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ll_pay = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
        llPayView = ll_pay;
        ll_pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ll_submit = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
        llSubmitView = ll_submit;
        ll_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchasePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so even if a later step throws, this binding is
        // already marked as unbound.
        this.target = null;

        // Nulling the fields drops the activity's references to views from a layout that is being
        // torn down.
        target.tvTotalPrice = null;
        target.tvTotalQty = null;
        target.etAllDiscount = null;
        target.tvAllDiscountSum = null;
        target.etDiscountSum = null;
        target.etActualSum = null;
        target.tvBalanceSum = null;
        target.tvPayType = null;
        target.tvPayment = null;
        target.vLine1 = null;
        target.ivPay = null;
        target.ivPayQr = null;
        target.tvPayableSum = null;
        target.tvActual = null;
        target.tvBalance = null;
        target.llPayCode = null;
        target.shOrder = null;

        // The anonymous listeners capture the activity. Removing them before dropping the views
        // stops the views from keeping the activity reachable.
        llPayCodeView.setOnClickListener(null);
        llPayCodeView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        llPayTypeView.setOnClickListener(null);
        llPayTypeView = null;
        llPayView.setOnClickListener(null);
        llPayView = null;
        llSubmitView.setOnClickListener(null);
        llSubmitView = null;
    }
}

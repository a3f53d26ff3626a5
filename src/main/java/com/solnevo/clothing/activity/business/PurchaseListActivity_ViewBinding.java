/*
 * Connects a PurchaseListActivity's view fields and click handling to the views in a view tree,
 * and later undoes that connection. The constructor finds each required view by its layout id,
 * casts it to the declared widget type and stores it in the activity's matching field. Clickable
 * views also get a listener that passes every click to the activity's single onViewClicked(View)
 * method, and each of them is kept in one of this object's own fields so unbind can remove its
 * listener later. The expected order is: build once after the layout is set, then call unbind
 * once; a second unbind throws.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

/**
 * Implements Unbinder so the owner can keep this object and call unbind() when the activity should
 * stop referring to its views.
 */
public class PurchaseListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in and whose onViewClicked receives clicks. It becomes
     * null after unbind, which is how a repeated unbind is detected.
     */
    private PurchaseListActivity target;

    /**
     * Each view field here holds one view that was given a click listener, declared in the same
     * order the constructor binds them. Views bound only as activity fields with no listener are
     * not tracked here, because unbind has nothing to detach from them.
     */
    private View view7f0901c9;
    private View view7f090232;
    private View view7f090295;
    private View view7f0901e9;
    private View view7f0902e8;
    private View view7f0902ee;
    private View view7f09025f;
    private View view7f090260;
    private View view7f0901e1;
    private View view7f09061a;
    private View view7f090263;
    private View view7f090324;
    private View view7f09030e;
    private View view7f0902fb;
    private View view7f090265;
    private View view7f0902be;
    private View view7f090245;
    private View view7f0902a3;
    private View view7f09029d;
    private View view7f090554;
    private View view7f09055d;

    /**
     * Binds against the window's decor view, so every lookup searches the whole window hierarchy.
     * The content layout must already be installed, or the first required lookup fails.
     */
    public PurchaseListActivity_ViewBinding(PurchaseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed top-to-bottom order. If any required view is missing or has the wrong type,
     * the Utils call throws, and the fields after that point stay unassigned. The description
     * strings are used only to name the failing field or method in that error.
     */
    public PurchaseListActivity_ViewBinding(final PurchaseListActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so one reference can go both into the activity field and
        // into this object's tracking field.
        View view;
        // findRequiredViewAsType finds and casts in one step. It is used for views that only need
        // a field and no click handling.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // Views that are both a field and a click target are fetched as a plain View first and
        // cast afterwards. This keeps the uncast reference, which is stored below for later
        // listener removal.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view7f0901c9 = view;
        // DebouncingOnClickListener ignores a click that arrives too soon after an earlier one, so
        // a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with the tapped view. That argument is the
                // only thing telling the activity which control was pressed, so a new clickable
                // view here needs matching handling in onViewClicked.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        view7f090232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_out, "field 'llOut' and method 'onViewClicked'");
        target.llOut = Utils.castView(view, R.id.ll_out, "field 'llOut'", LinearLayout.class);
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookups for the purchase list, its swipe-refresh container, the title, and the
        // right-hand drawer and its layout. None of these are click targets here.
        target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'rvPurchase'", RecyclerView.class);
        target.slPurchase = Utils.findRequiredViewAsType(source, R.id.sl_purchase, "field 'slPurchase'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
        target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
        target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The filter panel's displayed values and its begin/end range inputs are bound as plain
        // fields for the activity to read or fill; no listener is attached to any of them.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvSettlementIs = Utils.findRequiredViewAsType(source, R.id.tv_settlement_is, "field 'tvSettlementIs'", TextView.class);
        target.tvDiscountIs = Utils.findRequiredViewAsType(source, R.id.tv_discount_is, "field 'tvDiscountIs'", TextView.class);
        target.tvDiscountsIs = Utils.findRequiredViewAsType(source, R.id.tv_discounts_is, "field 'tvDiscountsIs'", TextView.class);
        target.etBeginMoney = Utils.findRequiredViewAsType(source, R.id.et_begin_money, "field 'etBeginMoney'", EditText.class);
        target.etEndMoney = Utils.findRequiredViewAsType(source, R.id.et_end_money, "field 'etEndMoney'", TextView.class);
        target.etBeginQty = Utils.findRequiredViewAsType(source, R.id.et_begin_qty, "field 'etBeginQty'", EditText.class);
        target.etEndQty = Utils.findRequiredViewAsType(source, R.id.et_end_qty, "field 'etEndQty'", TextView.class);
        target.etBeginDiscount = Utils.findRequiredViewAsType(source, R.id.et_begin_discount, "field 'etBeginDiscount'", EditText.class);
        target.etEndDiscount = Utils.findRequiredViewAsType(source, R.id.et_end_discount, "field 'etEndDiscount'", EditText.class);
        target.etBeginDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_begin_discount_price, "field 'etBeginDiscountPrice'", EditText.class);
        target.etEndDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_end_discount_price, "field 'etEndDiscountPrice'", EditText.class);
        // These four filter rows are both activity fields and click targets, so each follows the
        // find, cast, track and listen pattern.
        view = Utils.findRequiredView(source, R.id.ll_sel_type, "field 'llSelType' and method 'onViewClicked'");
        target.llSelType = Utils.castView(view, R.id.ll_sel_type, "field 'llSelType'", LinearLayout.class);
        view7f0902e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settlement_is, "field 'llSettlementIs' and method 'onViewClicked'");
        target.llSettlementIs = Utils.castView(view, R.id.ll_settlement_is, "field 'llSettlementIs'", LinearLayout.class);
        view7f0902ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discount_is, "field 'llDiscountIs' and method 'onViewClicked'");
        target.llDiscountIs = Utils.castView(view, R.id.ll_discount_is, "field 'llDiscountIs'", LinearLayout.class);
        view7f09025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discounts_is, "field 'llDiscountsIs' and method 'onViewClicked'");
        target.llDiscountsIs = Utils.castView(view, R.id.ll_discounts_is, "field 'llDiscountsIs'", LinearLayout.class);
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llBottom is the last plain field; from here on the bindings attach listeners only.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // Views from here on are click-only: the activity gets no field for them. This object's
        // tracking fields are therefore the only references kept, and they exist so unbind can
        // clear the listeners.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0901e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same click-only pattern. The description names only the method, because no activity
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
        view7f09061a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
        view7f090263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
        view7f090324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_supplier_name, "method 'onViewClicked'");
        view7f09030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_type, "method 'onViewClicked'");
        view7f0902be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
        view7f090245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_place, "method 'onViewClicked'");
        view7f0902a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        view7f090554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Final binding. If a lookup before this point throws, the listeners already attached stay
        // in place, but no binding object is returned, so unbind can never be called to remove
        // them.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f09055d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor: it clears every activity field it set, then removes every listener
     * it attached.
     */
    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after this.target has
        // been set to null.
        PurchaseListActivity target = this.target;
        // Guards against a second unbind. Without it, a repeated call would hit a null view field
        // and fail with a less clear error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so any later unbind call trips the guard above.
        this.target = null;

        // Dropping the activity's view references lets the view tree be collected even if the
        // activity object lives on. After this, code in the activity that reads these fields gets
        // null.
        target.etContent = null;
        target.ivMore = null;
        target.llAdd = null;
        target.llOut = null;
        target.rvPurchase = null;
        target.slPurchase = null;
        target.tvTitle = null;
        target.llRightDrawer = null;
        target.mainDrawerLayout = null;
        target.ivScreen = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvDrawer = null;
        target.tvWarehouseName = null;
        target.tvSupplierName = null;
        target.tvSelType = null;
        target.tvProductType = null;
        target.tvBrand = null;
        target.tvPlace = null;
        target.tvPayType = null;
        target.tvSettlementIs = null;
        target.tvDiscountIs = null;
        target.tvDiscountsIs = null;
        target.etBeginMoney = null;
        target.etEndMoney = null;
        target.etBeginQty = null;
        target.etEndQty = null;
        target.etBeginDiscount = null;
        target.etEndDiscount = null;
        target.etBeginDiscountPrice = null;
        target.etEndDiscountPrice = null;
        target.llSelType = null;
        target.llSettlementIs = null;
        target.llDiscountIs = null;
        target.llDiscountsIs = null;
        target.llBottom = null;

        // The anonymous listeners capture the activity, so removing them cuts the link from each
        // view back to it. Each tracking field is then nulled so this object holds no views
        // either.
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f0902e8.setOnClickListener(null);
        view7f0902e8 = null;
        view7f0902ee.setOnClickListener(null);
        view7f0902ee = null;
        view7f09025f.setOnClickListener(null);
        view7f09025f = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
        view7f0901e1.setOnClickListener(null);
        view7f0901e1 = null;
        // Click-only views are handled the same way as the field-backed ones above. Their
        // listeners still refer to the activity even though it has no field for them.
        view7f09061a.setOnClickListener(null);
        view7f09061a = null;
        view7f090263.setOnClickListener(null);
        view7f090263 = null;
        view7f090324.setOnClickListener(null);
        view7f090324 = null;
        view7f09030e.setOnClickListener(null);
        view7f09030e = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f0902be.setOnClickListener(null);
        view7f0902be = null;
        view7f090245.setOnClickListener(null);
        view7f090245 = null;
        view7f0902a3.setOnClickListener(null);
        view7f0902a3 = null;
        view7f09029d.setOnClickListener(null);
        view7f09029d = null;
        view7f090554.setOnClickListener(null);
        view7f090554 = null;
        // Last tracked view; after this, neither the activity nor this object holds any bound view
        // or listener.
        view7f09055d.setOnClickListener(null);
        view7f09055d = null;
    }
}

/*
 * Connects a sale-list screen's layout to a SaleListActivity by looking up each view by id,
 * storing it in the activity's fields, and attaching click listeners. The two-argument constructor
 * does all lookups and wiring at once. Every one of the 21 click listeners forwards to the same
 * target.onViewClicked(View), so that method must tell the sources apart by the view it receives.
 * unbind() reverses the work: it nulls the activity's 36 view fields and detaches each listener
 * through the view fields this class keeps. After unbind() the binding cannot be reused; a second
 * call throws.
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
 * Implements ButterKnife's Unbinder, so the activity can keep the returned object and call
 * unbind() when its views should be released.
 */
public class SaleListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind(). A null value marks the binding as
     * already released, which is how a second unbind() is detected.
     */
    private SaleListActivity target;

    /**
     * Each of these 21 fields holds a view that has a click listener attached. They exist so
     * unbind() can remove the listeners. Thirteen of these views have no matching field in the
     * activity, so without these fields unbind() could not reach them.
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
    private View view7f090256;
    private View view7f0902fb;
    private View view7f090265;
    private View view7f0902be;
    private View view7f090245;
    private View view7f0902a3;
    private View view7f09029d;
    private View view7f090554;
    private View view7f09055d;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * window. The content view must already be set when this runs, or the required lookups find
     * nothing and throw.
     */
    public SaleListActivity_ViewBinding(SaleListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The anonymous listeners capture the final parameter target, not this.target. Nulling
     * this.target in unbind() therefore does not free the activity from them, which is why
     * unbind() must also detach every listener.
     */
    public SaleListActivity_ViewBinding(final SaleListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from source or the view has a different type. Each binding below therefore fails
        // loudly at construction rather than leaving a null field.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // Views that need both a field and a click handler are fetched once as plain View and then
        // cast. The same instance is stored in the activity field, in a field of this class, and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // Kept here as well as in target.ivMore because unbind() nulls target.ivMore before it
        // removes this view's listener.
        view7f0901c9 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before the first
        // has been handled. A double tap therefore reaches onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view, not a fixed id, so the shared handler has to compare
                // the view or its id to pick the action.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        view7f090232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_out, "field 'llOut' and method 'onViewClicked'");
        target.llOut = Utils.castView(view, R.id.ll_out, "field 'llOut'", LinearLayout.class);
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field names and the layout ids differ here: rvSale comes from rv_retail and slSale
        // from sl_draft. Renaming a layout id means changing the id in this lookup, whatever the
        // field is called.
        target.rvSale = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvSale'", RecyclerView.class);
        target.slSale = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slSale'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
        // The drawer layout and its right-hand panel are bound as fields so the activity can open
        // and close the panel directly.
        target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
        // ivScreen gets a field and a click handler. Clicks go to the same onViewClicked as every
        // other clickable view here.
        view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
        target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These text views only get fields, with no listener. The rows around them, bound further
        // down, receive the clicks, and the activity writes the chosen values into these fields.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvSettlementIs = Utils.findRequiredViewAsType(source, R.id.tv_settlement_is, "field 'tvSettlementIs'", TextView.class);
        target.tvDiscountIs = Utils.findRequiredViewAsType(source, R.id.tv_discount_is, "field 'tvDiscountIs'", TextView.class);
        target.tvDiscountsIs = Utils.findRequiredViewAsType(source, R.id.tv_discounts_is, "field 'tvDiscountsIs'", TextView.class);
        // The begin and end inputs come in pairs. etEndMoney and etEndQty are bound as TextView
        // rather than EditText, so the activity sees only the TextView API on those two fields.
        target.etBeginMoney = Utils.findRequiredViewAsType(source, R.id.et_begin_money, "field 'etBeginMoney'", EditText.class);
        target.etEndMoney = Utils.findRequiredViewAsType(source, R.id.et_end_money, "field 'etEndMoney'", TextView.class);
        target.etBeginQty = Utils.findRequiredViewAsType(source, R.id.et_begin_qty, "field 'etBeginQty'", EditText.class);
        target.etEndQty = Utils.findRequiredViewAsType(source, R.id.et_end_qty, "field 'etEndQty'", TextView.class);
        target.etBeginDiscount = Utils.findRequiredViewAsType(source, R.id.et_begin_discount, "field 'etBeginDiscount'", EditText.class);
        target.etEndDiscount = Utils.findRequiredViewAsType(source, R.id.et_end_discount, "field 'etEndDiscount'", EditText.class);
        target.etBeginDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_begin_discount_price, "field 'etBeginDiscountPrice'", EditText.class);
        target.etEndDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_end_discount_price, "field 'etEndDiscountPrice'", EditText.class);
        // These four rows get both a field and a click handler, unlike the later rows, which are
        // clickable but have no field in the activity.
        view = Utils.findRequiredView(source, R.id.ll_sel_type, "field 'llSelType' and method 'onViewClicked'");
        target.llSelType = Utils.castView(view, R.id.ll_sel_type, "field 'llSelType'", LinearLayout.class);
        view7f0902e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settlement_is, "field 'llSettlementIs' and method 'onViewClicked'");
        target.llSettlementIs = Utils.castView(view, R.id.ll_settlement_is, "field 'llSettlementIs'", LinearLayout.class);
        view7f0902ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discount_is, "field 'llDiscountIs' and method 'onViewClicked'");
        target.llDiscountIs = Utils.castView(view, R.id.ll_discount_is, "field 'llDiscountIs'", LinearLayout.class);
        view7f09025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discounts_is, "field 'llDiscountsIs' and method 'onViewClicked'");
        target.llDiscountsIs = Utils.castView(view, R.id.ll_discounts_is, "field 'llDiscountsIs'", LinearLayout.class);
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // llBottom is only stored as a field and gets no listener.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // From here on, each lookup's description names only the method. These views are kept
        // solely in this class's fields for listener removal, and the activity has no reference to
        // them.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0901e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
        view7f09061a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
        view7f090263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
        view7f090324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_type, "method 'onViewClicked'");
        view7f0902be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
        view7f090245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_place, "method 'onViewClicked'");
        view7f0902a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The tv_clear and tv_confirm views also route to onViewClicked. Any reset or confirm
        // logic lives in that handler, not here.
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        view7f090554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f09055d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the view references and listeners so the activity and its views can be collected
     * once they are no longer needed elsewhere.
     */
    @Override
    public void unbind() {
        // Copies the field into a local first because this.target is nulled before the activity's
        // fields are cleared.
        SaleListActivity target = this.target;
        // A second call finds this.target already null and throws, so callers must call unbind()
        // at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the 36 activity fields that the constructor assigned. Any code in the
        // activity that runs after unbind() and reads one of these fields gets null.
        target.etContent = null;
        target.ivMore = null;
        target.llAdd = null;
        target.llOut = null;
        target.rvSale = null;
        target.slSale = null;
        target.tvTitle = null;
        target.llRightDrawer = null;
        target.mainDrawerLayout = null;
        target.ivScreen = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvDrawer = null;
        target.tvWarehouseName = null;
        target.tvCustomerName = null;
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

        // Removing each listener breaks the reference from the view back to the activity captured
        // in the constructor. Each field is then nulled so this binding holds no views either.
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
        view7f09061a.setOnClickListener(null);
        view7f09061a = null;
        view7f090263.setOnClickListener(null);
        view7f090263 = null;
        view7f090324.setOnClickListener(null);
        view7f090324 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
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
        // tv_confirm's listener is the last of the 21 removed. Every view given a listener in the
        // constructor has a matching removal here.
        view7f09055d.setOnClickListener(null);
        view7f09055d = null;
    }
}

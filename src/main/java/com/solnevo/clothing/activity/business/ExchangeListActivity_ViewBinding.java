/*
 * Connects an exchange-list screen's layout to its activity: it looks up each view by resource id,
 * stores twenty-one of them in the activity's fields, and sends clicks from sixteen views to the
 * activity's single onViewClicked(View) method. A constructor does all lookups and listener setup
 * at once, so the activity's fields are filled only after it returns. unbind() reverses that work:
 * it clears the activity's fields and detaches every listener. The target field is the shared
 * state between the two steps. It is set once on construction and nulled by the first unbind(), so
 * unbind() may run only once, after a successful construction.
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
 * Binds the activity's view fields and click handling through the ButterKnife Unbinder contract,
 * so the owner can release all bindings with one unbind() call.
 */
public class ExchangeListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). A null value is how unbind() recognises that the
     * bindings were already cleared.
     */
    private ExchangeListActivity target;

    /**
     * These sixteen fields hold each view that got a click listener, including views the activity
     * has no field for. unbind() needs them to detach those listeners.
     */
    private View llAddView;
    private View ivScreenView;
    private View llSelTypeView;
    private View ivReturnView;
    private View tvSelView;
    private View llDrawerView;
    private View llMemberView;
    private View llWarehouseNameView;
    private View llCustomerNameView;
    private View llProductTypeView;
    private View llBrandView;
    private View llPlaceView;
    private View llStartDateView;
    private View llEndDateView;
    private View tvClearView;
    private View tvConfirmView;

    /**
     * Uses the window's decor view as the search root, so every id below must be somewhere in the
     * activity's current content. Call this only after the content view has been set.
     */
    public ExchangeListActivity_ViewBinding(ExchangeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If an id is absent from source, or the view has the wrong type,
     * the library throws with the quoted description, and the activity ends up partly bound.
     */
    public ExchangeListActivity_ViewBinding(final ExchangeListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. The quoted text only
        // labels the failure message.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        View view;
        // Clickable views that also fill an activity field take two steps. findRequiredView gets a
        // plain View, castView assigns the typed field, and the same View is kept for later
        // listener removal.
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled. The anonymous class captures the constructor's final target parameter, not
        // this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All sixteen listeners call the same method with the clicked view. The activity
                // must tell them apart itself, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        // These views are only stored on the activity and get no listener here, so unbind() just
        // nulls their fields.
        target.rvExchange = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvExchange'", RecyclerView.class);
        target.slExchange = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slExchange'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
        target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
        target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        ivScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Date, drawer, warehouse, customer, type, brand, place and member text views, plus the
        // two integral EditTexts, are plain field bindings. The activity reads or updates them,
        // while the clicks arrive on their ll_* rows further down.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
        target.etBeginIntegral = Utils.findRequiredViewAsType(source, R.id.et_begin_integral, "field 'etBeginIntegral'", EditText.class);
        target.etEndIntegral = Utils.findRequiredViewAsType(source, R.id.et_end_integral, "field 'etEndIntegral'", EditText.class);
        // llSelType is both a field and a click source, so it follows the same two-step pattern as
        // llAdd and ivScreen.
        view = Utils.findRequiredView(source, R.id.ll_sel_type, "field 'llSelType' and method 'onViewClicked'");
        target.llSelType = Utils.castView(view, R.id.ll_sel_type, "field 'llSelType'", LinearLayout.class);
        llSelTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views only carry a click handler and are never assigned to an activity
        // field. The local View fields are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
        tvSelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
        llDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member, "method 'onViewClicked'");
        llMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
        llWarehouseNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
        llCustomerNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_type, "method 'onViewClicked'");
        llProductTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
        llBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_place, "method 'onViewClicked'");
        llPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
        llStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
        llEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The clear and confirm views go through the same onViewClicked path as every other click.
        // There is no separate callback for either one.
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears down the bindings in two phases: first the activity's view fields, then the listeners.
     * A second call fails instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        ExchangeListActivity target = this.target;
        // The null check is what enforces the single-use rule. For example, calling unbind() from
        // two lifecycle callbacks would throw on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before the clearing work marks the binding as cleared even if a later
        // step throws.
        this.target = null;

        // Nulling these twenty-one fields drops the activity's references to its views. Code that
        // reads them after unbind() will see null.
        target.etContent = null;
        target.llAdd = null;
        target.rvExchange = null;
        target.slExchange = null;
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
        target.tvMember = null;
        target.etBeginIntegral = null;
        target.etEndIntegral = null;
        target.llSelType = null;

        // The listeners must be removed explicitly. Each one holds the captured target, so nulling
        // this.target alone would still let a later click reach onViewClicked on the unbound
        // activity.
        llAddView.setOnClickListener(null);
        llAddView = null;
        ivScreenView.setOnClickListener(null);
        ivScreenView = null;
        llSelTypeView.setOnClickListener(null);
        llSelTypeView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        tvSelView.setOnClickListener(null);
        tvSelView = null;
        llDrawerView.setOnClickListener(null);
        llDrawerView = null;
        llMemberView.setOnClickListener(null);
        llMemberView = null;
        llWarehouseNameView.setOnClickListener(null);
        llWarehouseNameView = null;
        llCustomerNameView.setOnClickListener(null);
        llCustomerNameView = null;
        llProductTypeView.setOnClickListener(null);
        llProductTypeView = null;
        llBrandView.setOnClickListener(null);
        llBrandView = null;
        llPlaceView.setOnClickListener(null);
        llPlaceView = null;
        llStartDateView.setOnClickListener(null);
        llStartDateView = null;
        llEndDateView.setOnClickListener(null);
        llEndDateView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        // The last listener detached matches the last one attached in the constructor. After this,
        // the binder holds no views or activity reference.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}

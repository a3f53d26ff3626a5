/*
 * Binds the views of a retail list screen into fields of RetailListActivity and routes clicks on
 * twenty-three views to that activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view and casts it to the field's declared type. For each
 * clickable view it also keeps a private reference, so the listener can be detached later. unbind
 * reverses this: it clears the activity's view fields, then removes each stored listener and drops
 * the reference. It can succeed only once per binding, because a second call finds target null and
 * throws.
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
 * Keeps its own references only to clickable views; the activity's fields hold everything else, so
 * both sets must be cleared in unbind for the views to be released.
 */
public class RetailListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here as its marker that
     * the bindings are already cleared.
     */
    private RetailListActivity target;

    /**
     * Each of these View fields exists only so unbind can call setOnClickListener(null) on the
     * same object. For views such as iv_return or ll_add the activity has no field, so this is the
     * only handle on them.
     */
    private View ivMoreView;
    private View ivScreenView;
    private View llSelTypeView;
    private View llMemberIsView;
    private View llDiscountIsView;
    private View llDiscountsIsView;
    private View ivReturnView;
    private View llAddView;
    private View llOutView;
    private View tvSelView;
    private View llDrawerView;
    private View llWarehouseNameView;
    private View llCustomerNameView;
    private View llMemberView;
    private View llStartDateView;
    private View llEndDateView;
    private View llUsersView;
    private View llProductTypeView;
    private View llBrandView;
    private View llPlaceView;
    private View llPayTypeView;
    private View tvClearView;
    private View tvConfirmView;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must
     * already be set when this runs; otherwise the required lookups find nothing and construction
     * fails.
     */
    public RetailListActivity_ViewBinding(RetailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view, so binding can search any view tree that contains all these
     * ids. Every lookup is "required": a missing id makes construction fail here rather than on
     * first use of a null field.
     */
    public RetailListActivity_ViewBinding(final RetailListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one call; the quoted description only feeds
        // the error message when the id is absent or the view has an incompatible class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Scratch variable reused for every view that needs both a field and a listener, or only a
        // listener.
        View view;
        // Done in two steps instead of findRequiredViewAsType because the same View object is
        // needed three times: cast into the field, stored in ivMoreView, and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still pending in the same main-loop pass. A fast double tap, even across two different
        // bound views, therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to the same onViewClicked with the clicked
                // view. The handler has to tell the sources apart from v itself, for example by
                // its id.
                target.onViewClicked(v);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvRetail = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvRetail'", RecyclerView.class);
        // The swipe refresh layout is looked up under the id sl_draft, not an id named after the
        // field. Renaming that id in the layout requires changing this line too.
        target.slRetail = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slRetail'", SwipeRefreshLayout.class);
        target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
        // The drawer layout and its right-hand panel are bound as plain fields; opening or closing
        // the drawer is left to the activity's click handling, such as for iv_screen.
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
        // This block binds the filter panel's display and input fields. They are read and written
        // by the activity, not by this class, so they get no listeners.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
        target.tvUsers = Utils.findRequiredViewAsType(source, R.id.tv_users, "field 'tvUsers'", TextView.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvMemberIs = Utils.findRequiredViewAsType(source, R.id.tv_member_is, "field 'tvMemberIs'", TextView.class);
        target.tvDiscountIs = Utils.findRequiredViewAsType(source, R.id.tv_discount_is, "field 'tvDiscountIs'", TextView.class);
        target.tvDiscountsIs = Utils.findRequiredViewAsType(source, R.id.tv_discounts_is, "field 'tvDiscountsIs'", TextView.class);
        // Range inputs come in begin/end pairs: money here, then quantity, and later discount and
        // discount price. The type passed to each lookup is the class the view is checked against.
        target.etBeginMoney = Utils.findRequiredViewAsType(source, R.id.et_begin_money, "field 'etBeginMoney'", EditText.class);
        target.etEndMoney = Utils.findRequiredViewAsType(source, R.id.et_end_money, "field 'etEndMoney'", TextView.class);
        target.etBeginQty = Utils.findRequiredViewAsType(source, R.id.et_begin_qty, "field 'etBeginQty'", EditText.class);
        target.etEndQty = Utils.findRequiredViewAsType(source, R.id.et_end_qty, "field 'etEndQty'", TextView.class);
        // The selector rows ll_sel_type, ll_member_is, ll_discount_is and ll_discounts_is are both
        // bound to fields and wired for clicks. The activity can therefore show or hide them and
        // also react to taps.
        view = Utils.findRequiredView(source, R.id.ll_sel_type, "field 'llSelType' and method 'onViewClicked'");
        target.llSelType = Utils.castView(view, R.id.ll_sel_type, "field 'llSelType'", LinearLayout.class);
        llSelTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_is, "field 'llMemberIs' and method 'onViewClicked'");
        target.llMemberIs = Utils.castView(view, R.id.ll_member_is, "field 'llMemberIs'", LinearLayout.class);
        llMemberIsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discount_is, "field 'llDiscountIs' and method 'onViewClicked'");
        target.llDiscountIs = Utils.castView(view, R.id.ll_discount_is, "field 'llDiscountIs'", LinearLayout.class);
        llDiscountIsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discounts_is, "field 'llDiscountsIs' and method 'onViewClicked'");
        target.llDiscountsIs = Utils.castView(view, R.id.ll_discounts_is, "field 'llDiscountsIs'", LinearLayout.class);
        llDiscountsIsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These fields are bound without listeners and sit between the clickable rows in binding
        // order; order has no effect here, because each lookup is independent.
        target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
        target.etBeginDiscount = Utils.findRequiredViewAsType(source, R.id.et_begin_discount, "field 'etBeginDiscount'", EditText.class);
        target.etEndDiscount = Utils.findRequiredViewAsType(source, R.id.et_end_discount, "field 'etEndDiscount'", EditText.class);
        target.etBeginDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_begin_discount_price, "field 'etBeginDiscountPrice'", EditText.class);
        target.etEndDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_end_discount_price, "field 'etEndDiscountPrice'", EditText.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The description mentions only the method. iv_return has no field on the activity, so the
        // view is kept solely in ivReturnView for later listener removal.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here down, each remaining view is click-only: found, remembered in its private
        // field, and given a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_out, "method 'onViewClicked'");
        llOutView = view;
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
        // The filter rows ll_drawer through ll_pay_type each open a choice in the drawer. The
        // matching tv_* fields bound earlier are where the chosen values are displayed.
        view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
        llDrawerView = view;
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
        view = Utils.findRequiredView(source, R.id.ll_member, "method 'onViewClicked'");
        llMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Start and end dates use separate rows, so onViewClicked receives a distinct view for
        // each and can set tvStartDate or tvEndDate accordingly.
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
        view = Utils.findRequiredView(source, R.id.ll_users, "method 'onViewClicked'");
        llUsersView = view;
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
        view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
        llPayTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_clear and tv_confirm are the last views bound; once this listener is set, every
        // required id has been found and the binding is complete.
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

    @Override
    public void unbind() {
        RetailListActivity target = this.target;
        // A second unbind fails loudly here instead of calling setOnClickListener on the private
        // view fields that the first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, from a local copy, so the guard above is armed even if a later step
        // throws.
        this.target = null;

        // Nulling the activity's fields drops its references to the view hierarchy; the private
        // view fields below are handled separately because they hold the listeners.
        target.tvTitle = null;
        target.ivMore = null;
        target.etContent = null;
        target.rvRetail = null;
        target.slRetail = null;
        target.llRightDrawer = null;
        target.mainDrawerLayout = null;
        target.ivScreen = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvDrawer = null;
        target.tvWarehouseName = null;
        target.tvCustomerName = null;
        target.tvSelType = null;
        target.tvUsers = null;
        target.tvProductType = null;
        target.tvBrand = null;
        target.tvPlace = null;
        target.tvPayType = null;
        target.tvMemberIs = null;
        target.tvDiscountIs = null;
        target.tvDiscountsIs = null;
        target.etBeginMoney = null;
        target.etEndMoney = null;
        target.etBeginQty = null;
        target.etEndQty = null;
        target.llSelType = null;
        target.llMemberIs = null;
        target.llDiscountIs = null;
        target.llDiscountsIs = null;
        target.tvMember = null;
        target.etBeginDiscount = null;
        target.etEndDiscount = null;
        target.etBeginDiscountPrice = null;
        target.etEndDiscountPrice = null;
        target.llBottom = null;

        // Removing the listener matters as well as dropping the reference: each anonymous listener
        // captures target. A view that outlived this binding would otherwise keep the activity
        // reachable and could still call onViewClicked on it.
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        ivScreenView.setOnClickListener(null);
        ivScreenView = null;
        llSelTypeView.setOnClickListener(null);
        llSelTypeView = null;
        llMemberIsView.setOnClickListener(null);
        llMemberIsView = null;
        llDiscountIsView.setOnClickListener(null);
        llDiscountIsView = null;
        llDiscountsIsView.setOnClickListener(null);
        llDiscountsIsView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        llOutView.setOnClickListener(null);
        llOutView = null;
        tvSelView.setOnClickListener(null);
        tvSelView = null;
        llDrawerView.setOnClickListener(null);
        llDrawerView = null;
        llWarehouseNameView.setOnClickListener(null);
        llWarehouseNameView = null;
        llCustomerNameView.setOnClickListener(null);
        llCustomerNameView = null;
        llMemberView.setOnClickListener(null);
        llMemberView = null;
        llStartDateView.setOnClickListener(null);
        llStartDateView = null;
        llEndDateView.setOnClickListener(null);
        llEndDateView = null;
        llUsersView.setOnClickListener(null);
        llUsersView = null;
        llProductTypeView.setOnClickListener(null);
        llProductTypeView = null;
        llBrandView.setOnClickListener(null);
        llBrandView = null;
        llPlaceView.setOnClickListener(null);
        llPlaceView = null;
        llPayTypeView.setOnClickListener(null);
        llPayTypeView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        // tv_confirm is the last of the twenty-three; after this line the binding holds no views,
        // listeners or target.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}

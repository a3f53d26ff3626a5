/*
 * Connects a stock-list screen's layout to the fields of RolListActivity and sends taps on
 * fourteen views to a single handler. The constructor looks up each view by id in a source view
 * tree, stores typed references on the activity and gives the clickable ones a debounced listener
 * that calls target.onViewClicked. The binding keeps its own references to every clickable view so
 * that unbind can detach the listeners later. unbind may run only once after construction; a
 * second call throws.
 */
package com.solnevo.clothing.activity.stock;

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

public class RolListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private RolListActivity target;

    /**
     * These hold the clickable views apart from the activity's fields because several of them,
     * such as the return and add views, have no field on the activity. These references are the
     * only way unbind can reach them to remove their listeners.
     */
    private View ivScreenView;
    private View llSelTypeView;
    private View ivReturnView;
    private View llAddView;
    private View tvSelView;
    private View llDrawerView;
    private View llWarehouseNameView;
    private View llProductTypeView;
    private View llBrandView;
    private View llPlaceView;
    private View llStartDateView;
    private View llEndDateView;
    private View tvClearView;
    private View tvConfirmView;

    public RolListActivity_ViewBinding(RolListActivity target) {
        // The default source is the window's decor view, so the activity's content view must
        // already be set before this runs. Otherwise the required lookups below find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    public RolListActivity_ViewBinding(final RolListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the tree or if the view is not of
        // the given class. The quoted text only names the field in that error message.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvRol = Utils.findRequiredViewAsType(source, R.id.rv_rol, "field 'rvRol'", RecyclerView.class);
        target.slRol = Utils.findRequiredViewAsType(source, R.id.sl_rol, "field 'slRol'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
        target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
        View view;
        // The view is looked up once and then cast, so the instance stored on the activity is the
        // same one that receives the listener. The description names both the field and the method
        // for the error message.
        view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
        target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        ivScreenView = view;
        // Every listener forwards the view itself, so onViewClicked has to tell the fourteen
        // sources apart, for example by the view's id. ButterKnife's debouncing ignores further
        // clicks until it is re-enabled on the main thread, so a fast double tap reaches the
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These text views are only looked up and get no listener. Any changes to them are made by
        // the activity.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        // Like ivScreen, this view is both stored in an activity field and made clickable. That is
        // why it is also cleared in two places in unbind.
        view = Utils.findRequiredView(source, R.id.ll_sel_type, "field 'llSelType' and method 'onViewClicked'");
        target.llSelType = Utils.castView(view, R.id.ll_sel_type, "field 'llSelType'", LinearLayout.class);
        llSelTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The return view has no activity field. Only the listener is attached, and ivReturnView
        // is the sole reference that remains.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        llAddView = view;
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
        view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
        llWarehouseNameView = view;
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
        // Both date rows forward to the same handler. The activity's tvStartDate and tvEndDate,
        // bound earlier, are the text views inside these rows.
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
        // The clear and confirm actions of the drawer also arrive through onViewClicked. They are
        // told apart only by the tapped view.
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
        RolListActivity target = this.target;
        // A null target means the bindings were already cleared. The method throws instead of
        // returning quietly, so a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a reentrant or repeated call fails
        // the check above instead of working on a half-cleared state.
        this.target = null;

        // After this point every bound field on the activity is null. Any code that uses them
        // after unbind, such as a late callback, would fail with a NullPointerException.
        target.etContent = null;
        target.rvRol = null;
        target.slRol = null;
        target.tvTitle = null;
        target.llRightDrawer = null;
        target.mainDrawerLayout = null;
        target.ivScreen = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvDrawer = null;
        target.tvWarehouseName = null;
        target.tvSelType = null;
        target.tvProductType = null;
        target.tvBrand = null;
        target.tvPlace = null;
        target.llSelType = null;

        // Each anonymous listener captures the activity, so a view that outlived the activity
        // would keep it reachable. Removing the listener before dropping the reference breaks that
        // link.
        ivScreenView.setOnClickListener(null);
        ivScreenView = null;
        llSelTypeView.setOnClickListener(null);
        llSelTypeView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        tvSelView.setOnClickListener(null);
        tvSelView = null;
        llDrawerView.setOnClickListener(null);
        llDrawerView = null;
        llWarehouseNameView.setOnClickListener(null);
        llWarehouseNameView = null;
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
        // This is the last of the fourteen clickable views. Any new binding added to the
        // constructor needs a matching pair of lines here.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}

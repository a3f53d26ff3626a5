/*
 * Connects CheckListActivity's fields to views found by id under a root view and routes taps on
 * fifteen views to the activity's onViewClicked. Lookups run in the constructor and throw on the
 * first id that is missing or bound to another widget class, so the layout must hold every id.
 * Views that get a listener are kept in private fields, whether or not the activity also holds
 * them. unbind clears the activity's fields, removes those listeners and nulls the private fields.
 * Calling unbind a second time throws.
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

/**
 * Binds CheckListActivity's @BindView fields and sends its @OnClick views to their handlers.
 */
public class CheckListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind's guard relies on the null.
   */
  private CheckListActivity target;

  /**
   * Listener-holding views, kept only so unbind can remove each listener.
   */
  private View viewIvReturn;

  private View viewIvMore;

  private View viewIvScreen;

  private View viewTvSel;

  private View viewLlStartDate;

  private View viewLlEndDate;

  private View viewLlProductType;

  private View viewLlBrand;

  private View viewLlPlace;

  private View viewLlWarehouseName;

  private View viewLlDrawer;

  private View viewTvConfirm;

  private View viewTvClear;

  private View viewLlAdd;

  private View viewLlSelType;

  /**
   * Uses the window's decor view as the search root; call it after the content view is set.
   */
  public CheckListActivity_ViewBinding(CheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the target parameter is final so the listeners can
   * call it.
   */
  public CheckListActivity_ViewBinding(final CheckListActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings like this set no listener and need no view field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // ivMore is both a field and a tap target: it is found once, cast to ImageView for the field,
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    // The debouncing listener drops repeat taps that come before the last one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All taps end in the one onViewClicked; it must branch on the view's id to act.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    viewIvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    // ll_sel_type is bound as the LinearLayout field llSelType and is also a tap target;
    // tv_sel_type below is only a field.
    view = Utils.findRequiredView(source, R.id.ll_sel_type, "field 'llSelType' and method 'onViewClicked'");
    target.llSelType = Utils.castView(view, R.id.ll_sel_type, "field 'llSelType'", LinearLayout.class);
    viewLlSelType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
    // mainDrawerLayout and llRightDrawer are only bound; opening or closing the drawer is not done
    // in this class.
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.etDateQty = Utils.findRequiredViewAsType(source, R.id.et_date_qty, "field 'etDateQty'", EditText.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.rvCheck = Utils.findRequiredViewAsType(source, R.id.rv_check, "field 'rvCheck'", RecyclerView.class);
    // slCheck needs a SwipeRefreshLayout under sl_check; no refresh listener is set here.
    target.slCheck = Utils.findRequiredViewAsType(source, R.id.sl_check, "field 'slCheck'", SwipeRefreshLayout.class);
    // From here every view is a tap target with no activity field, so only its view field keeps
    // it.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    viewIvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    viewTvSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
    viewLlStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
    viewLlEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type, "method 'onViewClicked'");
    viewLlProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
    viewLlBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "method 'onViewClicked'");
    viewLlPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    viewLlWarehouseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    viewLlDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_confirm and tv_clear get the same handler as the rest; onViewClicked must separate them
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_add is the last tap target bound; if any lookup above throws, it and the later bindings
    // stay unset.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    viewLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckListActivity target = this.target;
    // A second unbind stops here with an exception rather than failing on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the guard above catch any later unbind.
    this.target = null;

    // Each field the constructor set is reset, so the activity holds no view after unbind.
    target.tvTitle = null;
    target.etContent = null;
    target.ivMore = null;
    target.ivScreen = null;
    target.llRightDrawer = null;
    target.llSelType = null;
    target.tvSelType = null;
    target.mainDrawerLayout = null;
    target.tvDrawer = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvProductType = null;
    target.tvBrand = null;
    target.tvPlace = null;
    target.etDateQty = null;
    target.tvWarehouseName = null;
    target.rvCheck = null;
    target.slCheck = null;

    // Listeners are removed before each view field is dropped, so the views no longer call into
    // the activity. The order of these pairs differs from the constructor's and does not matter.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvScreen.setOnClickListener(null);
    viewIvScreen = null;
    viewTvSel.setOnClickListener(null);
    viewTvSel = null;
    viewLlStartDate.setOnClickListener(null);
    viewLlStartDate = null;
    viewLlEndDate.setOnClickListener(null);
    viewLlEndDate = null;
    viewLlProductType.setOnClickListener(null);
    viewLlProductType = null;
    viewLlBrand.setOnClickListener(null);
    viewLlBrand = null;
    viewLlPlace.setOnClickListener(null);
    viewLlPlace = null;
    viewLlWarehouseName.setOnClickListener(null);
    viewLlWarehouseName = null;
    viewLlDrawer.setOnClickListener(null);
    viewLlDrawer = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
    // ll_sel_type, bound third in the constructor, is released last; as a field view it was also
    // nulled above.
    viewLlSelType.setOnClickListener(null);
    viewLlSelType = null;
  }
}

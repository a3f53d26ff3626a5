/*
 * Connects a MoveListActivity to its inflated layout through ButterKnife. The constructor looks up
 * each required view under the source root and stores it in the activity's fields. It also
 * attaches a debounced click listener to fifteen views, and every one of those listeners forwards
 * to the activity's single onViewClicked method. Each clicked view is kept in a private field so
 * unbind can later detach its listener. The constructor runs once, after the layout is in place,
 * and unbind may run at most once afterwards, since a second call throws.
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
 * Implements Unbinder so the owner can release every view reference and click listener with one
 * unbind call.
 */
public class MoveListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that null as its already-cleared flag.
   */
  private MoveListActivity target;

  /**
   * Kept only so unbind can remove the listener set on the iv_screen view; each of the view fields
   * below plays the same role for one other clickable view.
   */
  private View view7f0901e9;

  private View view7f0902e8;

  private View view7f0901e1;

  private View view7f090232;

  private View view7f09061a;

  private View view7f090263;

  private View view7f090324;

  private View view7f090325;

  private View view7f0902be;

  private View view7f090245;

  private View view7f0902a3;

  private View view7f0902fb;

  private View view7f090265;

  private View view7f090554;

  private View view7f09055d;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the first required lookup fails.
   */
  public MoveListActivity_ViewBinding(MoveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, using its description string, when the id
   * is absent from source, and castView throws when the view is not of the requested class. A
   * layout that drops or retypes one of these ids therefore fails here at bind time rather than
   * later as a null field.
   */
  public MoveListActivity_ViewBinding(final MoveListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be both stored for unbind and given
    // a listener.
    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvMove = Utils.findRequiredViewAsType(source, R.id.rv_move, "field 'rvMove'", RecyclerView.class);
    target.slMove = Utils.findRequiredViewAsType(source, R.id.sl_move, "field 'slMove'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // iv_screen is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    view7f0901e9 = view;
    // DebouncingOnClickListener suppresses a click that lands right after an accepted one, so a
    // fast double tap calls onViewClicked only once. Because every listener here routes to the
    // same method, onViewClicked must tell the views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvWarehouseName2 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name2, "field 'tvWarehouseName2'", TextView.class);
    target.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.etBeginMoney = Utils.findRequiredViewAsType(source, R.id.et_begin_money, "field 'etBeginMoney'", EditText.class);
    target.etEndMoney = Utils.findRequiredViewAsType(source, R.id.et_end_money, "field 'etEndMoney'", TextView.class);
    target.etBeginQty = Utils.findRequiredViewAsType(source, R.id.et_begin_qty, "field 'etBeginQty'", EditText.class);
    target.etEndQty = Utils.findRequiredViewAsType(source, R.id.et_end_qty, "field 'etEndQty'", TextView.class);
    // ll_sel_type, like iv_screen, is bound to a field and also receives a listener from the same
    // lookup.
    view = Utils.findRequiredView(source, R.id.ll_sel_type, "field 'llSelType' and method 'onViewClicked'");
    target.llSelType = Utils.castView(view, R.id.ll_sel_type, "field 'llSelType'", LinearLayout.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_return and every view bound after it has no activity field; only its listener is
    // attached, and the view is kept here solely so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name2, "method 'onViewClicked'");
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type, "method 'onViewClicked'");
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "method 'onViewClicked'");
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
    view7f0902fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f09055d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target before touching any field, so a second call hits the IllegalStateException
   * check instead of running on already-nulled fields.
   */
  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled before the activity's fields are cleared.
    MoveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding the view hierarchy, and any later
    // use of these fields in the activity throws NullPointerException.
    target.etContent = null;
    target.rvMove = null;
    target.slMove = null;
    target.tvTitle = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;
    target.ivScreen = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvDrawer = null;
    target.tvWarehouseName = null;
    target.tvWarehouseName2 = null;
    target.tvSelType = null;
    target.tvProductType = null;
    target.tvBrand = null;
    target.tvPlace = null;
    target.etBeginMoney = null;
    target.etEndMoney = null;
    target.etBeginQty = null;
    target.etEndQty = null;
    target.llSelType = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity as target; the stored view reference is then dropped too.
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
  }
}

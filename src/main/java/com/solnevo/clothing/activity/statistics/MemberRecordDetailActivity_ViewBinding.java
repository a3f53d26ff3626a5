/*
 * The constructor fills twenty-six view fields of the activity from a root view. It also attaches
 * a listener forwarding to onViewClicked on fourteen views, three of which (tvOrder, tvProduct and
 * tvDate) are fields as well. Each click view is also kept in a field of this class. unbind must
 * follow construction and may run only once: it nulls every activity field, detaches every
 * listener and drops the kept views.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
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

/** Binds MemberRecordDetailActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class MemberRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone, and a
   * second unbind throws.
   */
  private MemberRecordDetailActivity target;

  /**
   * Each click view is kept in its own field so that unbind can remove the listener attached to
   * it.
   */
  private View ivScreenClickView;

  private View ivReturnClickView;

  private View tvOrderClickView;

  private View tvProductClickView;

  private View tvConfirmClickView;

  private View tvClearClickView;

  private View tvDateClickView;

  private View llWarehouseNameClickView;

  private View llCustomerNameClickView;

  private View llDrawerClickView;

  private View llPaytypeNameClickView;

  private View llProductTypeNameClickView;

  private View llStartdayClickView;

  private View llEnddayClickView;

  public MemberRecordDetailActivity_ViewBinding(MemberRecordDetailActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call it.
   */
  public MemberRecordDetailActivity_ViewBinding(final MemberRecordDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a separate lookup before being cast, given a listener, or
    // both.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the member in that error.
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvSavings = Utils.findRequiredViewAsType(source, R.id.tv_savings, "field 'tvSavings'", TextView.class);
    // tvOrder is both a field and a click target, so the view is found once, cast into the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderClickView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tvOrder: one lookup that serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    tvProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain fields that follow have no click handling.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.slOrder = Utils.findRequiredViewAsType(source, R.id.sl_order, "field 'slOrder'", SwipeRefreshLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.slProduct = Utils.findRequiredViewAsType(source, R.id.sl_product, "field 'slProduct'", SwipeRefreshLayout.class);
    // tvDate is the third view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPaytypeName = Utils.findRequiredViewAsType(source, R.id.tv_paytype_name, "field 'tvPaytypeName'", TextView.class);
    target.tvProductTypeName = Utils.findRequiredViewAsType(source, R.id.tv_product_type_name, "field 'tvProductTypeName'", TextView.class);
    target.tvKdqty = Utils.findRequiredViewAsType(source, R.id.tv_kdqty, "field 'tvKdqty'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.tvKdjj = Utils.findRequiredViewAsType(source, R.id.tv_kdjj, "field 'tvKdjj'", TextView.class);
    // From here on the views are click-only: no activity field holds them, only the ClickView
    // fields of this class.
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    ivScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer filter rows all forward to the same onViewClicked, which receives the clicked
    // view and so can tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    llWarehouseNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
    llCustomerNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paytype_name, "method 'onViewClicked'");
    llPaytypeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type_name, "method 'onViewClicked'");
    llProductTypeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start-day and end-day rows are also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    llStartdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endday, "method 'onViewClicked'");
    llEnddayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Assumes the constructor completed, since every ClickView field is dereferenced without a null
   * check.
   */
  @Override
  public void unbind() {
    MemberRecordDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including the three that are also click targets.
    target.mainDrawerLayout = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvRank = null;
    target.tvPhone = null;
    target.tvIntegral = null;
    target.tvSavings = null;
    target.tvOrder = null;
    target.tvProduct = null;
    target.rvOrder = null;
    target.slOrder = null;
    target.rvProduct = null;
    target.slProduct = null;
    target.tvDate = null;
    target.tvDrawer = null;
    target.llRightDrawer = null;
    target.tvWarehouseName = null;
    target.tvCustomerName = null;
    target.tvPaytypeName = null;
    target.tvProductTypeName = null;
    target.tvKdqty = null;
    target.tvTotal = null;
    target.llDate = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.tvKdjj = null;

    // Detaches each listener before dropping the view, so a view that outlives the binding no
    // longer calls into the activity.
    ivScreenClickView.setOnClickListener(null);
    ivScreenClickView = null;
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    tvOrderClickView.setOnClickListener(null);
    tvOrderClickView = null;
    tvProductClickView.setOnClickListener(null);
    tvProductClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    llWarehouseNameClickView.setOnClickListener(null);
    llWarehouseNameClickView = null;
    llCustomerNameClickView.setOnClickListener(null);
    llCustomerNameClickView = null;
    llDrawerClickView.setOnClickListener(null);
    llDrawerClickView = null;
    llPaytypeNameClickView.setOnClickListener(null);
    llPaytypeNameClickView = null;
    llProductTypeNameClickView.setOnClickListener(null);
    llProductTypeNameClickView = null;
    llStartdayClickView.setOnClickListener(null);
    llStartdayClickView = null;
    llEnddayClickView.setOnClickListener(null);
    llEnddayClickView = null;
  }
}

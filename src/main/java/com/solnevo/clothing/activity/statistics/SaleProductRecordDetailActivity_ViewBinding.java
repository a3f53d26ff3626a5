/*
 * Attaches the views of SaleProductRecordDetailActivity's layout to the activity's fields and
 * routes taps on fourteen views to its single onViewClicked(View) handler; unbind later undoes all
 * of it. The constructor does every lookup at once, so the layout must already be in place when it
 * runs. The target and each clickable view are kept in this object's fields, and unbind uses them
 * to clear the activity's fields and detach the listeners. After unbind the object holds no views
 * and cannot be used again.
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

/** Binds SaleProductRecordDetailActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class SaleProductRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been unbound, which is how a second unbind call is caught.
   */
  private SaleProductRecordDetailActivity target;

  /**
   * Each ...ClickView field holds a view that was given a listener and is kept only so unbind can
   * detach it; the activity never sees these references.
   */
  private View ivReturnClickView;

  private View llBusinessClickView;

  private View llCustomerNameClickView;

  private View llPaytypeNameClickView;

  private View llMemberNameClickView;

  private View llDrawerClickView;

  private View llWarehouseNameClickView;

  private View tvConfirmClickView;

  private View tvClearClickView;

  private View ivScreenClickView;

  private View tvDateClickView;

  private View llStartdayClickView;

  private View llEnddayClickView;

  private View llProductTypeNameClickView;

  public SaleProductRecordDetailActivity_ViewBinding(SaleProductRecordDetailActivity target) {
    // Searches from the window's decor view, so this overload only finds views once the activity's
    // content view has been set; called earlier, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id used below; each lookup is required, so a
   * layout lacking even one id makes the constructor throw instead of leaving a null field.
   */
  public SaleProductRecordDetailActivity_ViewBinding(final SaleProductRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted text names the field in the
    // exception raised when the id is absent or the view is not an ImageView.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvProperties = Utils.findRequiredViewAsType(source, R.id.tv_properties, "field 'tvProperties'", TextView.class);
    // tvDate is both a field and a click source, so the view is looked up once as a plain View and
    // then cast, rather than searched for twice.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView; if not, construction stops here
    // with the field named in the error.
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    // The debouncing listener ignores a tap that arrives while an earlier accepted tap is still
    // pending on the main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same handler with the tapped view, so onViewClicked must
        // tell the fourteen sources apart by view id. The anonymous class captures the final
        // target parameter, which is why unbind must detach these listeners before the views stop
        // referencing the activity.
        target.onViewClicked(p0);
      }
    });
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSumml = Utils.findRequiredViewAsType(source, R.id.tv_summl, "field 'tvSumml'", TextView.class);
    target.tvSummll = Utils.findRequiredViewAsType(source, R.id.tv_summll, "field 'tvSummll'", TextView.class);
    target.rvRetail = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvRetail'", RecyclerView.class);
    target.slRetail = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slRetail'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvPaytypeName = Utils.findRequiredViewAsType(source, R.id.tv_paytype_name, "field 'tvPaytypeName'", TextView.class);
    target.tvProductTypeName = Utils.findRequiredViewAsType(source, R.id.tv_product_type_name, "field 'tvProductTypeName'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    // From here on the views are needed only as click sources, so they get no activity field; the
    // reference lives solely in the matching ...ClickView field.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business, "method 'onViewClicked'");
    llBusinessClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_paytype_name, "method 'onViewClicked'");
    llPaytypeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_name, "method 'onViewClicked'");
    llMemberNameClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    llWarehouseNameClickView = view;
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
    // Last lookup; if any lookup before it threw, the listeners already set stay attached, since
    // the binding object is never returned and its unbind cannot be called.
    view = Utils.findRequiredView(source, R.id.ll_product_type_name, "method 'onViewClicked'");
    llProductTypeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared before any view is touched, so the
    // binding is marked finished at the start.
    SaleProductRecordDetailActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout; any later access to them
    // by the activity dereferences null.
    target.ivProduct = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvProperties = null;
    target.tvDate = null;
    target.tvQuantity = null;
    target.tvTotal = null;
    target.tvSumml = null;
    target.tvSummll = null;
    target.rvRetail = null;
    target.slRetail = null;
    target.ivScreen = null;
    target.tvTitle = null;
    target.mainDrawerLayout = null;
    target.tvWarehouseName = null;
    target.tvCustomerName = null;
    target.tvMemberName = null;
    target.tvPaytypeName = null;
    target.tvProductTypeName = null;
    target.tvDrawer = null;
    target.llRightDrawer = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.tvBusiness = null;
    target.llDate = null;

    // Each clickable view loses its listener before its field is dropped, because that listener
    // still refers to the activity; the order among the views does not matter.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    llBusinessClickView.setOnClickListener(null);
    llBusinessClickView = null;
    llCustomerNameClickView.setOnClickListener(null);
    llCustomerNameClickView = null;
    llPaytypeNameClickView.setOnClickListener(null);
    llPaytypeNameClickView = null;
    llMemberNameClickView.setOnClickListener(null);
    llMemberNameClickView = null;
    llDrawerClickView.setOnClickListener(null);
    llDrawerClickView = null;
    llWarehouseNameClickView.setOnClickListener(null);
    llWarehouseNameClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    ivScreenClickView.setOnClickListener(null);
    ivScreenClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    llStartdayClickView.setOnClickListener(null);
    llStartdayClickView = null;
    llEnddayClickView.setOnClickListener(null);
    llEnddayClickView = null;
    // After this line every field of the binding is null, so it keeps no reference to the activity
    // or its layout.
    llProductTypeNameClickView.setOnClickListener(null);
    llProductTypeNameClickView = null;
  }
}

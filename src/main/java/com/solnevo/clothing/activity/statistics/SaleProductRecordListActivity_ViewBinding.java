/*
 * Connects SaleProductRecordListActivity's layout to the activity: thirty-two views are assigned
 * to activity fields and twenty-one views get a tap listener that forwards to the one
 * onViewClicked(View) method. All lookups happen in the constructor in a single pass, and any
 * missing id or wrong view type stops it with an exception. unbind reverses the work by nulling
 * the activity's fields and removing every listener through the ...ClickView references kept here.
 * It may be called only once; a second call throws.
 */
package com.solnevo.clothing.activity.statistics;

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

/** Binds SaleProductRecordListActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class SaleProductRecordListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; becomes null in unbind, which is what the guard there checks.
   */
  private SaleProductRecordListActivity target;

  /**
   * Each ...ClickView field keeps a view that received a listener, solely so unbind can remove
   * that listener later.
   */
  private View ivScreenClickView;

  private View llDrawerClickView;

  private View llMemberNameClickView;

  private View llPaytypeNameClickView;

  private View llEnddayClickView;

  private View llStartdayClickView;

  private View tvDateClickView;

  private View tvClearClickView;

  private View tvConfirmClickView;

  private View llBusinessClickView;

  private View llProductTypeNameClickView;

  private View llWarehouseNameClickView;

  private View llCustomerNameClickView;

  /**
   * ivQr and tvSel are click sources only; the activity has no field for either view.
   */
  private View ivQrClickView;

  private View tvSelClickView;

  private View ivReturnClickView;

  /**
   * llProduct, llQty, llPrice, llMl and llMll are the last five listeners attached in the
   * constructor and the last five removed in unbind.
   */
  private View llProductClickView;

  private View llQtyClickView;

  private View llPriceClickView;

  private View llMlClickView;

  private View llMllClickView;

  public SaleProductRecordListActivity_ViewBinding(SaleProductRecordListActivity target) {
    // Uses the window's decor view as the search root, so it works only after the activity's
    // content view is set; before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with the expected type; the lookups run in order and
   * the first failure aborts the rest.
   */
  public SaleProductRecordListActivity_ViewBinding(final SaleProductRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvProductTypeName = Utils.findRequiredViewAsType(source, R.id.tv_product_type_name, "field 'tvProductTypeName'", TextView.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // The field slRetail is filled from the id sl_draft, so a layout change must keep that id
    // rather than one matching the field name.
    target.slRetail = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slRetail'", SwipeRefreshLayout.class);
    target.rvRetail = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvRetail'", RecyclerView.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.tvPaytypeName = Utils.findRequiredViewAsType(source, R.id.tv_paytype_name, "field 'tvPaytypeName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    // tvDate serves both as a field and as a click source, so it is found once and then cast to
    // TextView, reusing the same view for the listener.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    // The debouncing listener drops a tap that comes while an earlier accepted tap is still
    // waiting on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty-one listeners pass the tapped view to the same onViewClicked, so the activity
        // has to branch on the view's id; the captured target is why unbind must detach each one.
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    // These text and image views are plain fields with no listener; taps on the ll_ ids bound
    // further down reach onViewClicked with those ll_ views, not with these.
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.ivQty = Utils.findRequiredViewAsType(source, R.id.iv_qty, "field 'ivQty'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvMl = Utils.findRequiredViewAsType(source, R.id.tv_ml, "field 'tvMl'", TextView.class);
    target.ivMl = Utils.findRequiredViewAsType(source, R.id.iv_ml, "field 'ivMl'", ImageView.class);
    target.tvMll = Utils.findRequiredViewAsType(source, R.id.tv_mll, "field 'tvMll'", TextView.class);
    target.ivMll = Utils.findRequiredViewAsType(source, R.id.iv_mll, "field 'ivMll'", ImageView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSumml = Utils.findRequiredViewAsType(source, R.id.tv_summl, "field 'tvSumml'", TextView.class);
    target.tvSummll = Utils.findRequiredViewAsType(source, R.id.tv_summll, "field 'tvSummll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etContent is bound as a field only; no listener is attached here, so any reaction to its
    // text is left to the activity.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // From here on each view is needed only as a click source, so nothing is written into the
    // activity; the reference is stored only in the matching ...ClickView field.
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_paytype_name, "method 'onViewClicked'");
    llPaytypeNameClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    llStartdayClickView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_product_type_name, "method 'onViewClicked'");
    llProductTypeNameClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
    llCustomerNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    ivQrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    tvSelClickView = view;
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
    // The five listeners from here to the end are attached to ll_product, ll_qty, ll_price, ll_ml
    // and ll_mll, and each hands its own view to the handler, so they differ only in id.
    view = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
    llProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qty, "method 'onViewClicked'");
    llQtyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ml, "method 'onViewClicked'");
    llMlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if an earlier one threw, the listeners already attached remain, because the
    // half-built binding is never returned and its unbind cannot run.
    view = Utils.findRequiredView(source, R.id.ll_mll, "method 'onViewClicked'");
    llMllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared at once, so the binding counts as
    // unbound before any view is touched.
    SaleProductRecordListActivity target = this.target;
    // Unbinding twice is treated as an error, not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its hold on the layout; code that reads them
    // afterwards gets null.
    target.tvTitle = null;
    target.tvBusiness = null;
    target.tvProductTypeName = null;
    target.mainDrawerLayout = null;
    target.slRetail = null;
    target.rvRetail = null;
    target.llRightDrawer = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.tvPaytypeName = null;
    target.tvMemberName = null;
    target.tvDrawer = null;
    target.llDate = null;
    target.tvDate = null;
    target.tvCustomerName = null;
    target.tvWarehouseName = null;
    target.tvProduct = null;
    target.ivProduct = null;
    target.tvQty = null;
    target.ivQty = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvMl = null;
    target.ivMl = null;
    target.tvMll = null;
    target.ivMll = null;
    target.tvQuantity = null;
    target.tvTotal = null;
    target.tvSumml = null;
    target.tvSummll = null;
    target.ivScreen = null;
    // etContent is cleared like the rest even though it never had a listener, because it was still
    // assigned in the constructor.
    target.etContent = null;

    // Listeners are removed before the references are dropped, because each listener still points
    // at the activity; the order among the twenty-one views is not significant.
    ivScreenClickView.setOnClickListener(null);
    ivScreenClickView = null;
    llDrawerClickView.setOnClickListener(null);
    llDrawerClickView = null;
    llMemberNameClickView.setOnClickListener(null);
    llMemberNameClickView = null;
    llPaytypeNameClickView.setOnClickListener(null);
    llPaytypeNameClickView = null;
    llEnddayClickView.setOnClickListener(null);
    llEnddayClickView = null;
    llStartdayClickView.setOnClickListener(null);
    llStartdayClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    llBusinessClickView.setOnClickListener(null);
    llBusinessClickView = null;
    llProductTypeNameClickView.setOnClickListener(null);
    llProductTypeNameClickView = null;
    llWarehouseNameClickView.setOnClickListener(null);
    llWarehouseNameClickView = null;
    llCustomerNameClickView.setOnClickListener(null);
    llCustomerNameClickView = null;
    ivQrClickView.setOnClickListener(null);
    ivQrClickView = null;
    tvSelClickView.setOnClickListener(null);
    tvSelClickView = null;
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    llProductClickView.setOnClickListener(null);
    llProductClickView = null;
    llQtyClickView.setOnClickListener(null);
    llQtyClickView = null;
    llPriceClickView.setOnClickListener(null);
    llPriceClickView = null;
    llMlClickView.setOnClickListener(null);
    llMlClickView = null;
    // After this line every field of the binding is null, so it keeps no link to the activity or
    // any of its views.
    llMllClickView.setOnClickListener(null);
    llMllClickView = null;
  }
}

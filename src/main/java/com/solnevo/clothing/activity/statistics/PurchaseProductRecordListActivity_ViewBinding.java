/*
 * Wires PurchaseProductRecordListActivity to its layout in the same manner as the detail binding.
 * One constructor pass finds twenty-five views for the activity's fields and attaches a debouncing
 * click listener to eighteen views, each of which forwards the clicked view to onViewClicked.
 * Compared with the detail screen it adds an EditText, several label and icon pairs, and more
 * clickable views. unbind reverses the pass once, clearing fields before listeners.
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

public class PurchaseProductRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. The listeners do not read this field; they close over the constructor
   * argument instead.
   */
  private PurchaseProductRecordListActivity target;

  /**
   * There is one field per listener-bearing view, eighteen in all, in the same order that the
   * constructor wires them and unbind unwires them. Adding a clickable view means touching all
   * three places.
   */
  private View ivScreenView;

  private View tvDateView;

  private View ivReturnView;

  private View ivQrView;

  private View llProductView;

  private View llQtyView;

  private View llPriceView;

  private View tvSelView;

  private View llDrawerView;

  private View llWarehouseNameView;

  private View llSupplierNameView;

  private View llStartdayView;

  private View llEnddayView;

  private View llProductNameView;

  private View llPaytypeNameView;

  private View llProductTypeNameView;

  private View tvClearView;

  private View tvConfirmView;

  /**
   * Convenience form that searches the whole window through the decor view. Calling it before the
   * content view exists means tv_title is not found, and the constructor throws at its first
   * lookup.
   */
  public PurchaseProductRecordListActivity_ViewBinding(PurchaseProductRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All forty-one ids used below are required, so the source layout must contain each one. If one
   * is absent or of another class, an IllegalStateException is thrown at that point and earlier
   * assignments remain.
   */
  public PurchaseProductRecordListActivity_ViewBinding(PurchaseProductRecordListActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // etContent is the only EditText bound here. It gets no listener, so any text handling has to
    // live in the activity.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvRetail = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvRetail'", RecyclerView.class);
    // As on the detail screen, slRetail is looked up under sl_draft.
    target.slRetail = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slRetail'", SwipeRefreshLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    View view;
    // When a view is needed both as a field and as a click source, one lookup serves both.
    // findRequiredView returns a plain View, castView checks that it is an ImageView before
    // storing it in the field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDate follows the same pattern. A tv_date that is not a TextView fails here, after
    // ivScreen's listener is already attached.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These assignments need no listener, so unbind only nulls them. Their order only decides
    // which missing id is reported first.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPaytypeName = Utils.findRequiredViewAsType(source, R.id.tv_paytype_name, "field 'tvPaytypeName'", TextView.class);
    target.tvProductTypeName = Utils.findRequiredViewAsType(source, R.id.tv_product_type_name, "field 'tvProductTypeName'", TextView.class);
    // tvProduct, tvQty and tvPrice each pair with an ImageView, while clicks are taken by the
    // separate ids ll_product, ll_qty and ll_price. Those are wired below and are never stored in
    // the activity.
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.ivQty = Utils.findRequiredViewAsType(source, R.id.iv_qty, "field 'ivQty'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only views such as iv_qr are fetched without a cast, since only setOnClickListener is
    // called on them.
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    ivQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
    llProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qty, "method 'onViewClicked'");
    llQtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_sel gets a listener like the views around it. Because the debouncing flag is shared, a
    // tap here right after a tap elsewhere can be dropped.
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
    view = Utils.findRequiredView(source, R.id.ll_supplier_name, "method 'onViewClicked'");
    llSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    llStartdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endday, "method 'onViewClicked'");
    llEnddayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_product_name pairs with the tvProductName field bound above. It is the one filter view
    // here that the detail binding lacks.
    view = Utils.findRequiredView(source, R.id.ll_product_name, "method 'onViewClicked'");
    llProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paytype_name, "method 'onViewClicked'");
    llPaytypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type_name, "method 'onViewClicked'");
    llProductTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_confirm is the last view wired. If the constructor gets past this point, all eighteen
    // listener fields are non-null, which unbind relies on.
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
   * Undoes the constructor once. The activity reference is taken and cleared, the twenty-five
   * fields are nulled, and then the eighteen listeners are detached.
   */
  @Override
  public void unbind() {
    PurchaseProductRecordListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with a clear message instead
    // of running into the already cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer points at any bound view, and reads through these fields
    // return null.
    target.tvTitle = null;
    target.etContent = null;
    target.rvRetail = null;
    target.slRetail = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;
    target.ivScreen = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.tvDrawer = null;
    target.tvWarehouseName = null;
    target.tvSupplierName = null;
    target.tvProductName = null;
    target.tvPaytypeName = null;
    target.tvProductTypeName = null;
    target.tvProduct = null;
    target.ivProduct = null;
    target.tvQty = null;
    target.ivQty = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvTotal = null;
    target.tvQuantity = null;

    // Removing the listeners is what ends the views' hold on the activity, because each anonymous
    // listener captured the target argument. Nulling the View fields then leaves the binder
    // holding nothing.
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivQrView.setOnClickListener(null);
    ivQrView = null;
    llProductView.setOnClickListener(null);
    llProductView = null;
    llQtyView.setOnClickListener(null);
    llQtyView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
    llWarehouseNameView.setOnClickListener(null);
    llWarehouseNameView = null;
    llSupplierNameView.setOnClickListener(null);
    llSupplierNameView = null;
    llStartdayView.setOnClickListener(null);
    llStartdayView = null;
    llEnddayView.setOnClickListener(null);
    llEnddayView = null;
    llProductNameView.setOnClickListener(null);
    llProductNameView = null;
    llPaytypeNameView.setOnClickListener(null);
    llPaytypeNameView = null;
    llProductTypeNameView.setOnClickListener(null);
    llProductTypeNameView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

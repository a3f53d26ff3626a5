/*
 * Connects a ProductRecordDetailActivity to the views in its layout, and later detaches it. The
 * two-argument constructor looks up each text view and the two cost layouts by id and stores them
 * in the activity's fields. It also wires the start-day and end-day rows to the activity's
 * onViewClicked. Every lookup is required, so the constructor must run after the activity's
 * content view is set. unbind reverses the binding by clearing the stored views and both click
 * listeners, and it may run only once per binding.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class ProductRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ProductRecordDetailActivity target;

  /**
   * Start-day row, kept only so unbind can remove its click listener.
   */
  private View view7f0902ff;

  /**
   * End-day row, kept for the same reason as the start-day row.
   */
  private View view7f090267;

  /**
   * Binds against the window's decor view, so the whole activity layout is searched; the window
   * must already hold the content view or the first lookup throws.
   */
  public ProductRecordDetailActivity_ViewBinding(ProductRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose subtree holds all the listed ids can serve as source; lookups run in the order
   * written and stop at the first missing id.
   */
  public ProductRecordDetailActivity_ViewBinding(final ProductRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // given class, and the quoted text names the field in that error message.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductid = Utils.findRequiredViewAsType(source, R.id.tv_productid, "field 'tvProductid'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvParname = Utils.findRequiredViewAsType(source, R.id.tv_parname, "field 'tvParname'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvPurchaseRkQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_rk_quantity, "field 'tvPurchaseRkQuantity'", TextView.class);
    target.tvPurchaseRkPrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_rk_price, "field 'tvPurchaseRkPrice'", TextView.class);
    target.tvPurchaseThQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_th_quantity, "field 'tvPurchaseThQuantity'", TextView.class);
    target.tvPurchaseThPrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_th_price, "field 'tvPurchaseThPrice'", TextView.class);
    target.tvAllPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_all_purchase_quantity, "field 'tvAllPurchaseQuantity'", TextView.class);
    target.tvAllPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_all_purchase_price, "field 'tvAllPurchasePrice'", TextView.class);
    target.tvSaleCdQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sale_cd_quantity, "field 'tvSaleCdQuantity'", TextView.class);
    target.tvSaleCdPrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_cd_price, "field 'tvSaleCdPrice'", TextView.class);
    target.tvSaleThQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sale_th_quantity, "field 'tvSaleThQuantity'", TextView.class);
    target.tvSaleThPrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_th_price, "field 'tvSaleThPrice'", TextView.class);
    target.tvAllSaleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_quantity, "field 'tvAllSaleQuantity'", TextView.class);
    target.tvAllSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_price, "field 'tvAllSalePrice'", TextView.class);
    target.tvAvgCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_cost_price, "field 'tvAvgCostPrice'", TextView.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    // The cost block is bound as a LinearLayout rather than a text view, as is llRetailCost below.
    target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
    target.tvRetailCdQuantity = Utils.findRequiredViewAsType(source, R.id.tv_retail_cd_quantity, "field 'tvRetailCdQuantity'", TextView.class);
    target.tvRetailCdPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_cd_price, "field 'tvRetailCdPrice'", TextView.class);
    target.tvRetailThQuantity = Utils.findRequiredViewAsType(source, R.id.tv_retail_th_quantity, "field 'tvRetailThQuantity'", TextView.class);
    target.tvRetailThPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_th_price, "field 'tvRetailThPrice'", TextView.class);
    target.tvAllRetailQuantity = Utils.findRequiredViewAsType(source, R.id.tv_all_retail_quantity, "field 'tvAllRetailQuantity'", TextView.class);
    target.tvAllRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_retail_price, "field 'tvAllRetailPrice'", TextView.class);
    target.tvAvgRetailCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_retail_cost_price, "field 'tvAvgRetailCostPrice'", TextView.class);
    target.llRetailCost = Utils.findRequiredViewAsType(source, R.id.ll_retail_cost, "field 'llRetailCost'", LinearLayout.class);
    // The start-day row is not stored on the activity and only receives a click handler; the same
    // local variable is reused for the end-day row.
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    view7f0902ff = view;
    // The debouncing listener drops a click that comes in before an earlier debounced click has
    // finished posting, so a quick double tap reaches onViewClicked once, with the tapped row as
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endday, "method 'onViewClicked'");
    view7f090267 = view;
    // Both rows share the activity's single onViewClicked handler and differ only in the view
    // passed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductRecordDetailActivity target = this.target;
    // Guards against a second unbind, since this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views so they are not used after
    // unbinding.
    target.tvProductName = null;
    target.tvProductid = null;
    target.tvType = null;
    target.tvStandard = null;
    target.tvBarcode = null;
    target.tvUnit = null;
    target.tvParname = null;
    target.tvBuyPrice = null;
    target.tvSalePrice = null;
    target.tvArea = null;
    target.tvSupplier = null;
    target.tvPurchaseRkQuantity = null;
    target.tvPurchaseRkPrice = null;
    target.tvPurchaseThQuantity = null;
    target.tvPurchaseThPrice = null;
    target.tvAllPurchaseQuantity = null;
    target.tvAllPurchasePrice = null;
    target.tvSaleCdQuantity = null;
    target.tvSaleCdPrice = null;
    target.tvSaleThQuantity = null;
    target.tvSaleThPrice = null;
    target.tvAllSaleQuantity = null;
    target.tvAllSalePrice = null;
    target.tvAvgCostPrice = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.llCost = null;
    target.tvRetailCdQuantity = null;
    target.tvRetailCdPrice = null;
    target.tvRetailThQuantity = null;
    target.tvRetailThPrice = null;
    target.tvAllRetailQuantity = null;
    target.tvAllRetailPrice = null;
    target.tvAvgRetailCostPrice = null;
    target.llRetailCost = null;

    // The row listeners are removed as well, so the rows no longer call into an activity whose
    // fields are now null.
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
  }
}

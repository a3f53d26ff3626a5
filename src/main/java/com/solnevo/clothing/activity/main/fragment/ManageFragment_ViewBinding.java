/*
 * Wires a ManageFragment to its inflated layout. The constructor finds five image views and stores
 * them straight into the fragment's fields. It then finds twenty clickable rows, keeps each in a
 * private field, and gives each a debounced listener that passes the tapped view to the fragment's
 * single onViewClicked handler. unbind() undoes this once: it drops the fragment reference, nulls
 * the image fields and removes every row's listener. The constructor must run before the fragment
 * reads those fields, and unbind may be called only once per binding.
 */
package com.solnevo.clothing.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

/**
 * Holds only what unbind needs: the target fragment and each row that was given a listener.
 */
public class ManageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private ManageFragment target;

  /**
   * Row views are kept only so unbind can detach their listeners; the fragment gets no field for
   * them.
   */
  private View llPrintStyle;

  private View llProperties3;

  private View llProperties4;

  private View llProperties5;

  private View llExchange;

  private View llMemberRank;

  private View llMemberRecharge;

  private View llMember;

  private View llProductType;

  private View llProduct;

  private View llCustomer;

  private View llSupplier;

  private View llWarehouse;

  private View llPayType;

  private View llPrint;

  private View llColor;

  private View llSize;

  private View llSale;

  private View llPurchase;

  private View llRetailSy;

  /**
   * source is the root of the fragment's inflated layout, and every lookup searches under it, so
   * each id must be present there or construction fails.
   */
  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each row; its value is copied into the row's field before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not an ImageView, and the error message names the field from the description string.
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    target.ivMemberRank = Utils.findRequiredViewAsType(source, R.id.iv_member_rank, "field 'ivMemberRank'", ImageView.class);
    target.ivMemberRecharge = Utils.findRequiredViewAsType(source, R.id.iv_member_recharge, "field 'ivMemberRecharge'", ImageView.class);
    // The description string names the handler, so a missing id reports which method binding
    // failed. The row is saved to its field before its listener is set.
    view = Utils.findRequiredView(source, R.id.ll_print_style, "method 'onViewClicked'");
    llPrintStyle = view;
    // DebouncingOnClickListener drops a tap that lands before the previous tap has been released
    // on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All rows call the same method with the tapped view, so the fragment can tell them apart
        // only by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_properties3, "method 'onViewClicked'");
    llProperties3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_properties4, "method 'onViewClicked'");
    llProperties4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_properties5, "method 'onViewClicked'");
    llProperties5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'onViewClicked'");
    llExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_rank, "method 'onViewClicked'");
    llMemberRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_recharge, "method 'onViewClicked'");
    llMemberRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "method 'onViewClicked'");
    llMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type, "method 'onViewClicked'");
    llProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
    llProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onViewClicked'");
    llCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'onViewClicked'");
    llSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "method 'onViewClicked'");
    llWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
    llPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print, "method 'onViewClicked'");
    llPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onViewClicked'");
    llColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onViewClicked'");
    llSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale, "method 'onViewClicked'");
    llSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onViewClicked'");
    llPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last row bound. After it, every row field read by unbind is non-null, which
    // unbind relies on when it calls setOnClickListener without checks.
    view = Utils.findRequiredView(source, R.id.ll_retail_sy, "method 'onViewClicked'");
    llRetailSy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local lets the null check and the reset happen before any clearing, so a
    // second call throws instead of touching fields that were already nulled.
    ManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the check above.
    this.target = null;

    // Only these five fields were written into the fragment, so only they are nulled there;
    // afterwards the fragment no longer holds views from the old layout.
    target.ivWarehouse = null;
    target.ivExchange = null;
    target.ivMember = null;
    target.ivMemberRank = null;
    target.ivMemberRecharge = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the fragment through the captured target.
    llPrintStyle.setOnClickListener(null);
    llPrintStyle = null;
    llProperties3.setOnClickListener(null);
    llProperties3 = null;
    llProperties4.setOnClickListener(null);
    llProperties4 = null;
    llProperties5.setOnClickListener(null);
    llProperties5 = null;
    llExchange.setOnClickListener(null);
    llExchange = null;
    llMemberRank.setOnClickListener(null);
    llMemberRank = null;
    llMemberRecharge.setOnClickListener(null);
    llMemberRecharge = null;
    llMember.setOnClickListener(null);
    llMember = null;
    llProductType.setOnClickListener(null);
    llProductType = null;
    llProduct.setOnClickListener(null);
    llProduct = null;
    llCustomer.setOnClickListener(null);
    llCustomer = null;
    llSupplier.setOnClickListener(null);
    llSupplier = null;
    llWarehouse.setOnClickListener(null);
    llWarehouse = null;
    llPayType.setOnClickListener(null);
    llPayType = null;
    llPrint.setOnClickListener(null);
    llPrint = null;
    llColor.setOnClickListener(null);
    llColor = null;
    llSize.setOnClickListener(null);
    llSize = null;
    llSale.setOnClickListener(null);
    llSale = null;
    llPurchase.setOnClickListener(null);
    llPurchase = null;
    llRetailSy.setOnClickListener(null);
    llRetailSy = null;
  }
}

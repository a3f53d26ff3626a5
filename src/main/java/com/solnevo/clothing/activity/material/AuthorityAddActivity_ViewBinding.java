/*
 * Looks up AuthorityAddActivity's views by id and fills nineteen activity fields, twelve of them
 * Switch toggles. It attaches click listeners to fifteen views, and each one calls the activity's
 * onViewClicked(View). The views tv_complete and ll_del are both a field and a click target, so
 * each is found once, cast for the field, and also kept raw for listener removal. All lookups are
 * required and happen in the constructor, so the layout must contain every id. unbind nulls the
 * fields, detaches each listener, and may run only once.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solnevo.clothing.R;

/** Binds AuthorityAddActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class AuthorityAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AuthorityAddActivity target;

  /**
   * This and the following ...ClickView fields hold views only so that unbind can detach the
   * listeners attached here. Some of them, such as tvCompleteClickView, also back an activity
   * field.
   */
  private View ivReturnClickView;

  private View ivEnterpriseAuthorityClickView;

  private View ivSupplierAuthorityClickView;

  private View ivSaleAuthorityClickView;

  private View ivPurchaseAuthorityClickView;

  private View ivStockAuthorityClickView;

  private View ivWarehouseAuthorityClickView;

  private View ivCustomerAuthorityClickView;

  private View ivMemberAuthorityClickView;

  private View ivPaytypeAuthorityClickView;

  private View ivProductAuthorityClickView;

  private View ivFinanceAuthorityClickView;

  private View ivCostAuthorityClickView;

  private View tvCompleteClickView;

  private View llDelClickView;

  /**
   * Binds against the window's decor view, so the activity must have set its content view before
   * this runs.
   */
  public AuthorityAddActivity_ViewBinding(AuthorityAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist somewhere under source. A missing view or a view of the wrong class
   * throws at once, naming the field or method in the message.
   */
  public AuthorityAddActivity_ViewBinding(final AuthorityAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.shEnterpriseAuthority = Utils.findRequiredViewAsType(source, R.id.sh_enterprise_authority, "field 'shEnterpriseAuthority'", Switch.class);
    target.shProductAuthority = Utils.findRequiredViewAsType(source, R.id.sh_product_authority, "field 'shProductAuthority'", Switch.class);
    target.shSupplierAuthority = Utils.findRequiredViewAsType(source, R.id.sh_supplier_authority, "field 'shSupplierAuthority'", Switch.class);
    target.shSaleAuthority = Utils.findRequiredViewAsType(source, R.id.sh_sale_authority, "field 'shSaleAuthority'", Switch.class);
    target.shPurchaseAuthority = Utils.findRequiredViewAsType(source, R.id.sh_purchase_authority, "field 'shPurchaseAuthority'", Switch.class);
    target.shStockAuthority = Utils.findRequiredViewAsType(source, R.id.sh_stock_authority, "field 'shStockAuthority'", Switch.class);
    // The activity field is named shWarehouseSuthority, and the binding writes to exactly that
    // name, so renaming either side requires the other to change too.
    target.shWarehouseSuthority = Utils.findRequiredViewAsType(source, R.id.sh_warehouse_authority, "field 'shWarehouseSuthority'", Switch.class);
    target.shCustomerAuthority = Utils.findRequiredViewAsType(source, R.id.sh_customer_authority, "field 'shCustomerAuthority'", Switch.class);
    target.shMemberAuthority = Utils.findRequiredViewAsType(source, R.id.sh_member_authority, "field 'shMemberAuthority'", Switch.class);
    target.shPayTypeAuthority = Utils.findRequiredViewAsType(source, R.id.sh_paytype_authority, "field 'shPayTypeAuthority'", Switch.class);
    target.shFinanceAuthority = Utils.findRequiredViewAsType(source, R.id.sh_finance_authority, "field 'shFinanceAuthority'", Switch.class);
    target.shCostAuthority = Utils.findRequiredViewAsType(source, R.id.sh_cost_authority, "field 'shCostAuthority'", Switch.class);
    // One lookup serves both the tvComplete field and the click listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the field name if it is
    // not.
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    // The raw view is kept separately because unbind nulls target.tvComplete and still needs this
    // reference to detach the listener.
    tvCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tv_complete: ll_del becomes the llDel field as a LinearLayout and is also a
    // click target.
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    llDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llEnterprise and vEnterprise are bound as fields only and get no click handling.
    target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    target.vEnterprise = Utils.findRequiredViewAsType(source, R.id.v_enterprise, "field 'vEnterprise'", View.class);
    // The back icon has no activity field. It is bound only to route its click.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The twelve iv_*_authority icons all call the same handler, so the activity must branch on
    // the clicked view's id to know which permission row was tapped.
    view = Utils.findRequiredView(source, R.id.iv_enterprise_authority, "method 'onViewClicked'");
    ivEnterpriseAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_supplier_authority, "method 'onViewClicked'");
    ivSupplierAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_authority, "method 'onViewClicked'");
    ivSaleAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_purchase_authority, "method 'onViewClicked'");
    ivPurchaseAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stock_authority, "method 'onViewClicked'");
    ivStockAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_warehouse_authority, "method 'onViewClicked'");
    ivWarehouseAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_authority, "method 'onViewClicked'");
    ivCustomerAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_authority, "method 'onViewClicked'");
    ivMemberAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paytype_authority, "method 'onViewClicked'");
    ivPaytypeAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_authority, "method 'onViewClicked'");
    ivProductAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finance_authority, "method 'onViewClicked'");
    ivFinanceAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cost icon is the last click binding. Each listener created in this constructor captures
    // the activity through the final parameter.
    view = Utils.findRequiredView(source, R.id.iv_cost_authority, "method 'onViewClicked'");
    ivCostAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every reference this binding gave the activity and removes all fifteen listeners.
   * Calling it a second time throws.
   */
  @Override
  public void unbind() {
    AuthorityAddActivity target = this.target;
    // Checking target first turns a repeated unbind into this message, rather than a
    // NullPointerException on the click views nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that touches these fields sees null.
    target.tvTitle = null;
    target.etName = null;
    target.etComment = null;
    target.shEnterpriseAuthority = null;
    target.shProductAuthority = null;
    target.shSupplierAuthority = null;
    target.shSaleAuthority = null;
    target.shPurchaseAuthority = null;
    target.shStockAuthority = null;
    target.shWarehouseSuthority = null;
    target.shCustomerAuthority = null;
    target.shMemberAuthority = null;
    target.shPayTypeAuthority = null;
    target.shFinanceAuthority = null;
    target.shCostAuthority = null;
    target.tvComplete = null;
    target.llDel = null;
    target.llEnterprise = null;
    target.vEnterprise = null;

    // Each listener holds the activity, so detaching it from the view releases that reference
    // before the stored view is cleared.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    ivEnterpriseAuthorityClickView.setOnClickListener(null);
    ivEnterpriseAuthorityClickView = null;
    ivSupplierAuthorityClickView.setOnClickListener(null);
    ivSupplierAuthorityClickView = null;
    ivSaleAuthorityClickView.setOnClickListener(null);
    ivSaleAuthorityClickView = null;
    ivPurchaseAuthorityClickView.setOnClickListener(null);
    ivPurchaseAuthorityClickView = null;
    ivStockAuthorityClickView.setOnClickListener(null);
    ivStockAuthorityClickView = null;
    ivWarehouseAuthorityClickView.setOnClickListener(null);
    ivWarehouseAuthorityClickView = null;
    ivCustomerAuthorityClickView.setOnClickListener(null);
    ivCustomerAuthorityClickView = null;
    ivMemberAuthorityClickView.setOnClickListener(null);
    ivMemberAuthorityClickView = null;
    ivPaytypeAuthorityClickView.setOnClickListener(null);
    ivPaytypeAuthorityClickView = null;
    ivProductAuthorityClickView.setOnClickListener(null);
    ivProductAuthorityClickView = null;
    ivFinanceAuthorityClickView.setOnClickListener(null);
    ivFinanceAuthorityClickView = null;
    ivCostAuthorityClickView.setOnClickListener(null);
    ivCostAuthorityClickView = null;
    // tvComplete's field was already nulled above, but its listener hangs on this separately kept
    // view, so it must be cleared here as well.
    tvCompleteClickView.setOnClickListener(null);
    tvCompleteClickView = null;
    llDelClickView.setOnClickListener(null);
    llDelClickView = null;
  }
}

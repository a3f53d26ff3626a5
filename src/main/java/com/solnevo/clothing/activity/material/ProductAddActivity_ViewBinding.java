/*
 * Binds the product entry form: forty views go into ProductAddActivity's fields, and sixteen views
 * get debounced listeners that all call onViewClicked with the tapped view. Six of the clickable
 * views are also fields (tvComplete, ivMore, ivImage, ivImageDel, llStartStock, llSupplierName);
 * the other ten are held only here. Display fields such as tvBrandName pair with separately bound
 * tappable rows such as ll_brand_name, so the activity receives the row in onViewClicked and
 * writes its result into the TextView field. unbind releases everything once.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solnevo.clothing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Binds ProductAddActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class ProductAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards and used to reject a repeat call.
   */
  private ProductAddActivity target;

  /**
   * Sixteen references, one per listener set in the constructor, so unbind can detach each even
   * where the activity has no field for the view.
   */
  private View ivQrClickView;

  private View tvCompleteClickView;

  private View ivReturnClickView;

  private View ivMoreClickView;

  private View llDataTitleClickView;

  /**
   * ll_producttype_name, ll_unit_name, ll_brand_name and ll_place_name are click-only rows. Their
   * matching tv*Name TextViews are the activity fields.
   */
  private View llProducttypeNameClickView;

  /**
   * ll_supplier_name is the only name row that is also an activity field, so it is cast in the
   * constructor as well as listened to.
   */
  private View llSupplierNameClickView;

  private View llUnitNameClickView;

  private View llBrandNameClickView;

  private View llPlaceNameClickView;

  private View llColorClickView;

  private View llSizeClickView;

  private View llStartStockClickView;

  private View ivImageClickView;

  private View ivImageDelClickView;

  private View llBarcodeDetailClickView;

  /**
   * Roots the search at the decor view; the activity must have set its content view first or the
   * first required lookup throws.
   */
  public ProductAddActivity_ViewBinding(ProductAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw IllegalStateException naming the field or method when an id is missing
   * or its widget has the wrong type. Every id in this list must therefore stay in the layout.
   */
  public ProductAddActivity_ViewBinding(final ProductAddActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched once, cast into tvComplete, and given a listener, so field and click
    // source are the same instance.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteClickView = view;
    // DebouncingOnClickListener discards a tap that comes too soon after the previous one, so a
    // quick double tap on the complete button yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor's final parameter, which the listener captures; the
        // activity stays reachable from this view until unbind clears the listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivChick1 is a plain field with no listener.
    target.ivChick1 = Utils.findRequiredViewAsType(source, R.id.iv_chick1, "field 'ivChick1'", ImageView.class);
    // ivImage and ivImageDel are both fields and click sources, so the activity can change them
    // and also receive their taps.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_del, "field 'ivImageDel' and method 'onViewClicked'");
    target.ivImageDel = Utils.castView(view, R.id.iv_image_del, "field 'ivImageDel'", ImageView.class);
    ivImageDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvProducttypeName = Utils.findRequiredViewAsType(source, R.id.tv_producttype_name, "field 'tvProducttypeName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    // flColor and flSize are TagFlowLayout widgets from the flowlayout library. Their taps go
    // through the ll_color and ll_size rows bound below, not through these fields.
    target.flColor = Utils.findRequiredViewAsType(source, R.id.fl_color, "field 'flColor'", TagFlowLayout.class);
    target.flSize = Utils.findRequiredViewAsType(source, R.id.fl_size, "field 'flSize'", TagFlowLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etStandard = Utils.findRequiredViewAsType(source, R.id.et_standard, "field 'etStandard'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    // etBarcode is bound without a listener; ll_barcode_detail below is a separate click-only
    // view.
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'etBarcode'", EditText.class);
    target.etExt1 = Utils.findRequiredViewAsType(source, R.id.et_ext1, "field 'etExt1'", EditText.class);
    target.etExt2 = Utils.findRequiredViewAsType(source, R.id.et_ext2, "field 'etExt2'", EditText.class);
    target.etExt3 = Utils.findRequiredViewAsType(source, R.id.et_ext3, "field 'etExt3'", EditText.class);
    target.etExt4 = Utils.findRequiredViewAsType(source, R.id.et_ext4, "field 'etExt4'", EditText.class);
    target.etExt5 = Utils.findRequiredViewAsType(source, R.id.et_ext5, "field 'etExt5'", EditText.class);
    target.etBuyPrice = Utils.findRequiredViewAsType(source, R.id.et_buy_price, "field 'etBuyPrice'", EditText.class);
    target.etSalePrice = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'etSalePrice'", EditText.class);
    target.etExchangeIntegral = Utils.findRequiredViewAsType(source, R.id.et_exchange_integral, "field 'etExchangeIntegral'", EditText.class);
    // vBuy is requested as plain View, so any widget type under v_buy passes the cast.
    target.vBuy = Utils.findRequiredViewAsType(source, R.id.v_buy, "field 'vBuy'", View.class);
    target.etRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_retail_price, "field 'etRetailPrice'", EditText.class);
    target.etVipPrice = Utils.findRequiredViewAsType(source, R.id.et_vip_price, "field 'etVipPrice'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The field shExchange is looked up under id sh_order, not sh_exchange. Renaming either the
    // field or the layout id means editing this line.
    target.shExchange = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shExchange'", Switch.class);
    target.shMemberDiscount = Utils.findRequiredViewAsType(source, R.id.sh_member_discount, "field 'shMemberDiscount'", Switch.class);
    target.shFullDiscount = Utils.findRequiredViewAsType(source, R.id.sh_full_discount, "field 'shFullDiscount'", Switch.class);
    target.tvStartType = Utils.findRequiredViewAsType(source, R.id.tv_start_type, "field 'tvStartType'", TextView.class);
    // llStartStock is cast as a field and also listened to; tvStartType above is its display-only
    // companion.
    view = Utils.findRequiredView(source, R.id.ll_start_stock, "field 'llStartStock' and method 'onViewClicked'");
    target.llStartStock = Utils.castView(view, R.id.ll_start_stock, "field 'llStartStock'", LinearLayout.class);
    llStartStockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_name, "field 'llSupplierName' and method 'onViewClicked'");
    target.llSupplierName = Utils.castView(view, R.id.ll_supplier_name, "field 'llSupplierName'", LinearLayout.class);
    llSupplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBuy and llPrice are plain containers with no listener.
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // iv_qr has no field; its taps reach the activity only through onViewClicked, and unbind
    // reaches it only through ivQrClickView.
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    ivQrClickView = view;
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
    // ll_data_title is click-only and is a different id from the ll_date container bound as a
    // field above.
    view = Utils.findRequiredView(source, R.id.ll_data_title, "method 'onViewClicked'");
    llDataTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_producttype_name, "method 'onViewClicked'");
    llProducttypeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unit_name, "method 'onViewClicked'");
    llUnitNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand_name, "method 'onViewClicked'");
    llBrandNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_name, "method 'onViewClicked'");
    llPlaceNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onViewClicked'");
    llColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onViewClicked'");
    llSizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_barcode_detail, "method 'onViewClicked'");
    llBarcodeDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls this.target first, so calling it a second time throws IllegalStateException
   * instead of repeating the work.
   */
  @Override
  public void unbind() {
    ProductAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty fields set by the constructor are nulled, so none of the activity's references
    // keep the released view tree alive.
    target.tvComplete = null;
    target.ivMore = null;
    target.tvTitle = null;
    target.ivChick1 = null;
    target.ivImage = null;
    target.ivImageDel = null;
    target.llDate = null;
    target.tvSupplierName = null;
    target.tvUnitName = null;
    target.tvProducttypeName = null;
    target.tvBrandName = null;
    target.tvPlaceName = null;
    target.flColor = null;
    target.flSize = null;
    target.etNum = null;
    target.etName = null;
    target.etStandard = null;
    target.etType = null;
    target.etArea = null;
    target.etBarcode = null;
    target.etExt1 = null;
    target.etExt2 = null;
    target.etExt3 = null;
    target.etExt4 = null;
    target.etExt5 = null;
    target.etBuyPrice = null;
    target.etSalePrice = null;
    target.etExchangeIntegral = null;
    target.vBuy = null;
    target.etRetailPrice = null;
    target.etVipPrice = null;
    target.etComment = null;
    target.shExchange = null;
    target.shMemberDiscount = null;
    target.shFullDiscount = null;
    target.tvStartType = null;
    target.llStartStock = null;
    target.llSupplierName = null;
    target.llBuy = null;
    target.llPrice = null;

    // Listeners are removed in a different order from the one in which they were set. Order does
    // not matter here, because each removal is independent.
    ivQrClickView.setOnClickListener(null);
    ivQrClickView = null;
    tvCompleteClickView.setOnClickListener(null);
    tvCompleteClickView = null;
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    llDataTitleClickView.setOnClickListener(null);
    llDataTitleClickView = null;
    llProducttypeNameClickView.setOnClickListener(null);
    llProducttypeNameClickView = null;
    llSupplierNameClickView.setOnClickListener(null);
    llSupplierNameClickView = null;
    llUnitNameClickView.setOnClickListener(null);
    llUnitNameClickView = null;
    llBrandNameClickView.setOnClickListener(null);
    llBrandNameClickView = null;
    llPlaceNameClickView.setOnClickListener(null);
    llPlaceNameClickView = null;
    llColorClickView.setOnClickListener(null);
    llColorClickView = null;
    llSizeClickView.setOnClickListener(null);
    llSizeClickView = null;
    llStartStockClickView.setOnClickListener(null);
    llStartStockClickView = null;
    ivImageClickView.setOnClickListener(null);
    ivImageClickView = null;
    ivImageDelClickView.setOnClickListener(null);
    ivImageDelClickView = null;
    llBarcodeDetailClickView.setOnClickListener(null);
    llBarcodeDetailClickView = null;
  }
}

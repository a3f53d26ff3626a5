/*
 * Shows the statistics menu and turns taps on its rows into launches of stock, sales, billing and
 * member screens, each gated by an authority flag on the user returned by getUser(). onViewClicked
 * switches on the tapped row's id. When the required flag, or one of two flags, equals 1, it
 * starts the matching activity, sometimes with a mode extra; otherwise it shows a short
 * insufficient-permission toast. The intent field is shared: initData creates it, the dialog's
 * confirm handler uses it, some cases replace it and others reuse whatever it holds. initData must
 * have run before a reusing case or the confirm handler, since both dereference that field.
 */
package com.solnevo.clothing.activity.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.business.BillListActivity;
import com.solnevo.clothing.activity.business.CustomerBillListActivity;
import com.solnevo.clothing.activity.business.SupplierBillListActivity;
import com.solnevo.clothing.activity.main.MyWebActivity;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.statistics.CustomerRankingActivity;
import com.solnevo.clothing.activity.statistics.MemberRecordListActivity;
import com.solnevo.clothing.activity.statistics.ProductRankingActivity;
import com.solnevo.clothing.activity.statistics.PurchaseProductRecordListActivity;
import com.solnevo.clothing.activity.statistics.SaleProductRecordListActivity;
import com.solnevo.clothing.activity.statistics.SaleYearTrendActivity;
import com.solnevo.clothing.activity.statistics.UserRankingActivity;
import com.solnevo.clothing.activity.stock.CheckListActivity;
import com.solnevo.clothing.activity.stock.MoveListActivity;
import com.solnevo.clothing.activity.stock.RolListActivity;
import com.solnevo.clothing.activity.stock.StockListActivity;
import com.solnevo.clothing.activity.stock.StockWarningActivity;
import com.solnevo.clothing.activity.stock.WarehouseStockActivity;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.view.TextOldDialog;

public class StatisticsFragment extends BaseFragment {

    /**
     * Row icons injected by Butter Knife from these ids when the fragment's views are bound.
     */
    @BindView(R.id.iv_member_record)
    ImageView ivMemberRecord;
    @BindView(R.id.iv_stock_distribute)
    ImageView ivStockDistribute;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.iv_rol)
    ImageView ivRol;

    /**
     * Shared between onViewClicked and the dialog's confirm handler. A reused instance keeps its
     * component and every extra put on it earlier, and putExtra only replaces an entry with the
     * same key.
     */
    Intent intent;
    /**
     * Prompt whose confirm action opens a web page; built once in initData.
     */
    TextOldDialog textUnOpenDialog;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns a grayscale copy of a drawable. The resource is decoded, a blank ARGB_8888 bitmap of
     * the same size is created, and the original is drawn onto it through a color filter with
     * saturation 0, which removes hue and keeps brightness. If the resource cannot be decoded,
     * decodeResource returns null and getWidth then throws NullPointerException.
     */
    private Bitmap setBitmapGray(int drawableId) {
        Bitmap oldBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        Bitmap bitmap = Bitmap.createBitmap(oldBitmap.getWidth(), oldBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(colorFilter);
        canvas.drawBitmap(oldBitmap, 0, 0, grayPaint);
        return bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        intent = new Intent();
        // getActivity must be non-null here because it is dereferenced for the string
        // resource.
        textUnOpenDialog = new TextOldDialog(getActivity(), "提示", getActivity().getResources().getString(R.string.unopen_vip), "功能对比", "确定");
        // Confirming reuses the shared intent, so besides the web address under weburl it still
        // carries extras from any earlier menu tap. Later cases that reuse the intent also carry
        // weburl.
        textUnOpenDialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
            @Override
            public void onClick() {
                intent.setClass(getActivity(), MyWebActivity.class);
                intent.putExtra("weburl", "https://www.vendor.example/books/puhui_vs_standard/");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.ll_stock_distribute, R.id.ll_retail_year_trend, R.id.ll_member_record, R.id.ll_stock, R.id.ll_move, R.id.ll_rol, R.id.ll_stock_inventory, R.id.ll_stock_warning,
            R.id.ll_stock_record, R.id.ll_sale_product_ranking, R.id.ll_sale_customer_ranking, R.id.ll_retail_user_ranking, R.id.ll_retail_product_ranking, R.id.ll_retail_customer_ranking, R.id.ll_sale_user_ranking, R.id.ll_product_change, R.id.ll_sale_year_trend,
            R.id.ll_product_record, R.id.ll_sale_product_record, R.id.ll_purchase_product_record, R.id.ll_bill, R.id.ll_customer_bill, R.id.ll_supplier_bill})
    public void onViewClicked(View view) {
        // Every branch follows one pattern: test one or two authority flags for the exact value 1,
        // then either start the screen or show the toast. A flag of 0, 2 or any other value counts
        // as no permission.
        switch (view.getId()) {
            case R.id.ll_bill:
                if (getUser().getFinanceAuthority() == 1) {//有财务权限
                    // A fresh Intent here drops anything left on the shared one, so the bill list
                    // starts with no extras.
                    intent = new Intent();
                    intent.setClass(getActivity(), BillListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_supplier_bill:
                if (getUser().getFinanceAuthority() == 1 || getUser().getPurchaseAuthority() == 1) {//有财务或采购权限
                    intent = new Intent();
                    intent.setClass(getActivity(), SupplierBillListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_customer_bill:
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {//有财务或销售权限
                    intent = new Intent();
                    intent.setClass(getActivity(), CustomerBillListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_stock:
                if (getUser().getStockAuthority() == 1) {//有库存权限
                    intent = new Intent();
                    intent.setClass(getActivity(), StockListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_stock_warning:
                if (getUser().getStockAuthority() == 1) {//有库存权限
                    intent = new Intent();
                    intent.setClass(getActivity(), StockWarningActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_stock_inventory:
                if (getUser().getStockAuthority() == 1) {//有库存权限
                    intent = new Intent();
                    intent.setClass(getActivity(), CheckListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_product_record:
                if (getUser().getFinanceAuthority() == 1) {//有财务权限
                    // Unlike the cases above, this one reuses the shared intent. activityType 3
                    // overwrites any earlier activityType, while other extras from earlier taps
                    // remain.
                    intent.setClass(getActivity(), ProductListActivity.class);
                    intent.putExtra("activityType", 3);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_purchase_product_record:
                if (getUser().getFinanceAuthority() == 1) {//有财务权限
                    // Reuses the shared intent without adding extras, so the record list receives
                    // whatever extras the intent already holds.
                    intent.setClass(getActivity(), PurchaseProductRecordListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_sale_product_record:
                if (getUser().getFinanceAuthority() == 1) {//有财务权限
                    intent.setClass(getActivity(), SaleProductRecordListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            // Retail and sale rows open the same activities and differ only in the extra. The year
            // trend gets activityType 1 here and 0 for ll_sale_year_trend, and the ranking screens
            // get getType 1 for retail and 0 for sale.
            case R.id.ll_retail_year_trend://销售统计--零售--年销售趋势
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    intent.setClass(getActivity(), SaleYearTrendActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            // Only getType is put, so an activityType left by an earlier tap stays on the intent.
            // For example, after the retail trend row, activityType is still 1 when this ranking
            // screen opens.
            case R.id.ll_retail_product_ranking://销售统计--零售--商品排行
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    intent.setClass(getActivity(), ProductRankingActivity.class);
                    intent.putExtra("getType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_retail_customer_ranking://销售统计--零售--客户排行
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    intent.setClass(getActivity(), CustomerRankingActivity.class);
                    intent.putExtra("getType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_retail_user_ranking://销售统计--零售--业务员排行
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    intent.setClass(getActivity(), UserRankingActivity.class);
                    intent.putExtra("getType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_sale_year_trend://销售统计--销售--年销售趋势
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    intent.setClass(getActivity(), SaleYearTrendActivity.class);
                    intent.putExtra("activityType", 0);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_sale_product_ranking://销售统计--销售--商品排行
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    intent.setClass(getActivity(), ProductRankingActivity.class);
                    intent.putExtra("getType", 0);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_sale_customer_ranking://销售统计--销售--客户排行
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    intent.setClass(getActivity(), CustomerRankingActivity.class);
                    intent.putExtra("getType", 0);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_sale_user_ranking://销售统计--销售--业务员排行
                if (getUser().getFinanceAuthority() == 1 || getUser().getSaleAuthority() == 1) {
                    intent.setClass(getActivity(), UserRankingActivity.class);
                    intent.putExtra("getType", 0);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_member_record:
                if (getUser().getMemberAuthority() == 1) {//有会员权限
                    // Member records open with a fresh Intent that carries activityType 1.
                    intent = new Intent();
                    intent.setClass(getActivity(), MemberRecordListActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            // Product change is gated on finance authority, not stock authority, and opens the
            // warehouse stock screen with activityType 1.
            case R.id.ll_product_change:
                if (getUser().getFinanceAuthority() == 1) {//有财务权限
                    intent = new Intent();
                    intent.setClass(getActivity(), WarehouseStockActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");

                }
                break;
            // Stock distribution opens the same product list as ll_product_record, told apart by
            // activityType 2 instead of 3.
            case R.id.ll_stock_distribute:
                if (getUser().getStockAuthority() == 1) {//有库存权限
                    intent = new Intent();
                    intent.setClass(getActivity(), ProductListActivity.class);
                    intent.putExtra("activityType", 2);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_move:
                if (getUser().getStockAuthority() == 1) {//有库存权限
                    intent = new Intent();
                    intent.setClass(getActivity(), MoveListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_rol:
                // This is the only row gated on cost authority.
                if (getUser().getCostAuthority() == 1) {//有成本权限
                    intent = new Intent();
                    intent.setClass(getActivity(), RolListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            // Any id without a case, even one listed in @OnClick, ends here and nothing happens.
            default:
                break;
        }
    }
}

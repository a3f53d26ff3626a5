/*
 * Shows a management menu in which each tapped tile opens a list or settings screen by building an
 * Intent in a shared field. Purchase, sale, retail, recharge and exchange tiles open only when the
 * matching authority value on getUser() is exactly 1; otherwise a short toast is shown. initData
 * prepares the shared Intent, the preferences helper, a text dialog whose confirm button opens a
 * web page, and a two-item bottom menu for choosing new or old print templates. onViewClicked
 * depends on initData having run, because the print-style tile shows the menu built there.
 * setBitmapGray turns a drawable resource into a desaturated bitmap.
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
import com.solnevo.clothing.activity.business.ExchangeListActivity;
import com.solnevo.clothing.activity.business.PurchaseListActivity;
import com.solnevo.clothing.activity.business.RechargeListActivity;
import com.solnevo.clothing.activity.business.RetailListActivity;
import com.solnevo.clothing.activity.business.SaleListActivity;
import com.solnevo.clothing.activity.main.MyWebActivity;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.MemberRankListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.ProductTagActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TagStyleOldActivity;
import com.solnevo.clothing.activity.print.TicketPrintEditOldActivity;
import com.solnevo.clothing.base.BaseFragment;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.activity.TagStyleActivity;
import com.solnevo.printedit.activity.TicketPrintEditActivity;

import java.util.ArrayList;
import java.util.List;

public class ManageFragment extends BaseFragment {


    /**
     * Shared by the dialog listeners and onViewClicked; most click branches replace it with a new
     * Intent, so extras from an earlier tap do not carry over.
     */
    Intent intent;
    /**
     * Built in initData; its confirm button sets the web page target on whatever Intent the shared
     * field holds at that moment.
     */
    TextOldDialog textUnOpenDialog;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Gives the shared field a non-null Intent before any tile is tapped, since the dialog's
        // confirm listener reuses this field rather than creating its own.
        intent = new Intent();

        // Prepares the preferences helper with the activity before the print branch reads
        // getPrintSetNew.
        KBSpreferences.initPreferences(getActivity());


        // The message comes from a string resource, and the last two strings label the dialog's
        // two buttons.
        textUnOpenDialog = new TextOldDialog(getActivity(), "提示",
                getActivity().getResources().getString(R.string.unopen_vip), "功能对比", "确定");
        textUnOpenDialog
                .setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        intent.setClass(getActivity(), MyWebActivity.class);
                        // MyWebActivity reads the page to open from the "weburl" extra.
                        intent.putExtra("weburl", "https://www.vendor.example/books/edition_compare/");
                        startActivity(intent);
                    }
                });

        // Menu ids 0 and 1 line up with the positions that onClick below handles: the new template
        // editor comes first and the old one second.
        List<MenuBean> listMenu = new ArrayList<>();
        listMenu.add(new MenuBean(0, "(新)打印模板"));
        listMenu.add(new MenuBean(1, "(旧)打印模板"));
        styleSelectDialog = new BottomMenuDialog(myActivity, listMenu);
        styleSelectDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // A fresh Intent for each pick; only positions 0 and 1 set a target class.
                intent = new Intent();
                if (position == 0) {
                    intent.setClass(getActivity(), TagStyleActivity.class);
                } else if (position == 1) {
                    intent.setClass(getActivity(), TagStyleOldActivity.class);
                }
                // Both template activities receive activityType 1.
                intent.putExtra("activityType", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * The views are injected by ButterKnife from this fragment's layout, using the ids in the
     * annotations.
     */
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.iv_member_rank)
    ImageView ivMemberRank;
    @BindView(R.id.iv_member_recharge)
    ImageView ivMemberRecharge;
    @BindView(R.id.iv_warehouse)
    ImageView ivWarehouse;

    // Returns a grayscale copy of the given drawable resource.
    private Bitmap setBitmapGray(int resID) {
        // decodeResource returns null when the resource cannot be decoded as a bitmap; the width
        // call on the next line would then throw a NullPointerException.
        Bitmap oldBitmap = BitmapFactory.decodeResource(getResources(), resID);
        // The new bitmap matches the source size and uses ARGB_8888, so drawing at 0,0 covers it
        // exactly and keeps the alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(oldBitmap.getWidth(), oldBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 turns each pixel into a luminance-weighted grey using Android's 0.213,
        // 0.715 and 0.072 weights; for example, pure red (255,0,0) becomes about (54,54,54).
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        // The decoded source bitmap is not recycled here and stays in memory until it is
        // garbage-collected.
        canvas.drawBitmap(oldBitmap, 0, 0, paint);
        return bitmap;

    }

    @OnClick({R.id.ll_member, R.id.ll_customer, R.id.ll_member_rank, R.id.ll_supplier,
            R.id.ll_purchase, R.id.ll_sale, R.id.ll_retail_sy, R.id.ll_product,
            R.id.ll_product_type, R.id.ll_size,
            R.id.ll_color, R.id.ll_properties3, R.id.ll_properties4, R.id.ll_properties5, R.id.ll_pay_type,
            R.id.ll_member_recharge, R.id.ll_exchange,
            R.id.ll_warehouse, R.id.ll_print, R.id.ll_print_style})
    public void onViewClicked(View view) {
        // Branches on the tapped view's id; an id bound in @OnClick but not matched by a case does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_size:
                intent = new Intent();
                intent.setClass(getActivity(), ProductTagActivity.class);
                // The size tile and the colour tile open the same activity and differ only in
                // activityType: 2 for size, 0 for colour.
                intent.putExtra("activityType", 2);
                startActivity(intent);
                break;
            case R.id.ll_color:
                intent = new Intent();
                intent.setClass(getActivity(), ProductTagActivity.class);
                intent.putExtra("activityType", 0);
                startActivity(intent);
                break;
            case R.id.ll_properties3:
                intent = new Intent();
                // The three properties tiles share activityType 0 and differ only in
                // propertiesTypeId: 3, 4 or 5.
                intent.setClass(getActivity(), PropertiesListActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("propertiesTypeId", 3);
                startActivity(intent);
                break;
            case R.id.ll_properties4:
                intent = new Intent();
                intent.setClass(getActivity(), PropertiesListActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("propertiesTypeId", 4);
                startActivity(intent);
                break;
            case R.id.ll_properties5:
                intent = new Intent();
                intent.setClass(getActivity(), PropertiesListActivity.class);
                intent.putExtra("activityType", 0);
                intent.putExtra("propertiesTypeId", 5);
                startActivity(intent);
                break;
            case R.id.ll_product:
                intent = new Intent();
                intent.setClass(getActivity(), ProductListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_product_type:
                intent = new Intent();
                intent.setClass(getActivity(), ProductTypeListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_supplier:
                intent = new Intent();
                intent.setClass(getActivity(), SupplierListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_purchase:
                // Only an authority value of exactly 1 opens the screen; any other value,
                // including 0, shows the toast.
                if (getUser().getPurchaseAuthority() == 1) {
                    intent = new Intent();
                    intent.setClass(getActivity(), PurchaseListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_sale:
                if (getUser().getSaleAuthority() == 1) {
                    intent = new Intent();
                    intent.setClass(getActivity(), SaleListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_retail_sy:
                // The retail list is gated by the sale authority, the same flag that gates the
                // sale list.
                if (getUser().getSaleAuthority() == 1) {
                    intent = new Intent();
                    intent.setClass(getActivity(), RetailListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_customer:
                intent = new Intent();
                intent.setClass(getActivity(), CustomerListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_warehouse:
                intent = new Intent();
                intent.setClass(getActivity(), WarehouseListActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_member:
                intent = new Intent();
                intent.setClass(getActivity(), MemberListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_member_rank:
                intent = new Intent();
                intent.setClass(getActivity(), MemberRankListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_member_recharge:
                // The recharge and exchange lists are both gated by the member authority.
                if (getUser().getMemberAuthority() == 1) {
                    intent = new Intent();
                    intent.setClass(getActivity(), RechargeListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_exchange:
                if (getUser().getMemberAuthority() == 1) {
                    intent = new Intent();
                    intent.setClass(getActivity(), ExchangeListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_pay_type:
                intent = new Intent();
                intent.setClass(getActivity(), PayTypeListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_print:
                intent = new Intent();
                // A stored value of 1 opens the new ticket editor with a default field-id list
                // built by MyUtil.getDefaultFieldId for type 3; any other value opens the old
                // editor with no extras.
                if (KBSpreferences.getPrintSetNew() == 1) {
                    intent.setClass(getActivity(), TicketPrintEditActivity.class);
                    intent.putExtra("dataIdList", MyUtil.getDefaultFieldId(getActivity(), 3));
                } else {
                    intent.setClass(getActivity(), TicketPrintEditOldActivity.class);
                }
                startActivity(intent);

                break;
            case R.id.ll_print_style:
                // Uses the dialog created in initData; if that has not run yet, the field is still
                // null here.
                styleSelectDialog.show();
                break;
        }
    }

    /**
     * Assigned once in initData and shown only from the print-style tile.
     */
    private BottomMenuDialog styleSelectDialog;
}

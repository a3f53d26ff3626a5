/*
 * Lets the user edit an existing permission role or create a new one, using a name, a comment and
 * twelve on/off switches, and sends the result to the server. initData reads the launch intent,
 * and initView then uses it to choose edit mode (0) or add mode (1). In edit mode the form is
 * filled from a serialized AuthorityBean. The form is submitted to the update or add endpoint, or
 * deleted by id. Every network reply is a JSON body whose returnCode decides whether the screen
 * closes.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.AuthorityBean;
import com.solnevo.clothing.view.TextOldDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The screen's state comes from the launch intent, and the server's replies are shown as toasts.
 */
public class AuthorityAddActivity extends BaseActivity {

    /**
     * Mode flag read from the "activityType" intent extra. 0 means edit and 1 means add. It
     * defaults to 0 when the extra is missing, and any other value sets neither title nor
     * endpoint.
     */
    int activityType;
    Intent intent;
    /**
     * Set only in edit mode from the passed bean. In add mode it stays 0 and is still sent as "0"
     * in the submit parameters.
     */
    int authorityId;
    /**
     * Holds only the most recent explanation dialog. Each info tap replaces it with a new
     * instance.
     */
    TextOldDialog textOldDialog;

    // view controller
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.sh_enterprise_authority)
    Switch shEnterpriseAuthority;
    @BindView(R.id.sh_product_authority)
    Switch shProductAuthority;
    @BindView(R.id.sh_supplier_authority)
    Switch shSupplierAuthority;
    @BindView(R.id.sh_sale_authority)
    Switch shSaleAuthority;
    @BindView(R.id.sh_purchase_authority)
    Switch shPurchaseAuthority;
    @BindView(R.id.sh_stock_authority)
    Switch shStockAuthority;
    @BindView(R.id.sh_warehouse_authority)
    Switch shWarehouseSuthority;
    @BindView(R.id.sh_customer_authority)
    Switch shCustomerAuthority;
    @BindView(R.id.sh_member_authority)
    Switch shMemberAuthority;
    @BindView(R.id.sh_paytype_authority)
    Switch shPayTypeAuthority;
    @BindView(R.id.sh_finance_authority)
    Switch shFinanceAuthority;
    @BindView(R.id.sh_cost_authority)
    Switch shCostAuthority;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Delete row. initView shows it only in edit mode, and it is the only path to delAuthority.
     */
    @BindView(R.id.ll_del)//删除按钮
            LinearLayout llDel;
    /**
     * Enterprise switch row and its divider. initView shows or hides them based on the current
     * user's superUser flag.
     */
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.v_enterprise)
    View vEnterprise;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority_add;
    }

    @Override
    protected void initView() {
        // Reads intent and activityType, so initData must already have run. Otherwise intent is
        // still null here.
        if (activityType == 0) {
            tvTitle.setText("修改用户权限");
            tvComplete.setText("修改用户权限");
            // Edit mode requires the "authority" extra. A missing extra returns null and the next
            // line throws.
            AuthorityBean AuthorityBean = (AuthorityBean) intent.getSerializableExtra("authority");
            authorityId = AuthorityBean.getAuthorityId();
            llDel.setVisibility(View.VISIBLE);
            // Called before the cascade listeners below are attached, so loading the saved flags
            // does not switch on extra permissions. If it were moved after the listeners, a loaded
            // role with purchase on would come back with cost, product, supplier and warehouse
            // forced on.
            setView(AuthorityBean);
        } else if (activityType == 1) {
            tvTitle.setText("新增用户权限");
            tvComplete.setText("新增用户权限");
        }

        // only super users can see the enterprise authority row
        if (getUser_2().getSuperUser() == 1) {
            llEnterprise.setVisibility(View.VISIBLE);
            vEnterprise.setVisibility(View.VISIBLE);
        } else if (getUser_2().getSuperUser() == 0) {
            llEnterprise.setVisibility(View.GONE);
            vEnterprise.setVisibility(View.GONE);
        }

        // Switching purchase on also switches on the four permissions it depends on. Switching it
        // off changes nothing else, so those dependents stay on until cleared by hand.
        shPurchaseAuthority.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Each setChecked call fires that switch's own listener if it has one. Cost
                    // and warehouse have none, so the cascade stops here.
                    shCostAuthority.setChecked(isChecked);
                    shProductAuthority.setChecked(isChecked);
                    shSupplierAuthority.setChecked(isChecked);
                    shWarehouseSuthority.setChecked(isChecked);
                }
            }
        });
        // Turning sale on also grants customer and member access. Turning it off removes nothing.
        shSaleAuthority.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    shCustomerAuthority.setChecked(isChecked);
                    shMemberAuthority.setChecked(isChecked);
                }
            }
        });
        // Turning stock on also grants cost and warehouse. Cost is shared with the purchase
        // cascade.
        shStockAuthority.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    shCostAuthority.setChecked(isChecked);
                    shWarehouseSuthority.setChecked(isChecked);
                }
            }
        });
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // Default of 0 means a caller that omits the extra gets edit mode.
        activityType = intent.getIntExtra("activityType", 0);
    }

    @OnClick({R.id.iv_return, R.id.iv_enterprise_authority, R.id.iv_supplier_authority,
            R.id.iv_sale_authority, R.id.iv_purchase_authority, R.id.iv_stock_authority,
            R.id.iv_warehouse_authority, R.id.iv_customer_authority, R.id.iv_member_authority,
            R.id.iv_paytype_authority, R.id.iv_product_authority, R.id.iv_finance_authority,
            R.id.iv_cost_authority, R.id.tv_complete, R.id.ll_del})
    public void onViewClicked(View v) {
        // The iv_* cases only open a read-only dialog listing the screens that each permission
        // covers. Only tv_complete and ll_del send network requests.
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_enterprise_authority:
                // Dialog arguments are the title, the body lines separated by newlines, the
                // confirm label and an empty fourth label.
                textOldDialog = new TextOldDialog(this, "权限说明", "店铺资料\n店铺用户管理\n收付款账户\n用户权限管理\n进销存汇总表", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_supplier_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "供应商管理", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_sale_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "销售出库\n销售退货\n近十日销售走势图\n销售年走势图\n商品排行\n客户排行\n销售排行\n客户对账", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_purchase_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "采购入库\n采购退货\n供应商对账", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_stock_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "库存盘点\n库存查询\n库存预警", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_warehouse_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "仓库管理", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_customer_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "客户管理", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_member_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "会员管理\n会员等级\n积分兑换", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_paytype_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "收付款账户管理", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_product_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "商品管理\n商品类型", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_finance_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "商品排行\n客户排行\n销售员排行\n销售年走势图\n近十日销售走势图\n商品信息汇总\n收付款流水\n供应商对账\n客户对账", "确定", "");
                textOldDialog.show();
                break;
            case R.id.iv_cost_authority:
                textOldDialog = new TextOldDialog(this, "权限说明", "成本显示\n毛利显示", "确定", "");
                textOldDialog.show();
                break;
            // The complete button submits in both modes. The endpoint is chosen inside submit by
            // activityType.
            case R.id.tv_complete:
                submit();
                break;
            case R.id.ll_del:
                delAuthority();
                break;
        }
    }

    public void submit() {
        String name = etName.getText().toString().trim();
        // Only the name is required, after trimming. An all-space name counts as empty and stops
        // submission before any request. The comment may be empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast("请确认权限名称");
            return;
        }
        String comment = etComment.getText().toString().trim();

        Map<String, String> params = new HashMap<>();
        // authorityId is sent in both modes. In add mode its value is "0".
        params.put("authorityId", authorityId + "");
        params.put("authorityName", name);
        params.put("comment", comment);
        // Each switch maps to "1" when on and "0" when off. For example, with only sale and
        // customer on, saleAuthority and customerAuthority are "1" and the other ten flags are
        // "0".
        params.put("enterpriseAuthority", shEnterpriseAuthority.isChecked() ? "1" : "0");
        params.put("productAuthority", shProductAuthority.isChecked() ? "1" : "0");
        params.put("supplierAuthority", shSupplierAuthority.isChecked() ? "1" : "0");
        params.put("saleAuthority", shSaleAuthority.isChecked() ? "1" : "0");
        params.put("purchaseAuthority", shPurchaseAuthority.isChecked() ? "1" : "0");
        params.put("customerAuthority", shCustomerAuthority.isChecked() ? "1" : "0");
        params.put("memberAuthority", shMemberAuthority.isChecked() ? "1" : "0");
        params.put("payTypeAuthority", shPayTypeAuthority.isChecked() ? "1" : "0");
        params.put("stockAuthority", shStockAuthority.isChecked() ? "1" : "0");
        params.put("warehouseAuthority", shWarehouseSuthority.isChecked() ? "1" : "0");
        params.put("financeAuthority", shFinanceAuthority.isChecked() ? "1" : "0");
        params.put("costAuthority", shCostAuthority.isChecked() ? "1" : "0");
        // enterpriseId comes from the logged-in user, not from the edited bean.
        params.put("enterpriseId", getUser_2().getEnterpriseId() + "");

        progressDialog.setMessage("数据提交中...");
        progressDialog.show();

        // Mode 0 posts to the set endpoint and mode 1 to the add endpoint. Any other mode leaves
        // the progress dialog showing with no request.
        if (activityType == 0) {
            netWork.postSetAuthority(params, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    ToastUtils.shortToast("用户权限修改失败");
                }

                @Override
                public void onSuccess(String response) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    // JsonElement.toString returns the raw JSON text, so this works only when
                    // returnCode is a JSON number. A quoted "10001" would arrive with quotes and
                    // make Integer.valueOf throw.
                    int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                    // 10001 is the success code. The server's data message is shown and the screen
                    // closes. Any other code shows the same field and keeps the form open for
                    // another try. In both cases "data" must be a JSON string for getAsString.
                    if (returnCode == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        } else if (activityType == 1) {
            // Same request and reply handling as the edit branch. Only the endpoint and the
            // failure toast differ.
            netWork.postAddAuthority(params, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    ToastUtils.shortToast("用户权限新增失败");
                }

                @Override
                public void onSuccess(String response) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                    if (returnCode == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        }
    }

    public void setView(AuthorityBean AuthorityBean) {
        // A null or empty name or comment clears the field instead of leaving earlier text in
        // place.
        if (!TextUtils.isEmpty(AuthorityBean.getAuthorityName())) {
            etName.setText(AuthorityBean.getAuthorityName());
        } else {
            etName.setText("");
        }
        if (!TextUtils.isEmpty(AuthorityBean.getComment())) {
            etComment.setText(AuthorityBean.getComment());
        } else {
            etComment.setText("");
        }
        // Any non-zero flag counts as on. A stored value of 2 checks the switch just as 1 does,
        // and submit writes it back as "1".
        shEnterpriseAuthority.setChecked(AuthorityBean.getEnterpriseAuthority() == 0 ? false : true);
        shProductAuthority.setChecked(AuthorityBean.getProductAuthority() == 0 ? false : true);
        shSupplierAuthority.setChecked(AuthorityBean.getSupplierAuthority() == 0 ? false : true);
        shSaleAuthority.setChecked(AuthorityBean.getSaleAuthority() == 0 ? false : true);
        shPurchaseAuthority.setChecked(AuthorityBean.getPurchaseAuthority() == 0 ? false : true);
        shCustomerAuthority.setChecked(AuthorityBean.getCustomerAuthority() == 0 ? false : true);
        shMemberAuthority.setChecked(AuthorityBean.getMemberAuthority() == 0 ? false : true);
        shPayTypeAuthority.setChecked(AuthorityBean.getPayTypeAuthority() == 0 ? false : true);
        shStockAuthority.setChecked(AuthorityBean.getStockAuthority() == 0 ? false : true);
        shWarehouseSuthority.setChecked(AuthorityBean.getWarehouseAuthority() == 0 ? false : true);
        shFinanceAuthority.setChecked(AuthorityBean.getFinanceAuthority() == 0 ? false : true);
        shCostAuthority.setChecked(AuthorityBean.getCostAuthority() == 0 ? false : true);
    }

    private void delAuthority() {//删除
        Map<String, String> params = new HashMap<>();
        // Only the id is sent, so deleting in add mode would send "0". The delete row is made
        // visible only in edit mode.
        params.put("authorityId", authorityId + "");
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelAuthority(params, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                ToastUtils.shortToast("用户权限删除失败");
            }

            @Override
            public void onSuccess(String response) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                // Same returnCode rule as submit. The screen closes only on 10001, and otherwise
                // the server's message is shown and the screen stays open.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }

}

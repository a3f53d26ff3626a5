/*
 * Adds a child product type or edits an existing one, depending on the activityType extra: 1 (the
 * default) adds under the type passed as productType, and 2 edits that type and also lets it be
 * deleted. initData reads both extras. initView then sets the labels and, in edit mode, fills the
 * form from productType. The complete and delete buttons post field maps through netWork. Each
 * request shows progressDialog and dismisses it in both callbacks, and the activity finishes only
 * when the JSON reply's returnCode is 10001.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.solnevo.clothing.bean.ProductTypeBean;

import java.util.HashMap;
import java.util.Map;

public class ProductTypeAddActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.sh_valid)
    Switch shValid;
    @BindView(R.id.ll_valid)
    LinearLayout llValid;
    @BindView(R.id.ll_del)
    LinearLayout llDel;


    /**
     * In add mode this is the parent of the new type; in edit mode it is the type being changed.
     * Both submit branches and delProductType dereference it, so the intent must carry it.
     */
    ProductTypeBean productType;
    /**
     * 1 means add and 2 means edit; any other value sets no title text and makes submit post
     * nothing.
     */
    int activityType;

    /**
     * Reads activityType and productType, so initData must already have run.
     */
    @Override
    protected void initView() {
        if (activityType == 1) {
            tvTitle.setText("新增商品类型");
            tvComplete.setText("新增商品类型");
        } else if (activityType == 2) {
            tvTitle.setText("修改商品类型");
            tvComplete.setText("修改商品类型");
            // setView copies productType into the form, which only edit mode needs.
            setView();
        }

        // The valid switch and the delete row are made visible only for users with product
        // authority 1 in edit mode; otherwise only the switch row is hidden, and the delete row
        // keeps the visibility the layout gives it.
        if (getUser_2().getProductAuthority() == 1 && activityType == 2) {
            llValid.setVisibility(View.VISIBLE);
            llDel.setVisibility(View.VISIBLE);
        } else {
            llValid.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Defaults to add mode, which is how ProductTypeListActivity's add button opens this
        // screen, passing its parentType as productType.
        activityType = intent.getIntExtra("activityType", 1);
        productType = (ProductTypeBean) intent.getSerializableExtra("productType");
    }

    /**
     * Validates the trimmed name, which must be non-empty, while the comment may be empty. It then
     * builds the fields shared by both modes, adds the mode-specific ones and posts.
     */
    public void submit() {
        String productTypeName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(productTypeName)) {
            ToastUtils.shortToast("请确认商品类型名称");
            return;
        }
        String comment = etComment.getText().toString().trim();


        Map<String, String> maps = new HashMap<>();
        maps.put("productTypeName", productTypeName);
        maps.put("comment", comment);
        // The switch state is always sent, as "1" or "0".
        maps.put("valid", shValid.isChecked() ? "1" : "0");
        maps.put("enterpriseId", "" + getUser_2().getEnterpriseId());
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        // A new type inherits the parent's productTypeNum, points parentId at the parent and sits
        // one level below it. For the synthetic root from ProductTypeListActivity (id 0, level -1,
        // empty num), that gives parentId "0" and level "0".
        if (activityType == 1) {
            maps.put("productTypeNum", productType.getProductTypeNum()); // 添加父商品的productTypeNum
            maps.put("parentId", "" + productType.getProductTypeId());
            maps.put("level", "" + (productType.getLevel() + 1));
            netWork.postAddProductType(maps, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ToastUtils.shortToast("添加商品类型失败");
                }

                @Override
                public void onSuccess(String o) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                    // The element's JSON text is parsed, so returnCode must arrive as a bare
                    // number. Only 10001 counts as success; any other code shows the server's data
                    // string and keeps the form open.
                    int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                    if (returnCode == 10001) {
                        ToastUtils.shortToast("添加商品类型成功");
                        ProductTypeAddActivity.this.finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        } else if (activityType == 2) {

            maps.put("productTypeId", "" + productType.getProductTypeId());
            netWork.postSetProductType(maps, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ToastUtils.shortToast("修改商品类型失败");
                }

                @Override
                public void onSuccess(String o) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                    int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                    if (returnCode == 10001) {
                        // On edit success the server's data string is shown instead of a fixed
                        // message.
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        ProductTypeAddActivity.this.finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });

        }
    }

    /**
     * Deletes the edited type by its id; only the delete row calls it.
     */
    private void delProductType() {
        Map<String, String> maps = new HashMap<>();
        maps.put("productTypeId", "" + productType.getProductTypeId());
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelProductType(maps, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                ToastUtils.shortToast("删除商品类型失败");
            }

            @Override
            public void onSuccess(String o) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(o, JsonObject.class);
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    ProductTypeAddActivity.this.finish();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });

    }


    /**
     * The return icon closes the screen without saving anything.
     */
    @OnClick({R.id.tv_complete, R.id.ll_del, R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                submit();
                break;
            case R.id.ll_del:
                delProductType();
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_producttype_add;
    }


    /**
     * An empty name or comment leaves that field as the layout set it; valid 0 unchecks the switch
     * and any other value checks it.
     */
    private void setView() {
        if (!TextUtils.isEmpty(productType.getProductTypeName())) {
            etName.setText(productType.getProductTypeName());
        }
        if (!TextUtils.isEmpty(productType.getComment())) {
            etComment.setText(productType.getComment());
        }
        if (productType.getValid() == 0) {
            shValid.setChecked(false);
        } else {
            shValid.setChecked(true);
        }
    }

}

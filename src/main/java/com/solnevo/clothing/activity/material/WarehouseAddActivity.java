/*
 * Shows a form for adding a warehouse or editing an existing one, and sends it to the server.
 * initData reads the activityType extra, where 0 means edit and 1 means add. initView then sets
 * the titles and either loads the passed WarehouseBean through setView or proposes a new number.
 * The bound click handler routes to submit or delWarehouse, which share warehouseId and
 * activityType. Both post a string map, parse the JSON reply, and close the screen only when
 * returnCode is 10001.
 */
package com.solnevo.clothing.activity.material;

import android.text.TextUtils;
import android.view.MenuItem;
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
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.WarehouseBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.Map;

public class WarehouseAddActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_fax)
    EditText etFax;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.sh_valid)
    Switch shValid;
    @BindView(R.id.ll_valid)
    LinearLayout llValid;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_del)
    LinearLayout llDel;

    /**
     * Mode chosen by the caller: 0 edits an existing warehouse and 1 adds a new one. Any other
     * value leaves the title and button text unchanged, and submit then posts nothing.
     */
    private int activityType;
    /**
     * Set to 0 in initData and to the loaded bean's flag in setView. submit reads the switch
     * instead of this field, so the field only mirrors the loaded value.
     */
    private int isValid;//是否可用

    /**
     * Id of the warehouse being edited, taken from the intent bean. It stays at its default of 0
     * in add mode and is sent as-is by submit and delWarehouse.
     */
    private int warehouseId;


    @Override
    protected void initView() {
        // activityType is read here, so initData must already have run for the intent's mode to
        // take effect.
        if (activityType == 0) {//修改
            layoutTitle.setTitle("修改仓库");
            tvComplete.setText("修改仓库");
            // Edit mode requires a WarehouseBean under the "warehouse" extra. Its id is kept for a
            // later submit or delete.
            WarehouseBean warehouseBean = (WarehouseBean) getIntent().getSerializableExtra("warehouse");
            warehouseId = warehouseBean.getWarehouseId();
            setView(warehouseBean);
        } else if (activityType == 1) {//新增
            layoutTitle.setTitle("新增仓库");
            tvComplete.setText("新增仓库");
            // Proposes a number made of "ck" plus the code MyUtil returns for length 8. The user
            // can still edit it before submitting.
            String code = MyUtil.getRandomNumCode(8);
            etNum.setText("ck" + code);
        }


        // The validity switch and the delete row are shown only when the user's warehouse
        // authority is 1 and the screen is in edit mode. llDel is never hidden here, so in every
        // other case it keeps the visibility the layout gives it.
        if (getUser_2().getWarehouseAuthority() == 1) {//修改
            if (activityType == 0) {
                llValid.setVisibility(View.VISIBLE);
                llDel.setVisibility(View.VISIBLE);
            } else {
                llValid.setVisibility(View.GONE);
            }
        } else {
            llValid.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // A missing extra falls back to 0, which selects edit mode.
        activityType = getIntent().getIntExtra("activityType", 0);
        isValid = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_add;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 获取item的id
        int id = item.getItemId();
        // The toolbar home button closes the screen, and the event is still passed on to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies each text property of the bean into its field. TextUtils.isEmpty is true for null as
     * well as "", so a null property clears the field rather than showing the text "null".
     */
    public void setView(WarehouseBean bean) {
        if (!TextUtils.isEmpty(bean.getWarehouseNum())) {
            etNum.setText(bean.getWarehouseNum());
        } else {
            etNum.setText("");
        }

        if (!TextUtils.isEmpty(bean.getWarehouseName())) {
            etName.setText(bean.getWarehouseName());
        } else {
            etName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getPhone())) {
            etPhone.setText(bean.getPhone());
        } else {
            etPhone.setText("");
        }

        if (!TextUtils.isEmpty(bean.getAddress())) {
            etAddress.setText(bean.getAddress());
        } else {
            etAddress.setText("");
        }

        if (!TextUtils.isEmpty(bean.getPerson())) {
            etPerson.setText(bean.getPerson());
        } else {
            etPerson.setText("");
        }

        if (!TextUtils.isEmpty(bean.getPersonPhone())) {
            etPersonPhone.setText(bean.getPersonPhone());
        } else {
            etPersonPhone.setText("");
        }

        if (!TextUtils.isEmpty(bean.getFax())) {
            etFax.setText(bean.getFax());
        } else {
            etFax.setText("");
        }

        if (!TextUtils.isEmpty(bean.getComment())) {
            etComment.setText(bean.getComment());
        } else {
            etComment.setText("");
        }

        // Any nonzero flag turns the switch on: valid 1 gives checked and valid 0 gives unchecked.
        isValid = bean.getValid();//是否可用
        if (isValid == 0) {
            shValid.setChecked(false);
        } else {
            shValid.setChecked(true);
        }
    }

    /**
     * Only the number and the name are required, and both are checked after trimming, so "   "
     * counts as empty. The other fields may be sent as empty strings.
     */
    public void submit() {
        // validate
        String num = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.shortToast("请输入仓库编号");
            return;
        }
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast("请输入仓库名称");
            return;
        }

        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String person = etPerson.getText().toString().trim();
        String personPhone = etPersonPhone.getText().toString().trim();
        String comment = etComment.getText().toString().trim();
        String fax = etFax.getText().toString().trim();

        // Every value is sent as a string. warehouseId is "0" when adding, and valid comes from
        // the switch's current checked state as "1" or "0".
        Map<String, String> map = new HashMap<>();
        map.put("warehouseId", "" + warehouseId);//新增时传0
        map.put("warehouseNum", num);//仓库编号
        map.put("warehouseName", name);//仓库名称
        map.put("phone", phone);
        map.put("address", address);
        map.put("person", person);//联系人
        map.put("personPhone", personPhone);//联系电话
        map.put("fax", fax);//传真
        map.put("comment", comment);//备注
        map.put("valid", shValid.isChecked() ? "1" : "0");//是否可用
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());//企业id

        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        // activityType picks the endpoint: 0 posts to postSetWarehouse and 1 posts to
        // postAddWarehouse. Each call has its own failure toast.
        if (activityType == 0) {//修改
            netWork.postSetWarehouse(map, new BaseObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    if (WarehouseAddActivity.this.progressDialog.isShowing())
                        WarehouseAddActivity.this.progressDialog.dismiss();
                    LogUtils.i("return=" + result);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                    // returnCode is taken as its JSON text and parsed to an int. Only 10001 closes
                    // the screen; any other code leaves the form open. In both cases the server's
                    // data string is shown.
                    if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {

                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    // A network failure only dismisses the dialog and shows a toast. The form
                    // stays filled, so the user can try again.
                    if (WarehouseAddActivity.this.progressDialog.isShowing())
                        WarehouseAddActivity.this.progressDialog.dismiss();
                    ToastUtils.shortToast("仓库修改失败");
                }
            });
        } else if (activityType == 1) {//添加
            netWork.postAddWarehouse(map, new BaseObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    if (WarehouseAddActivity.this.progressDialog.isShowing())
                        WarehouseAddActivity.this.progressDialog.dismiss();
                    LogUtils.i("return=" + result);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                    if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {

                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    if (WarehouseAddActivity.this.progressDialog.isShowing())
                        WarehouseAddActivity.this.progressDialog.dismiss();
                    ToastUtils.shortToast("仓库添加失败");
                }
            });
        }
    }

    /**
     * Posts only warehouseId, so it depends on the id loaded in edit mode. The reply is handled
     * the same way as in submit.
     */
    private void delWarehouse() {
        Map<String, String> map = new HashMap<>();
        map.put("warehouseId", "" + warehouseId);

        progressDialog.setMessage("数据提交中...");
        progressDialog.show();

        netWork.postDelWarehouse(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (WarehouseAddActivity.this.progressDialog.isShowing())
                    WarehouseAddActivity.this.progressDialog.dismiss();
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {

                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (WarehouseAddActivity.this.progressDialog.isShowing())
                    WarehouseAddActivity.this.progressDialog.dismiss();
                ToastUtils.shortToast("仓库删除失败");
            }
        });
    }

    /**
     * The complete button and the delete row both route here, and the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.tv_complete, R.id.ll_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                submit();
                break;
            case R.id.ll_del:
                delWarehouse();
                break;
        }
    }
}

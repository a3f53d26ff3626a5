/*
 * Form screen for editing an existing customer or adding a new one, chosen by the activityType
 * intent extra that initData reads: 0, also the default, edits and 1 adds. In edit mode, initView
 * fills the fields from the CustomerBean in the "customer" extra and keeps its customerId; in add
 * mode it prefills a customer number. submit checks the name and number, collects every field into
 * a string map and posts it to the edit or add endpoint, while delCustomer posts only the id. Each
 * request shows progressDialog, dismisses it in both callbacks and closes the screen only when the
 * response's returnCode is 10001.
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
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.CustomerBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.Map;

public class CustomerAddActivity extends BaseActivity {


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
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_zipcode)
    EditText etZipcode;
    @BindView(R.id.et_qq)
    EditText etQq;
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
     * Set only in edit mode, from the passed customer; in add mode it stays 0 and is sent as "0".
     */
    private int customerId;
    /**
     * 0 means edit and 1 means add; the branches in initView and submit key off this value.
     */
    private int activityType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_add;
    }

    @Override
    protected void initView() {
            // Depends on initData having already read activityType. The edit branch expects the
            // "customer" extra to be present.
            if (activityType == 0) {
                layoutTitle.setTitle("修改客户");
                tvComplete.setText("修改客户");
                CustomerBean customer_info = (CustomerBean) getIntent().getSerializableExtra("customer");
                customerId = customer_info.getCustomerId();
                setView(customer_info);
            } else if (activityType == 1) {
                layoutTitle.setTitle("新增客户");
                tvComplete.setText("新增客户");
                // The new number is "kh" followed by MyUtil.getRandomNumCode(8); the user can
                // still change it before submitting.
                String randomNumCode = MyUtil.getRandomNumCode(8);
                etNum.setText("kh" + randomNumCode);
            }

        // The valid switch and the delete row are shown only to a user whose customer authority is
        // 1, and only while editing. The else branch hides llValid but leaves llDel as the layout
        // defines it.
        if (getUser_2().getCustomerAuthority() == 1 && activityType == 0) {
            llValid.setVisibility(View.VISIBLE);
            llDel.setVisibility(View.VISIBLE);
        } else {
            llValid.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // A missing extra yields 0, so a launch without activityType opens in edit mode.
        activityType = getIntent().getIntExtra("activityType", 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setView(CustomerBean customerBean) {
        // Each text field gets the bean's value, or an empty string when that value is null or
        // empty, so no field keeps text from an earlier fill.
        if (!TextUtils.isEmpty(customerBean.getCustomerNum())) {
            etNum.setText(customerBean.getCustomerNum());
        } else {
            etNum.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getCustomerName())) {
            etName.setText(customerBean.getCustomerName());
        } else {
            etName.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getPhone())) {
            etPhone.setText(customerBean.getPhone());
        } else {
            etPhone.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getAddress())) {
            etAddress.setText(customerBean.getAddress());
        } else {
            etAddress.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getPerson())) {
            etPerson.setText(customerBean.getPerson());
        } else {
            etPerson.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getPersonPhone())) {
            etPersonPhone.setText(customerBean.getPersonPhone());
        } else {
            etPersonPhone.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getFax())) {
            etFax.setText(customerBean.getFax());
        } else {
            etFax.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getEmail())) {
            etEmail.setText(customerBean.getEmail());
        } else {
            etEmail.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getZipCode())) {
            etZipcode.setText(customerBean.getZipCode());
        } else {
            etZipcode.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getQq())) {
            etQq.setText(customerBean.getQq());
        } else {
            etQq.setText("");
        }

        if (!TextUtils.isEmpty(customerBean.getComment())) {
            etComment.setText(customerBean.getComment());
        } else {
            etComment.setText("");
        }

        // A valid value of 0 turns the switch off; any other value turns it on.
        if (customerBean.getValid() == 0) {
            shValid.setChecked(false);
        } else {
            shValid.setChecked(true);
        }
    }

    public void submit() {
        // The name is checked before the number, so with both blank only the name prompt shows.
        // Every value is trimmed, and optional fields may be sent as empty strings.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast("请输入客户名称");
            return;
        }
        String num = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.shortToast("请输入客户编号");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String person = etPerson.getText().toString().trim();
        String person_phone = etPersonPhone.getText().toString().trim();
        String fax = etFax.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String zipcode = etZipcode.getText().toString().trim();
        String qq = etQq.getText().toString().trim();
        String comment = etComment.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        // In add mode this is "0", because customerId is never set there.
        map.put("customerId", "" + customerId);
        map.put("customerNum", num);
        map.put("customerName", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("person", person);
        map.put("personPhone", person_phone);
        map.put("fax", fax);
        map.put("email", email);
        map.put("zipCode", zipcode);
        map.put("qq", qq);
        map.put("comment", comment);
        // The switch is sent as "1" when on and "0" when off, matching how setView reads valid.
        map.put("valid", shValid.isChecked() ? "1" : "0");
        map.put("enterpriseId", "" + getUser_2().getEnterpriseId());

        // The dialog is shown before the call, and each callback below dismisses it only if it is
        // still showing.
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();

        // The map is the same in both modes; only the endpoint and the failure message differ.
        if (activityType == 0) {
            netWork.postSetCustomer(map, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("客户修改失败");
                }

                @Override
                public void onSuccess(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    // A returnCode of 10001 counts as success: the server's data text is shown and
                    // the screen closes. Any other code shows the same data text and keeps the
                    // form open for correction.
                    if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }

                }
            });
        } else if (activityType == 1) {
            netWork.postAddCustomer(map, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("客户添加失败");
                }

                @Override
                public void onSuccess(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                    if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }


                }
            });
        }
    }

    /**
     * Deletes by customerId alone, with the same dialog and returnCode 10001 handling as submit.
     * The delete row is made visible only in edit mode, where customerId has been set.
     */
    private void delCustomer() {

        Map<String, String> map = new HashMap<>();
        map.put("customerId", "" + customerId);

        progressDialog.setMessage("数据提交中...");
        progressDialog.show();

        netWork.postDelCustomer(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("客户删除失败");
            }

            @Override
            public void onSuccess(String response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    finish();
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }

            }
        });
    }

    @OnClick({R.id.tv_complete, R.id.ll_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_complete saves in whichever mode is active; ll_del starts the delete at once,
            // with no confirmation dialog.
            case R.id.tv_complete:
                submit();
                break;
            case R.id.ll_del:
                delCustomer();
                break;
        }
    }
}

/*
 * Edits an existing supplier or creates a new one from one form, with the mode read from the
 * activityType intent extra. In mode 0 it loads a SupplierBean from the "supplier" extra into the
 * fields and keeps its id. In mode 1 it prefills the number with "gys" plus
 * MyUtil.getRandomNumCode(8). submit checks the name and number, collects every field plus the
 * valid switch and the enterprise id, and posts to the set or add call depending on the mode.
 * delSupplier posts only the id. Each request shows progressDialog, and both callbacks dismiss it.
 * A returnCode of 10001 closes the screen, and any other code only shows the server's data text.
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
import com.solnevo.clothing.bean.SupplierBean;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.Map;

public class SupplierAddActivity extends BaseActivity {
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

    //     0  修改
//     1  新增
    private int activityType;
    /**
     * Set only in edit mode; in add mode it stays 0, and submit still sends "0".
     */
    private int supplierId;
    @BindView(R.id.sh_valid)
    Switch shValid;
    @BindView(R.id.ll_valid)
    LinearLayout llValid;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    /**
     * Copied from the bean in setView; submit reads the switch instead of this field.
     */
    private int isValid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_add;
    }

    @Override
    protected void initView() {
        // initView reads activityType, which initData sets; if initView ran first, the field would
        // still be 0 and the edit branch would be taken.
        if (activityType == 0) {
            layoutTitle.setTitle("修改供应商");
            tvComplete.setText("修改供应商");
            // The extra must be a SupplierBean; if it is absent, bean is null and getSupplierId
            // throws NullPointerException.
            SupplierBean bean = (SupplierBean) getIntent().getSerializableExtra("supplier");
            supplierId = bean.getSupplierId();
            setView(bean);
        } else if (activityType == 1) {
            layoutTitle.setTitle("新增供应商");
            tvComplete.setText("新增供应商");
            String n = MyUtil.getRandomNumCode(8);
            etNum.setText("gys" + n);
        }
        // The valid switch and delete row are shown only when supplier authority is 1 in edit
        // mode; otherwise only llValid is hidden and llDel keeps its layout visibility.
        if (getUser_2().getSupplierAuthority() == 1 && activityType == 0) {
            llValid.setVisibility(View.VISIBLE);
            llDel.setVisibility(View.VISIBLE);
        } else {
            llValid.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        activityType = getIntent().getIntExtra("activityType", 0);
        // Reset here, then overwritten by setView in edit mode.
        isValid = 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setView(SupplierBean bean) {
        // TextUtils.isEmpty covers null as well, so a null getter writes "" instead of passing
        // null to setText; each field below follows the same rule.
        if (!TextUtils.isEmpty(bean.getSupplierNum())) {
            etNum.setText(bean.getSupplierNum());
        } else {
            etNum.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSupplierName())) {
            etName.setText(bean.getSupplierName());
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
        if (!TextUtils.isEmpty(bean.getEmail())) {
            etEmail.setText(bean.getEmail());
        } else {
            etEmail.setText("");
        }
        if (!TextUtils.isEmpty(bean.getZipCode())) {
            etZipcode.setText(bean.getZipCode());
        } else {
            etZipcode.setText("");
        }
        if (!TextUtils.isEmpty(bean.getQq())) {
            etQq.setText(bean.getQq());
        } else {
            etQq.setText("");
        }
        if (!TextUtils.isEmpty(bean.getComment())) {
            etComment.setText(bean.getComment());
        } else {
            etComment.setText("");
        }
        // 0 leaves the switch off and any other value turns it on, so a bean valid of 2 shows
        // checked and is later sent as "1".
        isValid = bean.getValid();
        if (isValid == 0) {
            shValid.setChecked(false);
        } else {
            shValid.setChecked(true);
        }
    }

    /**
     * 提交添加或修改供应商数据
     */
    public void submit() {
        // The name is checked before the number, so with both empty only the name toast appears.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast("请输入供应商名称");
            return;
        }
        String num = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.shortToast("请输入供应商编号");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String person = etPerson.getText().toString().trim();
        String personPhone = etPersonPhone.getText().toString().trim();
        String fax = etFax.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String zipcode = etZipcode.getText().toString().trim();
        String qq = etQq.getText().toString().trim();
        String comment = etComment.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        // Edit mode sends the loaded supplier's id; add mode sends "0".
        map.put("supplierId", supplierId + "");
        map.put("supplierNum", num);
        map.put("supplierName", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("person", person);
        map.put("personPhone", personPhone);
        map.put("fax", fax);
        map.put("email", email);
        map.put("zipCode", zipcode);
        map.put("qq", qq);
        map.put("comment", comment);
        // Sent from the switch even when llValid is hidden, in which case it carries the switch's
        // layout state.
        map.put("valid", shValid.isChecked() ? "1" : "0");
        map.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        // The dialog is shown before dispatch, and each callback dismisses it only if it is still
        // showing.
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        // activityType alone picks the endpoint; the same map goes to both calls.
        if (activityType == 0) {
            netWork.postSetSupplier(map, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("供应商修改失败");
                }

                @Override
                public void onSuccess(String s) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    LogUtils.i("return=" + s);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                    // returnCode must be a JSON number for Integer.valueOf to parse its
                    // re-serialised form.
                    if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        } else if (activityType == 1) {
            netWork.postAddSupplier(map, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("供应商添加失败");
                }

                @Override
                public void onSuccess(String s) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    LogUtils.i("return=" + s);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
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
     * Sends only supplierId, which is 0 unless the screen was opened in edit mode; reached through
     * the ll_del row.
     */
    private void delSupplier() {
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", supplierId + "");
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelSupplier(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("供应商删除失败");
            }

            @Override
            public void onSuccess(String s) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                LogUtils.i("return="+s);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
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
            case R.id.tv_complete:
                submit();
                break;
            case R.id.ll_del:
                delSupplier();
                break;
        }
    }
}

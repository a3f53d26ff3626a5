/*
 * Lets the user create a new product property or edit or delete an existing one, where the kind of
 * property is an integer type id passed in the intent. initData reads activityType (0 adds, 1
 * edits) and propertiesTypeId from the intent. initView reads those two values, so it depends on
 * initData having run first. In edit mode it fills the form from a serialized PropertiesBean and
 * shows the valid switch and delete row to users with product authority 1. The complete button
 * posts the form to an add or set call chosen by activityType, and the delete row posts only the
 * id; each callback dismisses the progress dialog, shows a toast, and finishes on success.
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
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.Map;

public class PropertiesAddActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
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
     * 0 creates and 1 edits; read from the intent with default 0, and it also selects which
     * network call submit makes.
     */
    int activityType;
    /**
     * Integer from 1 to 5 that picks the property kind (colour, size, unit, brand or origin in the
     * titles); it is sent unchanged by submit, and other values leave the title empty.
     */
    int propertiesTypeId;
    /**
     * Stays 0 when adding; in edit mode it is taken from the passed bean and sent by both submit
     * and delProperties to name the record.
     */
    int propertiesId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_properties_add;
    }

    @Override
    protected void initView() {
        // The title stays empty when activityType or propertiesTypeId is outside the handled
        // values; the same text is used for both the title bar and the complete button.
        String title = "";
        if (activityType == 0) {
            switch (propertiesTypeId) {
                case 1:
                    title = "新增颜色";
                    break;
                case 2:
                    title = "新增尺码";
                    break;
                case 3:
                    title = "新增单位";
                    break;
                case 4:
                    title = "新增品牌";
                    break;
                case 5:
                    title = "新增产地";
                    break;
            }

        } else if (activityType == 1) {
            // The valid switch and delete row are made visible only for product authority 1.
            if (getUser_2().getProductAuthority() == 1) {
                llValid.setVisibility(View.VISIBLE);
                llDel.setVisibility(View.VISIBLE);
            }
            // Edit mode expects the caller to put a PropertiesBean under "properties";
            // PropertiesListActivity does so whenever it passes activityType 1.
            PropertiesBean propertiesBean = (PropertiesBean) getIntent().getSerializableExtra("properties");
            propertiesId = propertiesBean.getPropertiesId();
            setView(propertiesBean);
            switch (propertiesTypeId) {
                case 1:
                    title = "修改颜色";
                    break;
                case 2:
                    title = "修改尺码";
                    break;
                case 3:
                    title = "修改单位";
                    break;
                case 4:
                    title = "修改品牌";
                    break;
                case 5:
                    title = "修改产地";
                    break;
            }
        }
        layoutTitle.setTitle(title);
        tvComplete.setText(title);
    }

    @Override
    protected void initData() {
        // Both extras default to 0, so an intent without them opens in add mode with an empty
        // title.
        activityType = getIntent().getIntExtra("activityType", 0);
        propertiesTypeId = getIntent().getIntExtra("propertiesTypeId", 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty trimmed name stops here with a toast before any request is made. Every field is
     * sent as a string: in add mode propertiesId 0 becomes "0", and the switch becomes "1" when
     * checked and "0" otherwise.
     */
    public void submit() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast("请确认属性名称");
            return;
        }
        String comment = etComment.getText().toString().trim();
        Map<String, String> param = new HashMap<>();
        param.put("propertiesId", propertiesId + "");
        param.put("propertiesName", name);
        param.put("propertiesTypeId", propertiesTypeId + "");
        param.put("comment", comment);
        param.put("valid", shValid.isChecked() ? "1" : "0");
        param.put("enterpriseId", getUser_2().getEnterpriseId() + "");

        // The dialog is shown before the request and dismissed in each callback, guarded by
        // isShowing in case it was already closed.
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        if (activityType == 0) {
            netWork.postAddProperties(param, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("添加属性失败");
                }

                @Override
                public void onSuccess(String string) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    // The body is parsed as a JSON object; a returnCode of 10001 counts as
                    // success, and any other code shows the server's data field as the message.
                    JsonObject jsonObject = gson.fromJson(string, JsonObject.class);
                    if (Integer.valueOf(jsonObject.get("returnCode").toString()) == 10001) {
                        // The add path shows a fixed success text, while the edit and delete paths
                        // show the server's data text instead.
                        ToastUtils.shortToast("添加属性成功");
                        finish();
                    } else {
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });

        } else if (activityType == 1) {
            netWork.postSetProperties(param, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("修改属性失败");
                }

                @Override
                public void onSuccess(String string) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(string, JsonObject.class);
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
     * Sends only propertiesId; on success the activity closes and the list screen reloads in its
     * onResume.
     */
    private void delProperties(){
        Map<String, String> param = new HashMap<>();
        param.put("propertiesId", propertiesId + "");
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelProperties(param, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("删除属性失败");
            }

            @Override
            public void onSuccess(String string) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(string, JsonObject.class);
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
        // Both ids reach this method through the binding's click listeners: the complete button
        // submits and the delete row deletes.
        switch (view.getId()) {
            case R.id.tv_complete:
                submit();
                break;
            case R.id.ll_del:
                delProperties();
                break;
        }
    }

    /**
     * Empty name or comment values leave those fields as they are; valid 0 unchecks the switch and
     * any other value checks it.
     */
    private void setView(PropertiesBean propertiesBean) {
        if (!TextUtils.isEmpty(propertiesBean.getPropertiesName())) {
            etName.setText(propertiesBean.getPropertiesName());
        }
        if (!TextUtils.isEmpty(propertiesBean.getComment())) {
            etComment.setText(propertiesBean.getComment());
        }
        if (propertiesBean.getValid() == 0) {
            shValid.setChecked(false);
        } else {
            shValid.setChecked(true);
        }
    }
}

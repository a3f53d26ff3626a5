/*
 * Shows a company's color or size properties as tags, lets users with product authority add, edit,
 * disable or delete them, and in the selecting modes returns the checked ones to the caller.
 * initData reads the mode and any preselected ids from the intent, initView wires the tag, menu
 * and dialog listeners, and getProperties reloads the list from the server. After each successful
 * load the shared properties list ends with an add placeholder. Selection survives reloads because
 * it is kept as a "|"-joined id string in checkPropertieIds rather than as tag positions.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.ProductTagAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.PropertiesBean;
import com.solnevo.clothing.view.EditText1Dialog;
import com.solnevo.clothing.view.TextOldDialog;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.print.view.TopMenuPopWindow;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductTagActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds one tag per entry of properties; its selected set is a set of positions in that list,
     * which is why ids are saved before any reload.
     */
    @BindView(R.id.fl_propertoes)
    TagFlowLayout flPropertoes;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private ProductTagAdapter tagAdapter;

    /**
     * 类型  0：颜色管理；1：选择颜色；2：尺码管理；3：选择尺码
     */
    private int activityType;
    /**
     * Status filter sent as "valid" in the management modes: -1 from the show-all menu item, 0 for
     * enabled only, 1 for disabled only; initData starts it at -1 or 0 depending on isSeeStop.
     */
    private int valid;

    /**
     * Server entries for the current mode plus the trailing add placeholder; it is handed to the
     * adapter, and every click handler indexes it by tag position.
     */
    private List<PropertiesBean> properties;
    private TopMenuPopWindow topMenuPopWindow;
    private BottomMenuDialog bottomMenuDialog;
    /**
     * Selected property ids joined by "|", e.g. "5|12"; it comes in from the intent, is rewritten
     * by keepSelectedIds and on confirm, and is the only thing getProperties uses to restore the
     * selection.
     */
    private String checkPropertieIds;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_text1)
    TextView tvText1;

    /**
     * Relies on activityType and properties already being set by initData. Management modes 0 and
     * 2 show the filter menu button, and selection modes 1 and 3 show the confirm button instead.
     */
    @Override
    protected void initView() {
        if (activityType == 0) {
            tvTitle.setText("颜色管理");
        } else if (activityType == 1) {
            tvTitle.setText("选择颜色");
        } else if (activityType == 2) {
            tvTitle.setText("尺码管理");
        } else if (activityType == 3) {
            tvTitle.setText("选择尺码");
        }
        if ((activityType == 0 || activityType == 2)) {
            ivMore.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        } else {
            ivMore.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.VISIBLE);
        }
        // Product authority 1 gates editing: it shows tvText1, is passed to the adapter, and is
        // checked again inside both tag click handlers.
        if (getUser_2().getProductAuthority() == 1) {
            tvText1.setVisibility(View.VISIBLE);
        } else {
            tvText1.setVisibility(View.GONE);
        }
        tagAdapter = new ProductTagAdapter(ProductTagActivity.this, properties, 0, getUser_2().getProductAuthority() == 1);
        flPropertoes.setAdapter(tagAdapter);
        flPropertoes.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(TagView view, int position, FlowLayout parent) {
                LogUtils.i("position=" + position + ",size=" + properties.size());
                // The last position is the add placeholder appended by getProperties, so a tap
                // there opens an empty name dialog and submits with id 0, which submit turns into
                // an add request.
                if (position == properties.size() - 1) {
                    if (getUser_2().getProductAuthority() != 1) {
                        ToastUtils.shortToast("权限不足");
                        return false;
                    }
                    String title, hint;
                    // Modes 0 and 1 deal with colors and modes 2 and 3 with sizes; the same split
                    // picks propertiesTypeId 1 or 2 in the requests.
                    if (activityType == 0 || activityType == 1) {
                        title = "设置颜色";
                        hint = "请输入颜色名称";
                    } else {
                        title = "设置尺码";
                        hint = "请输入尺码名称";
                    }
                    EditText1Dialog dialog = new EditText1Dialog(ProductTagActivity.this, R.style.MyDialog, title, "", "", hint, "", 0, "", "");
                    dialog.setOnConfirmOnclickListener(new EditText1Dialog.onConfirmOnclickListener() {
                        @Override
                        public void onClick(String propertiesName, int valid) {
                            submit(0, valid, propertiesName);
                        }
                    });
                    dialog.show();
                }
                return false;
            }
        });
        flPropertoes.setOnTagClickLongListener(new TagFlowLayout.OnTagClickLongListener() {
            @Override
            public boolean onTagClick(TagView view, int tagPosition, FlowLayout parent) {
                // A long press on the add placeholder, or by a user without authority, does
                // nothing; otherwise the bottom menu offers edit (item 0) and delete (item 1).
                if (tagPosition == properties.size() - 1) {
                    return false;
                } else if (getUser_2().getProductAuthority() != 1) {
                    return false;
                }
                // The listener is replaced on every long press so that it captures this
                // tagPosition; bottomMenuDialog is created further down in initView, before any
                // long press can be handled.
                bottomMenuDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
                    @Override
                    public void onClick(int item) {
                        if (item == 0) {
                            String title, hint, confirm;
                            if (activityType == 0 || activityType == 1) {
                                title = "设置颜色";
                                hint = "请输入颜色名称";
                                confirm = "设置颜色停用";
                            } else {
                                title = "设置尺码";
                                hint = "请输入尺码名称";
                                confirm = "设置尺码停用";
                            }
                            // The edit dialog is prefilled with the tag's current name and valid
                            // flag; confirming sends the tag's id, so submit issues an update
                            // rather than an add.
                            EditText1Dialog dialog = new EditText1Dialog(ProductTagActivity.this, R.style.MyDialog, title, "",
                                    properties.get(tagPosition).getPropertiesName(), hint, confirm, properties.get(tagPosition).getValid(), "", "");
                            dialog.setOnConfirmOnclickListener(new EditText1Dialog.onConfirmOnclickListener() {
                                @Override
                                public void onClick(String propertiesName, int valid) {
                                    submit(properties.get(tagPosition).getPropertiesId(), valid, propertiesName);
                                }
                            });
                            dialog.show();
                        } else if (item == 1) {
                            TextOldDialog dialog = new TextOldDialog(ProductTagActivity.this, "", "您确定要删除该属性吗？", "确认", "取消");
                            dialog.setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                                @Override
                                public void onClick() {
                                    // Deletes by id; on success delProperties saves the current
                                    // selection and reloads the list.
                                    delProperties(properties.get(tagPosition).getPropertiesId());
                                }
                            });
                            dialog.show();
                        }
                    }
                });
                bottomMenuDialog.show();
                return false;
            }
        });
        List<MenuBean> strings = new ArrayList<>();
        strings.add(new MenuBean(0, "显示全部", 0));
        strings.add(new MenuBean(1, "仅显示启用", 0));
        strings.add(new MenuBean(2, "仅显示停用", 0));
        topMenuPopWindow = new TopMenuPopWindow(this, strings);
        // Maps the menu index to the valid filter (0 to -1, 1 to 0, 2 to 1) and reloads; any other
        // index reloads with the filter unchanged.
        topMenuPopWindow.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int index) {
                switch (index) {
                    case 0:
                        valid = -1;
                        break;
                    case 1:
                        valid = 0;
                        break;
                    case 2:
                        valid = 1;
                        break;
                }
                getProperties();
            }
        });
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean(0, "编辑", 0));
        menuBeans.add(new MenuBean(1, "删除", R.color.red));
        // Only used from the long-press handler above.
        bottomMenuDialog = new BottomMenuDialog(this, menuBeans);
        getProperties();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        properties = new ArrayList<>();
        // The mode defaults to 1 (select color) when the extra is missing; checkPropertieIds may
        // be null here, which getProperties treats as no selection.
        activityType = intent.getIntExtra("activityType", 1);
        checkPropertieIds = intent.getStringExtra("checkPropertieIds");
        valid = getMyApplication().isSeeStop() ? -1 : 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_tag;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getProperties();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the unconfirmed selection as ids so the reload in onResume reselects it.
        if (!properties.isEmpty()) {
            keepSelectedIds();
        }
    }

    /**
     * Stores the selected tags as "|"-joined ids in checkPropertieIds, leaving out entries with id
     * 0, so getProperties can reselect them by id after a reload.
     */
    private void keepSelectedIds() {
        // getSelectedList gives positions into properties; they are turned into ids because
        // positions change once the list is reloaded or filtered. With ids [3, 5, 12, placeholder]
        // and positions {1, 2}, the result is "5|12".
        Set<Integer> checkSet = flPropertoes.getSelectedList();
        checkPropertieIds = "";
        for (Integer checkId : checkSet) {
            if (properties.get(checkId) != null && properties.get(checkId).getPropertiesId() != 0) {
                if (TextUtils.isEmpty(checkPropertieIds)) {
                    checkPropertieIds = properties.get(checkId).getPropertiesId() + "";
                } else {
                    checkPropertieIds = checkPropertieIds + "|" + properties.get(checkId).getPropertiesId();
                }
            }
        }
    }

    /**
     * Sends the company id with page and pagesize as 0. Selection modes always request valid 0,
     * while management modes send the current filter.
     */
    private void getProperties() {
        Map<String, String> param = new HashMap<>();
        param.put("enterpriseId", getUser_2().getEnterpriseId() + "");
        param.put("page", "0");
        param.put("pagesize", "0");
        param.put("where", "");
        if (activityType == 0 || activityType == 2) {
            param.put("valid", valid + "");
        } else {
            param.put("valid", "0");
        }
        if (activityType == 0 || activityType == 1) {
            param.put("propertiesTypeId", "1");
        } else {
            param.put("propertiesTypeId", "2");
        }
        netWork.postGetPropertiesByValid(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                // returnCode is parsed from its JSON text. Only 10001 replaces the list; any other
                // code shows the data field as a message and leaves the list untouched.
                int returnCode = Integer.valueOf(jsonObject.get("returnCode").toString());
                if (returnCode == 10001) {
                    properties.clear();
                    List<PropertiesBean> propertie = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<PropertiesBean>>() {
                    }.getType());
                    properties.addAll(propertie);
                    Set<Integer> mSelectedPos = new HashSet<>();
                    // A missing id string splits into a single empty token, which never equals an
                    // id's text, so nothing is selected.
                    if (checkPropertieIds == null) {
                        checkPropertieIds = "";
                    }
                    String[] arr = checkPropertieIds.split("\\|");
                    // Matches by id text: with checkPropertieIds "5|12" and loaded ids [3, 5, 12],
                    // positions 1 and 2 are selected.
                    for (int i = 0; i < properties.size(); i++) {
                        String propertiesId = properties.get(i).getPropertiesId() + "";
                        for (String checkId : arr) {
                            if (propertiesId.equals(checkId)) {
                                mSelectedPos.add(i);
                            }
                        }
                    }
                    // The placeholder is appended after matching, so its position never enters the
                    // selection; the tap handlers find it as the last element.
                    PropertiesBean propertiesBean = new PropertiesBean();
                    propertiesBean.setPropertiesName("新增属性");
                    properties.add(propertiesBean);
                    LogUtils.i("size = " + properties.size());
                    // setSelectedList gets positions computed against the list just passed to
                    // setDatas.
                    tagAdapter.setDatas(properties);
                    tagAdapter.setSelectedList(mSelectedPos);
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException ex) {
                ToastUtils.shortToast("获取属性失败");
            }
        });
    }

    /**
     * Handles the three views bound in ProductTagActivity_ViewBinding; iv_more opens the filter
     * menu below itself.
     */
    @OnClick({R.id.iv_return, R.id.iv_more, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                topMenuPopWindow.showAsDropDown(ivMore);
                break;
            case R.id.tv_confirm:
                // Only the selection modes show this button. Entries with id 0 are left out of
                // both the returned list and the id string, and the caller receives both under
                // RESULT_OK.
                Set<Integer> checkSet = flPropertoes.getSelectedList();
                ArrayList<PropertiesBean> checkProperties = new ArrayList<>();
                checkPropertieIds = "";
                for (Integer checkId : checkSet) {
                    if (properties.get(checkId) != null && properties.get(checkId).getPropertiesId() != 0) {
                        checkProperties.add(properties.get(checkId));
                        if (TextUtils.isEmpty(checkPropertieIds)) {
                            checkPropertieIds = properties.get(checkId).getPropertiesId() + "";
                        } else {
                            checkPropertieIds = checkPropertieIds + "|" + properties.get(checkId).getPropertiesId();
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("checkPropertieIds", checkPropertieIds);
                intent.putExtra("checkProperties", checkProperties);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 提交数据
     *
     * @param propertiesName
     */
    public void submit(int propertiesId, int valid, String propertiesName) {
        if (TextUtils.isEmpty(propertiesName)) {
            ToastUtils.shortToast("请确认属性名称");
        } else if (propertiesName.contains("|")) {
            ToastUtils.shortToast("属性名称不可包含\"|\"符号");
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("propertiesId", propertiesId + "");
            param.put("propertiesName", propertiesName);
            if (activityType == 0 || activityType == 1) {
                param.put("propertiesTypeId", "1");
            } else {
                param.put("propertiesTypeId", "2");
            }
            param.put("comment", "");
            param.put("valid", valid + "");
            param.put("enterpriseId", getUser_2().getEnterpriseId() + "");
            progressDialog.setMessage("数据提交中...");
            progressDialog.show();
            if (propertiesId == 0) {
                netWork.postAddProperties(param, new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The progress dialog is closed on every outcome before the response is
                        // read.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        JsonObject returnObj = new Gson().fromJson(result, JsonObject.class);
                        int returnCode = Integer.valueOf(returnObj.get("returnCode").toString());
                        if (returnCode == 10001) {
                            ToastUtils.shortToast("添加属性成功");
                            // Saves the current selection as ids before the reload, because the
                            // new entry can shift positions.
                            keepSelectedIds();
                            getProperties();
                        } else {
                            ToastUtils.shortToast(returnObj.get("data").getAsString());
                        }
                    }

                    @Override
                    public void onFailure(ResultException ex) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.shortToast("添加属性失败");
                    }
                });
            } else {
                netWork.postSetProperties(param, new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        JsonObject returnObj = new Gson().fromJson(result, JsonObject.class);
                        int returnCode = Integer.valueOf(returnObj.get("returnCode").toString());
                        if (returnCode == 10001) {
                            // On this update path the server's data text is shown as the message
                            // whether or not the code is 10001.
                            ToastUtils.shortToast(returnObj.get("data").getAsString());
                            keepSelectedIds();
                            getProperties();
                        } else {
                            ToastUtils.shortToast(returnObj.get("data").getAsString());
                        }
                    }

                    @Override
                    public void onFailure(ResultException ex) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.shortToast("修改属性失败");
                    }
                });
            }
        }
    }

    /**
     * Sends only the id. On 10001 it saves the current selection and reloads, so a deleted id
     * simply finds no match when the selection is rebuilt.
     */
    private void delProperties(int propertiesId) {
        Map<String, String> param = new HashMap<>();
        param.put("propertiesId", propertiesId + "");
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelProperties(param, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                JsonObject returnObj = new Gson().fromJson(result, JsonObject.class);
                int returnCode = Integer.valueOf(returnObj.get("returnCode").toString());
                if (returnCode == 10001) {
                    ToastUtils.shortToast(returnObj.get("data").getAsString());
                    keepSelectedIds();
                    getProperties();
                } else {
                    ToastUtils.shortToast(returnObj.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException ex) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("删除属性失败");
            }
        });
    }
}

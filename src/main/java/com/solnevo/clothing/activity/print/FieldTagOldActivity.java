/*
 * Shows print fields from bundled JSON lists as selectable tags and returns the chosen ones.
 * initData reads activityType and loads the lists; initView depends on both and sets the title and
 * adapters. Types 0 and 1 show a single group of all "printfield" entries. Any other type makes
 * llField1 visible, gives flOrder the order fields and titles the main group as shop fields.
 * Confirm maps the selected indexes from both tag layouts back to beans.
 */
package com.solnevo.clothing.activity.print;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.FieldTagOldAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.printold.bean.FieldBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FieldTagOldActivity extends BaseActivity {


    @BindView(R.id.tl_field)
    TagFlowLayout tlField;
    @BindView(R.id.fl_order)
    TagFlowLayout flOrder;
    @BindView(R.id.ll_field1)
    LinearLayout llField1;
    @BindView(R.id.tv_field_title)
    TextView tvFieldTitle;

    private FieldTagOldAdapter fieldAdapter;
    private FieldTagOldAdapter orderAdapter;

    /**
     * Fields shown in tlField; tlField's selected indexes refer to this list.
     */
    private List<FieldBean> fields;
    /**
     * Fields shown in flOrder; the list stays empty for types 0 and 1.
     */
    private List<FieldBean> orderFields;
    private int activityType;

    @Override
    protected void initView() {
        // Types 0 and 1 leave flOrder without an adapter.
        if (activityType == 0
                || activityType == 1) {
            llField1.setVisibility(View.GONE);
            tvFieldTitle.setText("商品字段");
        } else {
            llField1.setVisibility(View.VISIBLE);
            tvFieldTitle.setText("店铺字段");
            orderAdapter = new FieldTagOldAdapter(this, orderFields);
            flOrder.setAdapter(orderAdapter);
        }
        fieldAdapter = new FieldTagOldAdapter(this, fields);
        tlField.setAdapter(fieldAdapter);
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        Gson gson = new Gson();
        fields = new ArrayList<>();
        orderFields = new ArrayList<>();
        activityType = intent.getIntExtra("activityType", 0);
        if (activityType == 0
                || activityType == 1) {
            // Every entry of "printfield" is kept for types 0 and 1.
            List<FieldBean> list = gson.fromJson(MyUtil.getJson(this, "printfield"), new TypeToken<List<FieldBean>>() {
            }.getType());
            for (FieldBean field : list) {
                fields.add(field);
            }
        } else {
            List<FieldBean> list = gson.fromJson(MyUtil.getJson(this, "printfield1"), new TypeToken<List<FieldBean>>() {
            }.getType());
            for (FieldBean field : list) {
                // Entries are split by sort: 0 and 4 go to the main group, 1 goes to the order
                // group, and any other value is left out; a sort of 2 appears in neither.
                if (field.getSort() == 0 || field.getSort() == 4) {
                    fields.add(field);
                } else if (field.getSort() == 1) {
                    orderFields.add(field);
                }
            }
        }


    }

    @OnClick({R.id.iv_return, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_confirm:
                Set<Integer> fieldChecked = tlField.getSelectedList();
                Set<Integer> orderChecked = flOrder.getSelectedList();
                ArrayList<FieldBean> checkFields = new ArrayList<>();
                // Order fields are added before main fields, so the result list puts them first.
                for (Integer integer : orderChecked) {
                    // The size check skips indexes outside the list. For types 0 and 1 orderFields
                    // is empty, so nothing from flOrder is added.
                    if (orderFields.size() > integer && orderFields.get(integer) != null)
                        checkFields.add(orderFields.get(integer));
                }

                for (Integer integer : fieldChecked) {
                    if (fields.size() > integer && fields.get(integer) != null)
                        checkFields.add(fields.get(integer));
                }

                Intent intent = new Intent();
                // The result holds only this list, with no arrangement or position.
                intent.putExtra("checkFields", checkFields);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_field_tag_old;
    }
}

/*
 * Lets the user pick print fields from a tag flow layout and lays out the chosen fields as rows
 * sized by each field's weight. initData reads the candidate fields, the preselected list, the
 * orientation and the position from the launching intent, builds the tag adapter and adds a row
 * for each matched preselected field. initView wires tag clicks and the orientation switch.
 * checkFields and views are parallel lists, so index i of each refers to the same field, and every
 * add or remove must touch both. Confirm returns the chosen fields, the arrangement flag and the
 * unchanged position to the caller.
 */
package com.solnevo.clothing.activity.print;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.speech.utils.LogUtil;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.FieldTagAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.FieldBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * tagflowlayout 进行打印字段和排版布局设置
 */
public class FieldListTagActivity extends BaseActivity {

    @BindView(R.id.fl_field)
    TagFlowLayout flField;
    @BindView(R.id.ll_field)
    LinearLayout llField;
    @BindView(R.id.ll_orientation)
    LinearLayout llOrientation;
    @BindView(R.id.sh_orientation)
    Switch shOrientation;

    private FieldTagAdapter orderAdapter;
    /**
     * Candidate fields for the given type; flField tag positions index into this list.
     */
    private List<FieldBean> productFields;
    /**
     * Fields chosen so far, in row order. Their weights are edited in place by the rows' text
     * watchers.
     */
    private ArrayList<FieldBean> checkFields;
    /**
     * Row views inside llField, in the same order and at the same indexes as checkFields.
     */
    private List<View> views;
    /**
     * Read from the intent (default -1) and sent back unchanged in the result.
     */
    private int position;
    /**
     * Pixel size of 1dp, so dip * 30 is 30dp in pixels; at a density of 2 that is 60px.
     */
    private int dip;

    @Override
    protected void initView() {
        flField.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(TagView view, int position, FlowLayout parent) {
                // The tag's checked state has already flipped when this runs, so an unchecked tag
                // means it was just deselected. The field is then found by id in checkFields, and
                // both it and the row at the same index are removed; the size guard keeps a
                // missing row from throwing.
                if (!view.isChecked()) {
                    for (int i = 0; i < checkFields.size(); i++) {
                        if (productFields.get(position).getId().equals(checkFields.get(i).getId())) {
                            checkFields.remove(i);
                            if (views.size() > i) {
                                llField.removeView(views.get(i));
                                views.remove(i);
                            }
                            // Stopping at the first match avoids walking the list after its
                            // indexes have shifted.
                            break;
                        }
                    }
                    return false;
                }
                // A newly checked tag appends the candidate bean itself, so later weight edits
                // change that shared bean.
                addField(productFields.get(position));
                return false;
            }

        });
        // orderAdapter is assigned in initData, so this call relies on initData having run first.
        flField.setAdapter(orderAdapter);
        shOrientation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked means vertical rows. The sizes below match those in addField, so rows
                // look the same whether they were toggled or newly added.
                if (shOrientation.isChecked()) {
                    llField.setOrientation(LinearLayout.VERTICAL);
                } else {
                    llField.setOrientation(LinearLayout.HORIZONTAL);
                }
                for (int i = 0; i < views.size(); i++) {
                    ViewGroup.LayoutParams layoutParams = views.get(i).getLayoutParams();
                    if (shOrientation.isChecked()) {
                        layoutParams.height = dip * 30;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        layoutParams.height = dip * 60;
                        // In horizontal mode the 1px width is only a base, and the layout weight
                        // shares out the remaining width; weights 1 and 2 give roughly one third
                        // and two thirds.
                        layoutParams.width = 1;
                    }
                    views.get(i).setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Inflates one row for the field, sizes it for the current orientation and wires its weight
     * editor. It then appends the field and the row to checkFields and views at the same index.
     */
    private void addField(FieldBean field) {
        // Inflating with llField as the parent, without attaching, gives the view
        // LinearLayout.LayoutParams, which the cast below needs.
        View view = LayoutInflater.from(this).inflate(R.layout.item_field_old, llField, false);
        TextView tvField = view.findViewById(R.id.tv_field);
        EditText etWeight = view.findViewById(R.id.et_weight);
        tvField.setText(field.getTitle());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = field.getWeight();
        LogUtil.i("isChecked()=" + shOrientation.isChecked());
        if (shOrientation.isChecked()) {
            layoutParams.height = dip * 30;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = dip * 60;
            layoutParams.width = 1;
        }
        view.setLayoutParams(layoutParams);
        etWeight.setText(field.getWeight() + "");
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, or the exact text "0", keeps weight 1, and text that is not an
                // integer also falls back to 1. For example, "3" gives weight 3, so that row takes
                // three shares of the width.
                int weight = 1;
                if (!TextUtils.isEmpty(s) && !s.toString().equals("0")) {
                    try {
                        weight = Integer.valueOf(s + "");
                    } catch (NumberFormatException e) {
                        weight = 1;
                    }
                }
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                linearParams.weight = weight;

                view.setLayoutParams(linearParams);
                // Writes back into the bean held in checkFields, so the list returned on confirm
                // carries the edited weight.
                field.setWeight(weight);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        checkFields.add(field);

        llField.addView(view);
        views.add(view);
    }

    @Override
    protected void initData() {
        // Uses the print library's MyUtil; the field list below comes from the app's own MyUtil.
        dip = MyUtil.dip2px(this, 1);
        Intent intent = getIntent();
        views = new ArrayList<>();
        checkFields = new ArrayList<>();
        int type = intent.getIntExtra("type", 0);
        productFields = com.solnevo.clothing.utils.MyUtil.getDefaultFieldId(context, type);
        // Type 1 hides the orientation row, leaving the switch at the arrangement value read
        // below.
        if (type == 1) {
            llOrientation.setVisibility(View.GONE);
        }
        position = intent.getIntExtra("position", -1);
        int arrangement = intent.getIntExtra("arrangement", 0);
        // Arrangement 1 starts vertical, and any other value, including the default 0, starts
        // horizontal. The switch must be set before addField runs, because addField reads it to
        // size each row.
        shOrientation.setChecked(arrangement == 1);
        LogUtil.i("isChecked()=" + shOrientation.isChecked());

        if (shOrientation.isChecked()) {
            llField.setOrientation(LinearLayout.VERTICAL);
        } else {
            llField.setOrientation(LinearLayout.HORIZONTAL);
        }
        ArrayList<FieldBean> checkField = (ArrayList<FieldBean>) intent.getSerializableExtra("ticketlist");
        Set<Integer> orderChecked = new HashSet<>();
        // A passed field is kept only if its id matches a candidate, and unmatched fields are
        // dropped. Rows follow the passed order, and each matched candidate index is marked as a
        // selected tag. addField receives the passed bean, so the weight from the caller's list is
        // kept.
        if (checkField != null && checkField.size() > 0) {
            for (FieldBean field : checkField) {
                for (int i = 0; i < productFields.size(); i++) {
                    if (field.getId().equals(productFields.get(i).getId())) {  //原有打印字段
                        addField(field);
                        orderChecked.add(i);
                    }
                }
            }
        }
        orderAdapter = new FieldTagAdapter(this, productFields);
        orderAdapter.setSelectedList(orderChecked);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_field_list_tag_old;
    }

    @OnClick({R.id.iv_return, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                // The result key is "ticketList", which differs in case from the input key
                // "ticketlist".
                intent.putExtra("ticketList", checkFields);
                intent.putExtra("arrangement", shOrientation.isChecked() ? 1 : 0);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}

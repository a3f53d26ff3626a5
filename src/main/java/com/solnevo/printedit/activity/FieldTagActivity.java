/*
 * Lets the user pick up to five variable tags from a list passed in by the caller, then returns
 * their titles and ids. initData reads every tag from the "datas" extra and turns the
 * pipe-separated ids in "checkDatas" into positions in that list. initView shows the tags in a
 * two-column grid, where a tap toggles a position. The title-bar right button joins the picked
 * titles and ids, in pick order, into the "checkFields" and "checkFieldIds" result extras.
 */
package com.solnevo.printedit.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.solnevo.base.adapter.BaseRecyclerAdapter;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.NoneModel;
import com.solnevo.base.view.TitlebarView;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.printedit.adapter.FieldAdapter;
import com.solnevo.printedit.databinding.ActivityFieldTagBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择变量标签
 */
public class FieldTagActivity extends BaseBindingActivity<ActivityFieldTagBinding, NoneModel> {
    private FieldAdapter fieldAdapter;
    private List<FieldBean> fields;
    /**
     * Holds positions into fields, not tag ids, in the order they were picked; the click handler
     * keeps it at five or fewer.
     */
    private List<Integer> checkList;//已选择的变量标签

    @Override
    protected ActivityFieldTagBinding bindingInflate() {
        return ActivityFieldTagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoneModel bindingModel() {
        return null;
    }

    @Override
    protected void initView() {
        // The adapter shares fields and checkList by reference, so initData must already have
        // created them when this runs.
        fieldAdapter = new FieldAdapter(this, fields, checkList);
        fieldAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //判断是否勾选了该项
                boolean isCheck = false;
                // If the position is already picked, the loop removes it by index i and the tap
                // acts as an uncheck.
                for (int i = 0; i < checkList.size(); i++) {
                    if (checkList.get(i) == position) {
                        isCheck = true;
                        checkList.remove(i);
                        break;
                    }
                }
                if (!isCheck) {//如果不存在则添加
                    // A new pick is dropped silently once five are held, so a sixth tap changes
                    // nothing.
                    if (checkList.size()>=5){
                        return;
                    }
                    checkList.add(position);
                }
                fieldAdapter.notifyDataSetChanged();
            }
        });
        binding.layoutTitle.setOnViewRightClick(new TitlebarView.OnViewRightClick() {
            @Override
            public void onClick() {
                // Both strings follow checkList order, so picking position 2 and then position 0
                // gives "title2|title0" and the matching "id2|id0".
                String title = "";
                String ids = "";
                for (int i = 0; i < checkList.size(); i++) {
                    // Guards against a stored position that points past the end of fields.
                    if (fields.size() > checkList.get(i)) {
                        if (i != 0) {
                            title += "|";
                            ids += "|";
                        }
                        title += fields.get(checkList.get(i)).getTitle();
                        ids += fields.get(checkList.get(i)).getId();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("checkFields", title);
                intent.putExtra("checkFieldIds", ids);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rlTag.setAdapter(fieldAdapter);
        binding.rlTag.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        Gson gson = new Gson();
        fields = new ArrayList<>();
        checkList = new ArrayList<>();

        List<FieldBean> datas = (List) intent.getSerializableExtra("datas");//所有标签
        String checkDatas = intent.getStringExtra("checkDatas");//选中的标签
        String[] checkDataArray = null;//选中的id
        if (!TextUtils.isEmpty(checkDatas)) {
            // split takes a regular expression, so the pipe must be escaped to split literally on
            // "|".
            checkDataArray = checkDatas.split("\\|");
        }
        //所有标签
        if (datas != null) {
            fields = datas;
        }
        //计算选中的标签索引值
        if (datas != null && checkDataArray != null) {
            // Positions are added in datas order, not checkDatas order; an id that matches no tag
            // is ignored. For example, ids "c|a" over tags with ids a, b, c give positions 0 and
            // 2.
            for (int i = 0; i < datas.size(); i++) {
                for (int j = 0; j < checkDataArray.length; j++) {
                    if (datas.get(i).getId().equals(checkDataArray[j])) {
                        checkList.add(i);
                        break;
                    }
                }
            }
        }
    }
}

/*
 * Looks up the code passed in the "code" extra through the print cloud's search call, then shows
 * the product's picture and one text row per default field. showProduct fills the parallel lists
 * fieldIds and values, and result() reads them back. If add or style is tapped before the lookup
 * succeeds, the lists are still empty, so the caller gets an empty header row and an empty value
 * row. The style path starts the template picker first. On its OK answer, it returns the same
 * table plus the chosen template.
 */
package com.solnevo.printedit.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.bean.ProductBean;
import com.solnevo.printedit.databinding.ActivityProductBinding;
import com.solnevo.printedit.model.ProductModel;
import com.solnevo.printedit.util.PrintAppUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The product found by a scanned code (extra "code"): its picture and fields. "Add" hands the
 * fields to the editor as a one-row data table; "style" first picks a product template, which is
 * returned with them.
 */
public class ProductActivity extends BaseBindingActivity<ActivityProductBinding, ProductModel> {
    /**
     * Request code that onActivityResult matches to know the answer came from the style picker.
     */
    private static final int REQUEST_STYLE = 1;
    /**
     * Kept parallel with values: values.get(i) is the value of fieldIds.get(i). Both are cleared
     * and refilled together in showProduct.
     */
    private final ArrayList<FieldBean> fieldIds = new ArrayList<>();
    private final ArrayList<String> values = new ArrayList<>();

    @Override
    protected ActivityProductBinding bindingInflate() {
        return ActivityProductBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProductModel bindingModel() {
        return new ProductModel(this);
    }

    @Override
    protected void initData() {
        // Exposes the model built in bindingModel to the layout's model variable.
        binding.setVariable(BR.model, model);
    }

    @Override
    protected void initView() {
        binding.layoutTitle.setCenterTitle(getString(R.string.identify_goods_code));
        // Searches by the code extra. The BaseObserver delivers either the parsed ProductBean or a
        // ResultException.
        PrintNetWorkApi.PrintNetWork.getCodeSearch(getIntent().getStringExtra("code")).compose(NetworkApi.applySchedulers(new BaseObserver<ProductBean>() {
            @Override
            public void onSuccess(ProductBean bean) {
                // The answer can arrive after the screen has begun closing or the binding is gone;
                // drawing is then skipped.
                if (isFinishing() || binding == null) return;
                showProduct(bean);
            }

            @Override
            public void onFailure(ResultException e) {
                // A failed lookup only shows the server message; the field lists stay as they
                // were.
                ToastUtils.shortToast(e.getErrMsg());
            }
        }));
    }

    private void showProduct(ProductBean bean) {
        // The picture name is read like any other field, under id "img". Empty or null means the
        // product has no picture.
        String img = PrintAppUtil.getField("img", bean);
        if (!TextUtils.isEmpty(img)) {
            PicassoUtil.getPicasso().load(img).error(R.drawable.ic_loading_failed).into(binding.ivProduct);
        }
        // Clearing both lists together keeps them the same length and index-aligned.
        fieldIds.clear();
        values.clear();
        // Each default field adds one entry to both lists and one "Title: value" row. For example,
        // a field titled Name with value Milk shows "Name: Milk".
        for (FieldBean field : PrintAppUtil.getDefaultFieldId1(this)) {
            String value = PrintAppUtil.getField(field.getId(), bean);
            fieldIds.add(field);
            values.add(value);
            TextView row = new TextView(this);
            row.setText(field.getTitle() + ": " + value);
            binding.llAttribute.addView(row);
        }
        // The picture becomes one extra column after the default fields, titled product_photo. It
        // is added only when present and gets no text row.
        if (!TextUtils.isEmpty(img)) {
            fieldIds.add(new FieldBean("img", getString(R.string.product_photo)));
            values.add(img);
        }
        // The image view is shown only when there is a picture to load.
        binding.ivProduct.setVisibility(TextUtils.isEmpty(img) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a two-row table: row 0 is the titles and row 1 is the values. For fields Name and
     * Price with values Milk and 3, fieldList is [[Name, Price], [Milk, 3]]. fieldIdList carries
     * the FieldBean objects in the same column order.
     */
    private Intent result() {
        ArrayList<String> titles = new ArrayList<>();
        for (FieldBean field : fieldIds) titles.add(field.getTitle());
        ArrayList<ArrayList<String>> fieldList = new ArrayList<>();
        fieldList.add(titles);
        // A new list, so the table row is not the activity's own values list.
        fieldList.add(new ArrayList<>(values));
        Intent intent = new Intent();
        intent.putExtra("fieldList", fieldList);
        intent.putExtra("fieldIdList", fieldIds);
        return intent;
    }

    /**
     * Returns the table straight away with RESULT_OK and closes.
     */
    public void onAdd() {
        setResult(RESULT_OK, result());
        finish();
    }

    public void onToStyle() {
        Intent intent = new Intent(this, FieldStyleListActivity.class);
        // The picker is started with activityType 2, and its answer comes back under
        // REQUEST_STYLE.
        intent.putExtra("activityType", 2);
        startActivityForResult(intent, REQUEST_STYLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer with data to the style request closes this screen. A cancelled pick
        // leaves it open.
        if (requestCode == REQUEST_STYLE && resultCode == RESULT_OK && data != null) {
            Intent intent = result();
            // The chosen template is passed through under the same key, ticketStyle, beside the
            // table extras.
            intent.putExtra("ticketStyle", (Serializable) data.getSerializableExtra("ticketStyle"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}

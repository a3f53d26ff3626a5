/*
 * Shows every font from the server, with one titled section per font type, and can act as a font
 * picker. initData asks for storage permissions and reads the "activityType" extra. initView then
 * starts the font request. Each font type returned becomes an inflated section with its own list.
 * When activityType is 1, a default-font row is shown and a tap on any font finishes the screen
 * with "font" and "fontName" as the result; any other value makes the list view-only.
 */
package com.solnevo.printedit.activity;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.NoneModel;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.printedit.R;
import com.solnevo.printedit.adapter.FontAdapter;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.bean.FontTypeBean;
import com.solnevo.printedit.databinding.ActivityFontBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontListActivity extends BaseBindingActivity<ActivityFontBinding, NoneModel> {
    /**
     * Read from the "activityType" extra in initData and defaults to 0 when the extra is missing;
     * only the value 1 turns on selection.
     */
    private int activityType;//1.点击字体后返回所选字体

    @Override
    protected ActivityFontBinding bindingInflate() {
        return ActivityFontBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoneModel bindingModel() {
        return null;
    }

    @Override
    protected void initView() {
        // The request is asynchronous, so sections appear after initView returns; activityType
        // must already be set by initData, because the check below and each adapter read it.
        getFont();
        if (activityType==1){
            binding.llDefaultFont.setVisibility(View.VISIBLE);
            binding.llDefaultFont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // An empty "font" string is how this screen reports the default font, and the
                    // name comes from a string resource.
                    intent.putExtra("font", "");
                    intent.putExtra("fontName", getString(R.string.default_font));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }else{
            binding.llDefaultFont.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The two permission names are joined with "|" and split back apart to make the array that
        // the dialog needs.
        String permissionString = Manifest.permission.WRITE_EXTERNAL_STORAGE + "|" + Manifest.permission.READ_EXTERNAL_STORAGE;
        PermissionUtil.getInstance()
                .with(context)
                .showPermissionsDialog(permissionString.split("\\|"), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.enable_system_permissions));
                    }
                });
        Intent intent = getIntent();
        // Falls back to 0 when the caller sends no type, which keeps the list display-only.
        activityType = intent.getIntExtra("activityType", 0);
    }

    /**
     * 查询字体库
     */
    public void getFont() {
        Map<String, String> param = new HashMap<>();
        param.put("pageSize", "");
        param.put("page", 0 + "");
        // Asks for all fonts with an empty page size and page 0; a failure is ignored and leaves
        // the list empty.
        PrintNetWorkApi.PrintNetWork.getFont("", 0 + "").compose(NetworkApi.applySchedulers(new BaseObserver<List<FontTypeBean>>() {
            @Override
            public void onSuccess(List<FontTypeBean> response) {
                // The reply can arrive after the screen is closed, so views are only built while
                // the activity is still live.
                if (FontListActivity.this.context == null || FontListActivity.this.context.isFinishing()) {
                    return;
                }
                // Sections are added in the order the server returns the font types.
                if (response != null && response.size() > 0) {
                    for (FontTypeBean font : response) {
                        addFontType(font);
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        }));
    }

    /**
     * 添加字体类型数据
     */
    private void addFontType(FontTypeBean bean) {
        // Repeats the lifecycle checks because this runs once for each font type in the reply.
        if (binding == null || binding.llFont == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (bean == null) {
            return;
        }
        // A font type with no fonts gets no section, so no empty headers appear.
        if (bean.getFontMX().size() == 0) {
            return;
        }
        // The section is inflated without attaching it, so it picks up llFont's layout params and
        // is added once at the end.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_font, binding.llFont, false);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        RecyclerView rvFont = inflate.findViewById(R.id.rv_font);
        tvTitle.setText(bean.getFontTypeName());
        // The adapter gets activityType too, so each list item can act on the same mode.
        FontAdapter adapter = new FontAdapter(this, bean.getFontMX(), activityType);
        rvFont.setLayoutManager(new LinearLayoutManager(this));
        rvFont.setAdapter(adapter);
        adapter.setOnItemMyClickListener(new FontAdapter.OnItemMyClickListener() {
            @Override
            public void onItemClick(String font, String fontName) {
                // The tap listener is set for every section, but only type 1 returns a result;
                // otherwise taps do nothing here.
                if (activityType==1){
                    Intent intent = new Intent();
                    intent.putExtra("font", font);
                    intent.putExtra("fontName", fontName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.llFont.addView(inflate);
    }

}

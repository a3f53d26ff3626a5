/*
 * Builds the logo picker from the server's logo groups. One request fetches the groups; on
 * success, each group gets a LogoFragment page and a text tab that jumps to that page. A failed
 * request only shows the server's error message, leaving the screen without tabs or pages.
 */
package com.solnevo.printedit.activity;

import android.widget.TextView;

import com.solnevo.base.adapter.BaseFragmentAdapter;
import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.BaseFragment;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.bean.LogoTabBean;
import com.solnevo.printedit.databinding.ActivityTagLogoBinding;
import com.solnevo.printedit.fragment.LogoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Logo picker: one tab per logo group from the print server, each a LogoFragment that returns
 * the tapped logo's "url".
 */
public class LogoActivity extends BaseBindingActivity<ActivityTagLogoBinding, BaseActivityModel> {
    @Override
    protected ActivityTagLogoBinding bindingInflate() {
        return ActivityTagLogoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseActivityModel bindingModel() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.layoutTitle.setCenterTitle(getString(R.string.new_pictures_recognition));
        // Sends an empty parameter map, so the request carries no filters.
        PrintNetWorkApi.PrintNetWork.getLogo(new HashMap<>()).compose(NetworkApi.applySchedulers(new BaseObserver<List<LogoTabBean>>() {
            @Override
            public void onSuccess(List<LogoTabBean> tabs) {
                // The reply can arrive after the screen has closed; building views then is
                // skipped.
                if (isFinishing() || binding == null) return;
                List<BaseFragment> fragments = new ArrayList<>();
                // Pages and tabs are added in the same loop, so tab i always opens page i; an
                // empty list gives no tabs and an adapter with no pages.
                for (int i = 0; i < tabs.size(); i++) {
                    fragments.add(LogoFragment.newInstance(tabs.get(i)));
                    TextView tab = new TextView(context);
                    tab.setText(tabs.get(i).getLogoTabName());
                    // Padding is in raw pixels, not dp, so tabs look smaller on denser screens.
                    tab.setPadding(24, 12, 24, 12);
                    // A final copy of i is needed for the lambda; each tab keeps its own index.
                    final int index = i;
                    tab.setOnClickListener(v -> binding.viewpager.setCurrentItem(index));
                    binding.llTab.addView(tab);
                }
                binding.viewpager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments));
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast(e.getErrMsg());
            }
        }));
    }
}

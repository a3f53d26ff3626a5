/*
 * Hosts a MainStyleFragment in fl_groom and passes it the activityType from the launching intent.
 * activityType 3 and 2 each set their own title, and other values keep the layout's title.
 * initView reads activityType, which initData fills from the intent, and it defaults to 0 when the
 * extra is missing.
 */
package com.solnevo.printedit.activity;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.NoneModel;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.ActivityFieldStyleBinding;
import com.solnevo.printedit.fragment.MainStyleFragment;

public class FieldStyleListActivity extends BaseBindingActivity<ActivityFieldStyleBinding, NoneModel> {
    private int activityType;

    @Override
    protected NoneModel bindingModel() {
        // This screen has no view model, so no model is bound.
        return null;
    }

    @Override
    protected ActivityFieldStyleBinding bindingInflate() {
        return ActivityFieldStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (activityType == 3) {
            binding.layoutTitle.setCenterTitle(getString(R.string.chinese_style));
        } else if (activityType == 2) {
            binding.layoutTitle.setCenterTitle(getString(R.string.product_style));
        }
        MainStyleFragment editStyleListFragment = new MainStyleFragment();
        editStyleListFragment.setActivityType(activityType);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_groom, editStyleListFragment)
                .commit();
    }

    @Override
    protected void initData() {
        activityType = getIntent().getIntExtra("activityType", 0);
    }
}

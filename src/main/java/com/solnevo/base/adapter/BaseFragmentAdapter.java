package com.solnevo.base.adapter;

import androidx.fragment.app.FragmentManager;

import com.solnevo.base.base.BaseFragment;

import java.util.List;

/**
 * Pager adapter over base fragments without page titles.
 */
public class BaseFragmentAdapter extends BaseFragmentPagerAdapter {

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, fragments, null);
    }
}

/*
 * Pages a fixed list of fragments in a ViewPager with optional tab titles. The same position
 * indexes both lists, so titles line up with fragments by order. A null title list, or one shorter
 * than the fragment list, gives empty titles instead of failing.
 */
package com.solnevo.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnevo.base.base.BaseFragment;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitles;
    private List<BaseFragment> mFragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> mFragments, List<String> mTitles) {
        super(fm);
        this.mFragments = mFragments;
        this.mTitles = mTitles;
    }

    @Override
    public BaseFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages, so the pager asks getItem for no position.
        return mFragments != null ? mFragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null || mTitles.size() <= position ? "" : mTitles.get(position);
    }

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
     * so changed list contents show up; the cost is recreating all the fragments.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
//===ViewPager natifyDataSetChanged 数据不刷新设置该参数
        return POSITION_NONE;
    }
}

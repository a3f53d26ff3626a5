/*
 * initData reads activityType from the intent, and initView hands it to three template fragments
 * shown in a ViewPager. The three tab labels stay in step with the current page in both
 * directions. A tab click moves the pager, and the pager's page-change callback repaints the tabs
 * through selectTab.
 */
package com.solnevo.clothing.activity.print;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.tagStyleFragments.MainStyleFragment;
import com.solnevo.clothing.activity.print.tagStyleFragments.MyStyleFragment;
import com.solnevo.clothing.activity.print.tagStyleFragments.YunStyleFragment;
import com.solnevo.clothing.base.BaseActivity;

/**
 * Old label-template picker: theme, my and cloud templates in three pages. With activityType 0 a picked
 * template comes back as "ticketStyle" (old PrintStyleBean); other types open the editor from the pages.
 */
public class TagStyleOldActivity extends BaseActivity {
    private ViewPager viewpager;
    private TextView[] tabs;
    /**
     * Defaults to 0 when the intent has no extra; initView relies on it having been read in
     * initData.
     */
    private int activityType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tag_style_old;
    }

    @Override
    protected void initData() {
        activityType = getIntent().getIntExtra("activityType", 0);
    }

    @Override
    protected void initView() {
        MainStyleFragment mainStyleFragment = new MainStyleFragment();
        MyStyleFragment myStyleFragment = new MyStyleFragment();
        YunStyleFragment yunStyleFragment = new YunStyleFragment();
        mainStyleFragment.setActivityType(activityType);
        myStyleFragment.setActivityType(activityType);
        yunStyleFragment.setActivityType(activityType);
        // Created once; the adapter returns these same instances, and their order must match the
        // tabs below.
        final Fragment[] pages = {mainStyleFragment, myStyleFragment, yunStyleFragment};
        viewpager = findViewById(R.id.viewpager);
        // With this behaviour only the visible page is resumed; the other pages stay started.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        tabs = new TextView[]{findViewById(R.id.tv_tab_main), findViewById(R.id.tv_tab_my), findViewById(R.id.tv_tab_yun)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so the lambda captures this tab's index; the loop variable
            // itself cannot be captured.
            final int page = i;
            tabs[i].setOnClickListener(v -> viewpager.setCurrentItem(page));
        }
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the starting page, so the first tab is highlighted
        // directly.
        selectTab(0);
        findViewById(R.id.iv_return).setOnClickListener(v -> finish());
    }

    /**
     * Marks exactly one tab as selected; a position outside 0 to 2 leaves every tab unselected.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            // Opaque ARGB colours, one for the selected tab and one for the rest.
            tabs[i].setTextColor(i == position ? 0xFF1E88E5 : 0xFF333333);
        }
    }
}

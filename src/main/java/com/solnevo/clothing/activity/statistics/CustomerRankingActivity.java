/*
 * Shows customer rankings on three swipeable pages, by day, month and year, reached by tapping tab
 * labels or swiping. initData reads the ranking kind from the launching intent and sizes a tab
 * slot as a third of the screen width. initView then builds the three page fragments with that
 * kind and hooks up the pager. While the pager scrolls, a cursor image is moved by changing its
 * left margin. On each page selection the matching label is highlighted and its position stored in
 * index, which the next scroll uses to pick its formula.
 */
package com.solnevo.clothing.activity.statistics;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.statistics.fragment.CustomerDayRankingFragment;
import com.solnevo.clothing.activity.statistics.fragment.CustomerMonthRankingFragment;
import com.solnevo.clothing.activity.statistics.fragment.CustomerYearRankingFragment;
import com.solnevo.clothing.adapter.MyFragmentAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.view.TitlebarView;

import java.util.ArrayList;

public class CustomerRankingActivity extends BaseActivity {


    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.layout_day)
    LinearLayout layoutDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.layout_month)
    LinearLayout layoutMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.layout_year)
    LinearLayout layoutYear;
    @BindView(R.id.cursor)
    ImageView cursor;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private LinearLayout.LayoutParams params;
    /**
     * index is the last selected page (0 day, 1 month, 2 year). mScreen is one tab slot width in
     * pixels. getType picks the title and is passed on to the pages.
     */
    private int index, mScreen,getType;
    private ArrayList<Fragment> fragments;


    /**
     * Dereferences fragments and reads getType, both of which initData sets, so initData must
     * already have run. Any getType other than 0 gets the retail title.
     */
    @Override
    protected void initView() {
        if (getType == 0){
            layoutTitle.setTitle("销售客户排行");
        }else {
            layoutTitle.setTitle("零售客户排行");
        }
        // One Bundle instance serves as the arguments of all three pages, so they all see the same
        // getType.
        Bundle bundle = new Bundle();
        bundle.putInt("getType",getType);

        CustomerDayRankingFragment customerDayRankingFragment = new CustomerDayRankingFragment();
        customerDayRankingFragment.setArguments(bundle);
        CustomerMonthRankingFragment customerMonthRankingFragment = new CustomerMonthRankingFragment();
        customerMonthRankingFragment.setArguments(bundle);
        CustomerYearRankingFragment customerYearRankingFragment = new CustomerYearRankingFragment();
        customerYearRankingFragment.setArguments(bundle);

        fragments.add(customerDayRankingFragment);
        fragments.add(customerMonthRankingFragment);
        fragments.add(customerYearRankingFragment);

        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // leftMargin = index*mScreen + offset*mScreen + label left. With a 1080 px screen,
                // mScreen is 360, so going from day to month at offset 0.5 gives 0 + 180 + tvDay
                // left.
                if (index == 0 && i == 0) {
                    //从日图到月图
                    params.leftMargin = (int) (index * mScreen + v * mScreen)
                            + tvDay.getLeft();
                    params.width = tvDay.getWidth();
                } else if (index == 1 && i == 0) {
                    //从月图到日图
                    params.leftMargin = (int) (index * mScreen + (v - 1) * mScreen)
                            + tvDay.getLeft();
                } else if (index == 1 && i == 1) {
                    //从月图到年图
                    params.leftMargin = (int) (index * mScreen + v * mScreen)
                            + tvMonth.getLeft();
                    params.width = tvMonth.getWidth();
                } else if (index == 2 && i == 1) {
                    //从年图到月图
                    params.leftMargin = (int) (index * mScreen + (v - 1) * mScreen)
                            + tvMonth.getLeft();
                } else if (index == 2 && i == 2) {
                    //停留在年图
                    params.leftMargin = (int) (index * mScreen + v * mScreen) + tvYear.getLeft();
                    params.width = tvYear.getWidth();
                }
                cursor.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int i) {
                changeTextView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens on the year page. The listener is registered first, so this change can reach
        // onPageSelected and update index.
        viewpager.setCurrentItem(2);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        Display currDisplay = getWindowManager().getDefaultDisplay();//获取屏幕当前分辨率
        DisplayMetrics dm = new DisplayMetrics();
        currDisplay.getMetrics(dm);
        // Integer division: both 1080 and 1081 px widths give 360.
        mScreen = dm.widthPixels / 3;//屏幕宽度的三分之一
        params = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        params.leftMargin = tvDay.getLeft();
        params.width = tvDay.getWidth();
        cursor.setLayoutParams(params);

        getType = getIntent().getIntExtra("getType",0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_customer_ranking;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 高亮选中页对应的标签文字并记录当前页
     *
     * @param i 选中页的位置
     */
    private void changeTextView(int i) {
        // All three labels are reset first, so only the selected one stays highlighted. A position
        // outside 0 to 2 highlights none but is still stored.
        tvDay.setTextColor(Color.parseColor("#665d5f"));
        tvMonth.setTextColor(Color.parseColor("#665d5f"));
        tvYear.setTextColor(Color.parseColor("#665d5f"));
        switch (i) {
            case 0:
                tvDay.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 1:
                tvMonth.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 2:
                tvYear.setTextColor(Color.parseColor("#f43e70"));
                break;
        }
        index = i;
    }

    /**
     * Tab taps only move the pager; highlighting and index follow through the page listener.
     */
    @OnClick({R.id.layout_day, R.id.layout_month, R.id.layout_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_day:
                viewpager.setCurrentItem(0);
                break;
            case R.id.layout_month:
                viewpager.setCurrentItem(1);
                break;
            case R.id.layout_year:
                viewpager.setCurrentItem(2);
                break;
        }
    }
}

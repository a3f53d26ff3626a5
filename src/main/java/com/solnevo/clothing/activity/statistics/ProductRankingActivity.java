/*
 * Shows a product ranking screen with three swipeable pages built from ProductDayRankingFragment,
 * ProductMonthRankingFragment and ProductYearRankingFragment, each given the same getType argument
 * read from the launching intent. initData creates the fragment list, measures one third of the
 * screen width and places the cursor under the day tab. initView then fills the list, sets the
 * adapter and starts on the middle page. Swipes move the cursor in onPageScrolled, page changes
 * recolour the tabs and record the index in changeTextView, and tapping a tab layout jumps the
 * pager to that page.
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
import com.solnevo.clothing.activity.statistics.fragment.ProductDayRankingFragment;
import com.solnevo.clothing.activity.statistics.fragment.ProductMonthRankingFragment;
import com.solnevo.clothing.activity.statistics.fragment.ProductYearRankingFragment;
import com.solnevo.clothing.adapter.MyFragmentAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.view.TitlebarView;

import java.util.ArrayList;

/**
 * @Description: 商品排行榜
 */

public class ProductRankingActivity extends BaseActivity {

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
    private int getType = 0;// 0：销售商品排行；1：零售商品排行
    private LinearLayout.LayoutParams params;
    private int mScreen;// 屏幕宽度的三分之一
    /**
     * Last page reported by onPageSelected, written only in changeTextView; onPageScrolled
     * compares it with the scrolled position to tell a forward swipe from a backward one.
     */
    private int index;
    // 要显示的fragment
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_product_ranking;
    }

    /**
     * Adds to fragments and reads getType, both set in initData, so initData has to have run first
     * or the add fails on a null list.
     */
    @Override
    protected void initView() {
        if (getType == 0) {
            layoutTitle.setTitle("销售商品排行");
        } else {
            layoutTitle.setTitle("零售商品排行");
        }
        // One Bundle is shared by all three fragments, so each receives the same getType value.
        Bundle bundle = new Bundle();
        bundle.putInt("getType", getType);
        ProductDayRankingFragment productDayRankingFragment = new ProductDayRankingFragment();
        productDayRankingFragment.setArguments(bundle);
        ProductMonthRankingFragment productMonthRankingFragment = new ProductMonthRankingFragment();
        productMonthRankingFragment.setArguments(bundle);
        ProductYearRankingFragment productYearRankingFragment = new ProductYearRankingFragment();
        productYearRankingFragment.setArguments(bundle);
        fragments.add(productDayRankingFragment);
        fragments.add(productMonthRankingFragment);
        fragments.add(productYearRankingFragment);
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(myFragmentAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forward swipe from the day page: with mScreen 360 and positionOffset 0.5 the
                // margin is 0 + 180 + tvDay.getLeft(), and the cursor takes the day tab's width.
                if (index == 0 && position == 0) {
                    params.leftMargin = (int) (index * mScreen + positionOffset * mScreen) + tvDay.getLeft();
                    params.width = tvDay.getWidth();
                } else if (index == 1 && position == 0) {
                    // Backward swipe toward the day page: position is one less than index, so
                    // positionOffset - 1 is negative; with offset 0.75 and mScreen 360 the margin
                    // is 360 - 90 = 270 plus tvDay.getLeft(), and the width is left as it was.
                    params.leftMargin = (int) (index * mScreen + (positionOffset - 1) * mScreen) + tvDay.getLeft();
                } else if (index == 1 && position == 1) {
                    params.leftMargin = (int) (index * mScreen + positionOffset * mScreen) + tvMonth.getLeft();
                    params.width = tvMonth.getWidth();
                } else if (index == 2 && position == 1) {
                    params.leftMargin = (int) (index * mScreen + (positionOffset - 1) * mScreen) + tvMonth.getLeft();
                } else if (index == 2 && position == 2) {
                    params.leftMargin = (int) (index * mScreen + positionOffset * mScreen) + tvYear.getLeft();
                    params.width = tvYear.getWidth();
                }
                // Runs for every callback; when no branch matches, the previous margin and width
                // are applied again.
                cursor.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                changeTextView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the month page; the resulting onPageSelected call highlights the month tab and
        // sets index.
        viewpager.setCurrentItem(1);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        mScreen = outMetrics.widthPixels;
        // Integer division: a 1080-pixel-wide screen gives mScreen 360, the distance the cursor
        // travels per page.
        mScreen = mScreen / 3;
        // Keeps the cursor's own LayoutParams instance; onPageScrolled mutates this object and
        // reapplies it instead of allocating new params.
        params = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        params.leftMargin = tvDay.getLeft();
        params.width = tvDay.getWidth();
        cursor.setLayoutParams(params);
        // Defaults to 0 when the intent carries no getType extra.
        getType = getIntent().getIntExtra("getType", 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resets all three tabs to the inactive colour, then highlights the one at position; positions
     * outside 0 to 2 leave all inactive but are still stored in index.
     */
    private void changeTextView(int position) {
        tvDay.setTextColor(Color.parseColor("#665d5f"));
        tvMonth.setTextColor(Color.parseColor("#665d5f"));
        tvYear.setTextColor(Color.parseColor("#665d5f"));
        switch (position) {
            case 0:
                tvDay.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 1:
                tvMonth.setTextColor(Color.parseColor("#f43e70"));
                break;
            case 2:
                tvYear.setTextColor(Color.parseColor("#f43e70"));
                break;
            default:
                break;
        }
        index = position;
    }

    /**
     * Tab taps only move the pager; colours and the cursor follow from the pager's own callbacks.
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

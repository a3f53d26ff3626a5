/*
 * Hosts a three-page ViewPager of day, month and year employee-ranking fragments, with a tab strip
 * and a sliding cursor image under it. initData measures the screen and places the cursor, and
 * initView builds the fragments and attaches the page listener, so initView relies on fields set
 * by initData. Tab clicks only change the current page. The page listener then recolours the tabs,
 * records the selected page in index and slides the cursor. The getType extra chooses one of two
 * titles and is handed unchanged to every fragment.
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
import com.solnevo.clothing.activity.statistics.fragment.UserDayRankingFragment;
import com.solnevo.clothing.activity.statistics.fragment.UserMonthRankingFragment;
import com.solnevo.clothing.activity.statistics.fragment.UserYearRankingFragment;
import com.solnevo.clothing.adapter.MyFragmentAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.view.TitlebarView;

import java.util.ArrayList;

public class UserRankingActivity extends BaseActivity {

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

    /**
     * Last selected page (0 day, 1 month, 2 year). It is written only by changeTextView and read
     * by onPageScrolled to tell which way a drag is going.
     */
    private int index;

    private ArrayList<Fragment> fragments;
    /**
     * One third of the screen width in pixels, the distance the cursor travels per page. Example:
     * a 1080-pixel-wide screen gives 360.
     */
    private int mScreen;
    /**
     * The cursor's own LayoutParams object, kept and mutated in place, then reapplied on each
     * scroll event.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Read from the launching intent, defaulting to 0 when absent. It picks the title and is
     * forwarded to each ranking fragment.
     */
    private int getType;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, but the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_user_ranking;
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        mScreen = metrics.widthPixels / 3;

        // Starts the cursor aligned with the day tab's left edge and width.
        params = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        params.leftMargin = tvDay.getLeft();
        params.width = tvDay.getWidth();
        cursor.setLayoutParams(params);
        getType = getIntent().getIntExtra("getType", 0);
    }

    @Override
    protected void initView() {
        // 0 selects the first title; any other value selects the second.
        if (getType == 0)
            layoutTitle.setTitle("销售员工排行");
        else
            layoutTitle.setTitle("零售员工排行");
        // One Bundle instance is set as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("getType", getType);
        UserDayRankingFragment dayRanking = new UserDayRankingFragment();
        dayRanking.setArguments(bundle);
        UserMonthRankingFragment monthRanking = new UserMonthRankingFragment();
        monthRanking.setArguments(bundle);
        UserYearRankingFragment yearRanking = new UserYearRankingFragment();
        yearRanking.setArguments(bundle);

        fragments.add(dayRanking);
        fragments.add(monthRanking);
        fragments.add(yearRanking);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Dragging forward from page 0: the offset runs from 0 to 1, so with mScreen 360
                // and offset 0.5 the margin is 180 plus tvDay's left. The width is also taken from
                // tvDay.
                if (index == 0 && position == 0) {
                    params.leftMargin = (int) (index * mScreen + positionOffset * mScreen) + tvDay.getLeft();
                    params.width = tvDay.getWidth();
                } else if (index == 1 && position == 0) {
                    // Dragging back from month toward day reports position 0 with the offset
                    // falling from 1 to 0. With index 1 and offset 0.5: 360 + (0.5 - 1) * 360 =
                    // 180, plus tvDay's left. This branch leaves the width unchanged.
                    params.leftMargin = (int) (index * mScreen + (positionOffset - 1) * mScreen) + tvDay.getLeft();
                } else if (index == 1 && position == 1) {
                    // The same forward and backward pattern repeats for month to year, using
                    // tvMonth and tvYear as the base.
                    params.leftMargin = (int) (index * mScreen + positionOffset * mScreen) + tvMonth.getLeft();
                    params.width = tvMonth.getWidth();
                } else if (index == 2 && position == 1) {
                    params.leftMargin = (int) (index * mScreen + (positionOffset - 1) * mScreen) + tvMonth.getLeft();
                } else if (index == 2 && position == 2) {
                    params.leftMargin = (int) (index * mScreen + positionOffset * mScreen) + tvYear.getLeft();
                    params.width = tvYear.getWidth();
                }

                // Runs even when no branch matched, in which case the previous margin and width
                // are reapplied.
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
        // Opens on the year tab. The listener is attached first, so this selection reaches
        // onPageSelected and sets index to 2.
        viewpager.setCurrentItem(2);
    }

    private void changeTextView(int position) {
        // Resets all three tabs to the base colour before highlighting the chosen one, so exactly
        // one tab is highlighted. Positions outside 0 to 2 leave none highlighted but are still
        // stored in index.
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
        }
        index = position;
    }

    @OnClick({R.id.layout_day, R.id.layout_month, R.id.layout_year})
    public void onViewClicked(View view) {
        // Clicks only move the pager. Recolouring, index and cursor updates all follow from the
        // page listener.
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

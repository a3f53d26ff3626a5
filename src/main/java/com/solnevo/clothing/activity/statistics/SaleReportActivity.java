/*
 * Shows the day, month and year sale reports as three pages of a ViewPager, with a row of three
 * tab labels and a cursor image kept in step with the shown page. initData fills the fragment list
 * and initView hands that list to the adapter, so initData has to run first or the adapter gets a
 * null list. Tab clicks move the pager. The pager's page listener then calls changeTextView, which
 * recolours the labels and shifts the cursor.
 */
package com.solnevo.clothing.activity.statistics;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.statistics.fragment.SaleDayReportFragment;
import com.solnevo.clothing.activity.statistics.fragment.SaleMonthReportFragment;
import com.solnevo.clothing.activity.statistics.fragment.SaleYearReportFragment;
import com.solnevo.clothing.adapter.MyFragmentAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.view.TitlebarView;

import java.util.ArrayList;

/**
 * @Description: 销售报表 (day, month and year pages, the same host as ProductRankingActivity)
 */
public class SaleReportActivity extends BaseActivity {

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
     * Built in initData; a fragment's index is the page position that changeTextView and
     * onViewClicked use for its tab.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_report;
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        // Page positions: 0 day, 1 month, 2 year.
        fragments.add(new SaleDayReportFragment());
        fragments.add(new SaleMonthReportFragment());
        fragments.add(new SaleYearReportFragment());
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("销售报表");
        viewpager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTextView(position);
            }
        });
        // Sets the day tab and cursor once at start, since the listener above only reacts to later
        // page changes.
        changeTextView(0);
    }

    /**
     * Highlights the tab of the shown page and moves the cursor under it.
     */
    private void changeTextView(int position) {
        // Same order as the pages, so tabs[position] is the tab of that page; a position above 2
        // would throw.
        TextView[] tabs = {tvDay, tvMonth, tvYear};
        for (int i = 0; i < tabs.length; i++) {
            // For position 1, month turns #f43e70 and day and year turn #665d5f.
            tabs[i].setTextColor(Color.parseColor(i == position ? "#f43e70" : "#665d5f"));
        }
        View tab = (View) tabs[position].getParent();
        // The cast needs the cursor to sit in a LinearLayout; the tab container's left edge
        // becomes the cursor's left margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        params.leftMargin = tab.getLeft();
        cursor.setLayoutParams(params);
    }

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

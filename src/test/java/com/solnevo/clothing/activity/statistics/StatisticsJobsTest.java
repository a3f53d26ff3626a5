/*
 * Drives the statistics screens under Robolectric against bills posted through ShopServerRule, and
 * checks the totals, rankings, charts and cost gates those screens show. setUp starts the server
 * and logs in before every test. Because the static fields outlive a single test, arrange posts
 * the data once, and every test shares one tag, product, customer and member. Tests open a screen,
 * turn date pickers through pick, flush posted work with idle, and read rows flattened to text by
 * rows and texts. Some tests reach private fields by reflection to read or replace state that no
 * view exposes.
 */
package com.solnevo.clothing.activity.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.statistics.fragment.CustomerDayRankingFragment;
import com.solnevo.clothing.activity.statistics.fragment.ProductMonthRankingFragment;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.BrokenLineTrendData;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.testing.ShopServerRule;
import com.solnevo.clothing.view.BrokenLineTrendView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The statistics jobs through their screens, on bills made through the shop-server replacement: in May 2019 a purchase
 * of 4, sales of 2 (13th) and 3 (20th) at 30 to one customer and a retail sale of 1 at 50 (20th); a member without
 * orders. The dates lie apart from the other tests' bills.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    /**
     * Short marker appended to every name, barcode and bill number, so this class's rows can be
     * found among data left by other tests.
     */
    private static String tag;
    /**
     * The product as the server returns it by barcode; its being non-null is what tells setUp that
     * arrange has already run.
     */
    private static JsonObject product;
    private static String customer, member;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, and before arrange on the first one, since arrange posts through
        // the same server.
        ShopServerRule.start();
        ShopServerRule.logIn(ShopServerRule.USER_ID, true);
        // Data is posted only while product is null; if arrange fails before product is assigned,
        // the next test posts again.
        if (product == null) arrange();
    }

    /**
     * Passes the path and alternating key/value strings on to ShopServerRule.call and returns the
     * parsed reply.
     */
    private static JsonObject call(String path, String... kv) throws Exception {
        return ShopServerRule.call(path, kv);
    }

    /**
     * Takes element 0 of the reply's data array; an empty array throws, so a lookup that finds
     * nothing stops arrange there.
     */
    private static JsonObject first(JsonObject reply) {
        return reply.getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private static void arrange() throws Exception {
        // The modulo keeps at most eight digits: a nanoTime of 1234567890123 gives "T67890123".
        tag = "T" + System.nanoTime() % 100000000;
        // Property type 1 is used below as the colour and type 2 as the size.
        call("addProperties.do", "enterpriseId", "1", "propertiesTypeId", "1", "propertiesName", "红" + tag, "valid", "0");
        call("addProperties.do", "enterpriseId", "1", "propertiesTypeId", "2", "propertiesName", "M" + tag, "valid", "0");
        // The add calls' replies are not read, so each property is found again by its unique name
        // to learn its id.
        String color = first(call("getPropertiesByValid.do", "enterpriseId", "1", "propertiesTypeId", "1", "where", "红" + tag,
                "valid", "0", "page", "0", "pagesize", "0")).get("propertiesId").getAsString();
        String size = first(call("getPropertiesByValid.do", "enterpriseId", "1", "propertiesTypeId", "2", "where", "M" + tag,
                "valid", "0", "page", "0", "pagesize", "0")).get("propertiesId").getAsString();
        // One colour/size variant with barcode tag plus "1", and a detail of 100 pieces at 10 in
        // warehouse 1.
        call("addProductAndLaoDetails.do", "enterpriseId", "1", "userId", "1", "productNum", tag, "productName", "衣" + tag,
                "barcode", tag, "buyPrice", "10", "valid", "0", "colors", color, "colorsName", "红" + tag, "sizes", size,
                "sizesName", "M" + tag, "vchNum", "QC" + tag, "vchDate", "2019-05-01 08:00:00",
                "productDetails", "[{\"ColorId\":" + color + ",\"SizeId\":" + size + ",\"BarCode\":\"" + tag + "1\"}]",
                "Details", "[{\"warehouseId\":1,\"colorId\":" + color + ",\"sizeId\":" + size + ",\"quantity\":100,\"price\":10}]");
        // Read back by barcode for its productId, which the order details and later assertions
        // use.
        product = call("getProductByBarcodeDetail.do", "enterpriseId", "1", "barcode", tag, "exchange", "-1").getAsJsonObject("data");
        customer = "客" + tag;
        call("addCustomer.do", "enterpriseId", "1", "customerNum", "C" + tag, "customerName", customer, "valid", "0");
        String customerId = first(call("getCustomerByValid.do", "enterpriseId", "1", "where", customer, "valid", "0",
                "page", "0", "pagesize", "25")).get("customerId").getAsString();
        member = "员" + tag;
        // The phone number drops the tag's leading letter to keep only digits: T67890123 gives
        // 13967890123.
        call("addMemberAndIniIntegral.do", "enterpriseId", "1", "memberName", member, "phone", "139" + tag.substring(1),
                "sex", "0", "valid", "0", "integral", "0", "vchNum", "QCBY" + tag, "vchType", "22", "userId", "1", "drawerId", "1");
        // Template with two %d slots, for quantity and unit price; every bill uses the same
        // product, colour and size.
        String detail = "[{\"productId\":" + product.get("productId") + ",\"productDetails\":[{\"colorId\":" + color
                + ",\"sizeId\":" + size + ",\"num\":%d,\"originalPrice\":%d}]}]";
        // Purchase of 4 at 10, paying 40; the purchase summary later expects exactly 4 and 40.
        call("addProPurchaseBill.do", "enterpriseId", "1", "userId", "1", "drawerId", "1", "warehouseId", "1", "purchaseType", "1",
                "purchaseNum", "CG" + tag, "purchaseDate", "2019-05-10 10:00:00", "payTypeId", "1", "payablePrice", "40",
                "actualSum", "40", "orderDetails", String.format(detail, 4, 10));
        // Each pair is {day of month, quantity}; the day goes into the bill number and date, and
        // quantity times 30 gives the amount, so 2 gives 60 and 3 gives 90.
        int[][] sales = {{13, 2}, {20, 3}};
        for (int[] sale : sales)
            call("addProSaleBill.do", "enterpriseId", "1", "userId", "1", "drawerId", "1", "warehouseId", "1", "saleType", "1",
                    "customerId", customerId, "saleNum", "XS" + sale[0] + tag, "saleDate", "2019-05-" + sale[0] + " 10:00:00",
                    "payTypeId", "1", "payablePrice", "" + 30 * sale[1], "actualSum", "" + 30 * sale[1],
                    "orderDetails", String.format(detail, sale[1], 30));
        // Retail sale of 1 at 50; with the sales this makes 6 pieces and 150 plus 50 = 200 in the
        // sale summary.
        call("addProRetailBillSD.do", "enterpriseId", "1", "userId", "1", "drawerId", "1", "warehouseId", "1", "retailType", "1",
                "retailNum", "LS" + tag, "retailDate", "2019-05-20 11:00:00", "payTypeId", "1", "payablePrice", "50",
                "actualSum", "50", "vchDetails", String.format(detail, 1, 50));
    }

    /** Sets the wheels of the open picker (year, month, day; 0 = leave) and confirms. */
    private static void pick(int year, int month, int day) {
        // Takes the latest dialog to be the picker just opened by a click; its wheels are found by
        // tag.
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] values = {year, month, day};
        String[] wheels = {"year", "month", "day"};
        // A value of 0 leaves that wheel as it stands, so a month picker can skip the day.
        for (int k = 0; k < 3; k++)
            if (values[k] != 0) ((NumberPicker) bar.findViewWithTag(wheels[k])).setValue(values[k]);
        bar.findViewWithTag("submit").performClick();
        // Flushes the main looper so the query that the confirmation starts has updated the screen
        // before anything is asserted.
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so work posted by clicks finishes before a
        // test reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the list's rows, laid out on a tall screen. */
    private static List<String> rows(RecyclerView list) {
        // A RecyclerView binds only the rows that fit its bounds; a 20000-pixel height lets a
        // short list bind every row, so the child count matches its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<String> rows = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) rows.add(texts(list.getChildAt(k)));
        return rows;
    }

    private static String texts(View v) {
        // Each TextView adds its text plus a space, walked depth-first, so a row reads like "name
        // 4.0 ￥40 ".
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) s.append(texts(((ViewGroup) v).getChildAt(k)));
        return s.toString();
    }

    private static String rowOf(RecyclerView list, String name) {
        for (String row : rows(list)) if (row.contains(name)) return row;
        // Lays the list out again so the failure message shows what the list held.
        throw new AssertionError(name + " not in " + rows(list));
    }

    /** The view of the host's page of this fragment class. */
    private static View page(androidx.fragment.app.FragmentActivity host, Class<?> page) {
        // Returns the view of the first fragment of that class among the host's fragments.
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView();
        throw new AssertionError(page + " not shown");
    }

    @Test
    public void trendShowsTheMonthsSalesAndMarginNeedsCostAuthority() throws Exception {
        SaleYearTrendActivity trend = Robolectric.buildActivity(SaleYearTrendActivity.class).setup().get();
        trend.findViewById(R.id.ll_date).performClick();
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) bar.findViewWithTag("option")).setValue(1);
        bar.findViewWithTag("submit").performClick();
        idle();
        assertEquals("2019", text(trend, R.id.tv_date));
        // The chart keeps its data in a private field, so reflection reads it.
        Field data = BrokenLineTrendView.class.getDeclaredField("data");
        data.setAccessible(true);
        BrokenLineTrendData chart = (BrokenLineTrendData) data.get(trend.findViewById(R.id.btv_year));
        // Index 4 is the fifth month label.
        assertEquals("2019-05", chart.mXLineDataList.get(4));
        // The first dimension holds monthly values; 5 equals the two sales' 2 and 3 pieces.
        assertEquals(5, chart.mDimensionList.get(0).mDatasList.get(4), 0.001);

        // Clears cost authority on the shared user, so opening the margin tab shows the refusal
        // toast instead of a query.
        MyApplication.getInstance().getUser_2().setCostAuthority(0);
        trend.findViewById(R.id.ll_ml).performClick();
        idle();
        assertEquals("您没有成本查询权限，无法查询！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trendOfAYearAnsweredWithAnEmptyListShowsNoneOfThePreviousYear() throws Exception {
        SaleYearTrendActivity trend = Robolectric.buildActivity(SaleYearTrendActivity.class).setup().get();
        Field data = BrokenLineTrendView.class.getDeclaredField("data");
        data.setAccessible(true);
        // The chart starts with one point for each of twelve months.
        assertEquals(12, ((BrokenLineTrendData) data.get(trend.findViewById(R.id.btv_year))).mXLineDataList.size());
        // the replacement answers every year with its twelve months; a year answered with an empty list, as set here
        Field answer = SaleYearTrendActivity.class.getDeclaredField("saleYearTrends");
        answer.setAccessible(true);
        // Replaces the answer with an empty list, and setView redraws from that field alone.
        answer.set(trend, new ArrayList<>());
        trend.setView();
        BrokenLineTrendData chart = (BrokenLineTrendData) data.get(trend.findViewById(R.id.btv_year));
        // Passes whether the chart has no data object, no labels or an empty label list.
        assertTrue(chart == null || chart.mXLineDataList == null || chart.mXLineDataList.isEmpty());
    }

    @Test
    public void rankingsOfTheMonthAndDayCountTheSales() {
        ProductRankingActivity products = Robolectric.buildActivity(ProductRankingActivity.class,
                new Intent().putExtra("getType", 0)).setup().visible().get();
        idle();
        // getType 0 opens the product ranking, whose month page is read here.
        View monthPage = page(products, ProductMonthRankingFragment.class);
        monthPage.findViewById(R.id.ll_date).performClick();
        // Day 0 leaves the day wheel untouched on a month picker.
        pick(2019, 5, 0);
        // 2 + 3 pieces sold in the month gives 5.0.
        assertTrue(rowOf(monthPage.findViewById(R.id.rv_sale_ranking), "衣" + tag).contains("总销量:5.0"));

        CustomerRankingActivity customers = Robolectric.buildActivity(CustomerRankingActivity.class).setup().visible().get();
        // Switches to the day tab, which creates the day fragment that page looks up next.
        customers.findViewById(R.id.layout_day).performClick();
        idle();
        View dayPage = page(customers, CustomerDayRankingFragment.class);
        dayPage.findViewById(R.id.ll_date).performClick();
        // Only the sale of 3 falls on this day for the customer; the retail sale has no customer.
        pick(2019, 5, 20);
        assertTrue(rowOf(dayPage.findViewById(R.id.rv_sale_ranking), customer).contains("总销量:3.0"));
    }

    /** A finger's scroll down at the end of the list, which asks for its next page. */
    @SuppressWarnings("unchecked")
    private static void loadMore(RecyclerView list) throws Exception {
        // Lays the list out first so the listeners see it scrolled to its last bound row.
        rows(list);
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        // Calls a copy of the private listener list, so a listener that changes the list cannot
        // disturb the loop.
        for (RecyclerView.OnScrollListener l : new ArrayList<>((List<RecyclerView.OnScrollListener>) listeners.get(list)))
            l.onScrolled(list, 0, 10);
        idle();
    }

    @Test
    public void monthRankingKeepsItsRowsOnLoadMoreAndStartsAPickedMonthAtItsFirstPage() throws Exception {
        ProductRankingActivity products = Robolectric.buildActivity(ProductRankingActivity.class,
                new Intent().putExtra("getType", 0)).setup().visible().get();
        idle();
        View monthPage = page(products, ProductMonthRankingFragment.class);
        RecyclerView list = monthPage.findViewById(R.id.rv_sale_ranking);
        // Loading more before picking moves the page onward; the picked month must still start at
        // its first page, or the product would be missing.
        loadMore(list);
        monthPage.findViewById(R.id.ll_date).performClick();
        pick(2019, 5, 0);
        rowOf(list, "衣" + tag);
        // A second load must add to the rows rather than replace them, so the product row is still
        // there.
        loadMore(list);
        assertTrue(rowOf(list, "衣" + tag).contains("总销量:5.0"));
    }

    @Test
    public void yearRankingPickerConfirmedAsOpenedKeepsTheShownYear() {
        UserRankingActivity users = Robolectric.buildActivity(UserRankingActivity.class).setup().visible().get();
        idle();
        View yearPage = page(users, com.solnevo.clothing.activity.statistics.fragment.UserYearRankingFragment.class);
        String year = text(yearPage, R.id.tv_date);
        yearPage.findViewById(R.id.ll_date).performClick();
        // Confirms without turning any wheel.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
        assertEquals(year, text(yearPage, R.id.tv_date));
    }

    private static RecyclerView table(Activity screen) {
        // Descends through the last child at each level until it reaches a RecyclerView; a last
        // child that is not a ViewGroup throws.
        ViewGroup v = screen.findViewById(R.id.contentView);
        while (!(v instanceof RecyclerView)) v = (ViewGroup) v.getChildAt(v.getChildCount() - 1);
        return (RecyclerView) v;
    }

    @Test
    public void movementTableOpensTheLastProductPerColourAndSize() {
        // Warehouse 1 is where all the bills were posted.
        ProductChangeExeclActivity table = Robolectric.buildActivity(ProductChangeExeclActivity.class,
                new Intent().putExtra("warehouseId", 1)).setup().get();
        idle();
        table.findViewById(R.id.ll_startday).performClick();
        pick(2019, 5, 1);
        RecyclerView rows = table(table);
        List<String> texts = rows(rows);
        // this test's product is the latest one made, so it is the last row
        assertTrue(texts.get(texts.size() - 1).startsWith("衣" + tag + " 4.0 ￥40 "));
        // Clicking the row starts the detail screen, whose intent must carry this productId.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent opened = shadowOf(table).getNextStartedActivity();
        assertEquals(product.get("productId").getAsInt(), opened.getIntExtra("productId", 0));

        ProductDetailChangeExeclActivity detail = Robolectric.buildActivity(ProductDetailChangeExeclActivity.class, opened).setup().get();
        idle();
        // 5.0 and ￥150 are the two sales' 5 pieces at 30 each.
        assertTrue(rows(table(detail)).get(0).startsWith("红" + tag + "/M" + tag + " 5.0 0.0 ￥150 ￥0 ￥150 5.0 "));
    }

    @Test
    public void productRecordListOpensTheProductsTotalsAndHidesCostsWithoutAuthority() throws Exception {
        ProductRecordListActivity list = Robolectric.buildActivity(ProductRecordListActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.et_content)).setText(tag);
        list.findViewById(R.id.tv_sel).performClick();
        idle();
        RecyclerView products = list.findViewById(R.id.rv_product);
        rowOf(products, "衣" + tag);
        // Opens the first row, which the search is expected to make this product's.
        products.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductRecordDetailActivity.class.getName(), opened.getComponent().getClassName());

        // Authority is cleared before the detail screen is built, so the cost block must come up
        // hidden.
        MyApplication.getInstance().getUser_2().setCostAuthority(0);
        ProductRecordDetailActivity detail = Robolectric.buildActivity(ProductRecordDetailActivity.class, opened).setup().get();
        detail.findViewById(R.id.ll_startday).performClick();
        pick(2019, 5, 1);
        // 5 pieces sold at 30 each give 150; 1 retail piece and 4 purchased pieces follow.
        assertEquals("5.0", text(detail, R.id.tv_all_sale_quantity));
        assertEquals("150", text(detail, R.id.tv_all_sale_price));
        assertEquals("1.0", text(detail, R.id.tv_all_retail_quantity));
        assertEquals("4.0", text(detail, R.id.tv_all_purchase_quantity));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_cost).getVisibility());
    }

    @Test
    public void saleSummaryCountsSalesAndRetailAndOpensTheBills() {
        SaleProductRecordListActivity list = Robolectric.buildActivity(SaleProductRecordListActivity.class).setup().get();
        list.findViewById(R.id.ll_startday).performClick();
        pick(2019, 5, 1);
        ((EditText) list.findViewById(R.id.et_content)).setText("衣" + tag);
        list.findViewById(R.id.tv_sel).performClick();
        idle();
        // 2 + 3 + 1 = 6 pieces and 60 + 90 + 50 = 200.
        assertEquals("6", text(list, R.id.tv_quantity));
        assertEquals("200", text(list, R.id.tv_total));
        RecyclerView products = list.findViewById(R.id.rv_retail);
        rowOf(products, "衣" + tag);
        products.getChildAt(0).findViewById(R.id.rl_data).performClick();
        SaleProductRecordDetailActivity bills = Robolectric.buildActivity(SaleProductRecordDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("6", text(bills, R.id.tv_quantity));
        // The two sale bills and the retail bill all carry the tag in their numbers, giving 3
        // rows.
        assertEquals(3, rows(bills.findViewById(R.id.rv_retail)).stream().filter(r -> r.contains(tag)).count());
    }

    @Test
    public void purchaseSummaryCountsThePurchase() {
        PurchaseProductRecordListActivity list = Robolectric.buildActivity(PurchaseProductRecordListActivity.class).setup().get();
        list.findViewById(R.id.ll_startday).performClick();
        pick(2019, 5, 1);
        ((EditText) list.findViewById(R.id.et_content)).setText("衣" + tag);
        list.findViewById(R.id.tv_sel).performClick();
        idle();
        // The single purchase of 4 at 10 gives 4 and 40.
        assertEquals("4", text(list, R.id.tv_quantity));
        assertEquals("40", text(list, R.id.tv_total));
    }

    @Test
    public void memberSummaryFiltersByThePickedMemberWhoseDetailIsEmpty() throws Exception {
        MemberRecordListActivity list = Robolectric.buildActivity(MemberRecordListActivity.class).setup().get();
        idle();
        list.findViewById(R.id.ll_member_name).performClick();
        // The member field starts a picker for a result; the test answers it directly with the
        // member read from the server and converted to a MemberBean.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        JsonObject m = first(call("getMemberByValid.do", "enterpriseId", "1", "where", member, "valid", "0", "page", "0", "pagesize", "25"));
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("member", new Gson().fromJson(m, MemberBean.class)));
        assertEquals(member, text(list, R.id.tv_member_name));
        idle();
        list.findViewById(R.id.tv_confirm).performClick();
        idle();
        RecyclerView members = list.findViewById(R.id.rv_retail);
        List<String> shown = rows(members);
        // Filtering by the picked member leaves exactly one row.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains(member));
        members.getChildAt(0).findViewById(R.id.ll_member).performClick();
        MemberRecordDetailActivity detail = Robolectric.buildActivity(MemberRecordDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        // The member has no orders, so the count is 0, yet the order list still lays out one row.
        assertEquals("0", text(detail, R.id.tv_kdqty));
        assertEquals(1, rows(detail.findViewById(R.id.rv_order)).size());
    }

    @Test
    public void saleReportOfADayListsItsSales() {
        SaleReportActivity report = Robolectric.buildActivity(SaleReportActivity.class).setup().visible().get();
        idle();
        View day = page(report, com.solnevo.clothing.activity.statistics.fragment.SaleDayReportFragment.class);
        day.findViewById(R.id.ll_date).performClick();
        pick(2019, 5, 20);
        // The day's sale of 3 is counted; the retail sale on the same day is not.
        assertEquals("3.0", text(day, R.id.tv_sumqty));
        assertTrue(rowOf(day.findViewById(R.id.rv_sale_report), "XS20" + tag).contains("衣" + tag));
    }
}

/*
 * Drives the shop's business screens end to end under Robolectric, against a server started by
 * ShopServerRule. Each test gets a fresh warehouse named after a unique tag, then seeds products,
 * customers, suppliers and members through direct server calls. It then steps through the list,
 * detail and pay screens by tapping views, answering pickers with prepared result intents and
 * typing barcodes. Outcomes are checked on screen (totals, toasts, list rows, completion screens)
 * and on the server (stock per size, member points and savings). The helpers read the tag and
 * warehouse fields, so they only work after setUp has filled them.
 */
package com.solnevo.clothing.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.MemberBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.testing.ShopServerRule;
import com.solnevo.clothing.utils.KBSpreferences;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The business jobs (sales, purchases, retail with drafts, completion, point exchange, recharge) through their screens. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {

    /**
     * Static, so it keeps counting across the separate instance JUnit creates for each test
     * method, and two tags never share a nanoTime remainder and a counter within one run.
     */
    private static int seq;
    /**
     * Unique per test. Names, numbers and barcodes built from it let server searches with "where"
     * find only this test's rows among those left by earlier tests.
     */
    private String tag;
    /**
     * Server id of the warehouse made in setUp; all stock seeding, stock reads and warehouse
     * picker answers use it.
     */
    private int warehouse;

    @Before
    public void setUp() throws Exception {
        // The order matters: the server must run and a user must be logged in before any call, and
        // preferences must be set up before any screen or setPrintSetNew uses them.
        ShopServerRule.start();
        ShopServerRule.logIn(ShopServerRule.USER_ID, true);
        KBSpreferences.initPreferences(RuntimeEnvironment.getApplication());
        // For example, nanoTime 12345678901234 gives 12345678901234 % 100000000 = 78901234; with
        // seq 0 appended the tag is "B789012340".
        tag = "B" + System.nanoTime() % 100000000 + (seq++);
        call("addWarehouse.do", "enterpriseId", "1", "warehouseNum", tag, "warehouseName", "仓" + tag, "valid", "0");
        // The warehouse is found again by searching for its tag, and the first row is taken as the
        // one just made; first throws if the search returns no rows.
        warehouse = first(call("getWarehouseByValid.do", "enterpriseId", "1", "where", tag, "valid", "0", "page", "0",
                "pagesize", "0")).get("warehouseId").getAsInt();
    }

    /**
     * Passes the path and key/value pairs straight to ShopServerRule.call, so each key must be
     * followed by its value.
     */
    private static JsonObject call(String path, String... kv) throws Exception {
        return ShopServerRule.call(path, kv);
    }

    /**
     * The first row of a reply's data array; it throws when the array is empty.
     */
    private static JsonObject first(JsonObject reply) {
        return reply.getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /**
     * Adds a property and returns its id by searching for the name; callers use type 1 for the
     * colour and type 2 for the two sizes.
     */
    private int property(int type, String name) throws Exception {
        call("addProperties.do", "enterpriseId", "1", "propertiesTypeId", "" + type, "propertiesName", name, "valid", "0");
        return first(call("getPropertiesByValid.do", "enterpriseId", "1", "propertiesTypeId", "" + type, "where", name,
                "valid", "0", "page", "0", "pagesize", "0")).get("propertiesId").getAsInt();
    }

    /**
     * A points product (buy 10, sale 30, retail 50, 20 points) in one colour and sizes S and L (barcodes tag+"1",
     * tag+"2"), with qty of each size in the test's warehouse; as the server looks it up by its own barcode.
     */
    private JsonObject product(double qty) throws Exception {
        // Each name carries the tag, so the search in property finds only this test's colour and
        // sizes.
        int color = property(1, "红" + tag), s = property(2, "S" + tag), l = property(2, "L" + tag);
        // The product barcode is tag; size S gets tag+"1" and size L gets tag+"2". Details seeds
        // qty of each size in the test warehouse at price 10, so product(10) starts at stock
        // "10.0/10.0".
        call("addProductAndLaoDetails.do", "enterpriseId", "1", "userId", "1", "productNum", tag, "productName", "衣" + tag,
                "barcode", tag, "buyPrice", "10", "salePrice", "30", "retailPrice", "50", "vipPrice", "40", "exchange", "1",
                "exchangeIntegral", "20", "valid", "0", "colors", "" + color, "colorsName", "红" + tag,
                "sizes", s + "|" + l, "sizesName", "S" + tag + "|L" + tag, "vchNum", "QC" + tag, "vchDate", "2024-01-01 10:00:00",
                "productDetails", "[{\"ColorId\":" + color + ",\"SizeId\":" + s + ",\"BarCode\":\"" + tag + "1\"},"
                        + "{\"ColorId\":" + color + ",\"SizeId\":" + l + ",\"BarCode\":\"" + tag + "2\"}]",
                "Details", "[{\"warehouseId\":" + warehouse + ",\"colorId\":" + color + ",\"sizeId\":" + s + ",\"quantity\":" + qty
                        + ",\"price\":10},{\"warehouseId\":" + warehouse + ",\"colorId\":" + color + ",\"sizeId\":" + l
                        + ",\"quantity\":" + qty + ",\"price\":10}]");
        // The data object of the barcode lookup gives the productId read by stock, and the
        // purchase test sends it to its picker as a ProductBean.
        return call("getProductByBarcodeDetail.do", "enterpriseId", "1", "barcode", tag, "exchange", "-1").getAsJsonObject("data");
    }

    /** Stock of sizes S and L of the product in the test's warehouse, e.g. "8.0/9.0". */
    private String stock(JsonObject product) throws Exception {
        JsonArray rows = call("getStockByProductId.do", "warehouseId", "" + warehouse, "productId",
                product.get("productId").getAsString()).getAsJsonArray("data");
        double s = 0, l = 0;
        for (int k = 0; k < rows.size(); k++) {
            JsonObject row = rows.get(k).getAsJsonObject();
            // Rows are summed by size name: those starting with S count as S and all others as L.
            // Since the tag starts with B, "L"+tag can never match. For example, rows S 8 and L 9
            // give "8.0/9.0"; the ".0" of double formatting is what the assertions expect.
            if (row.get("sizeName").getAsString().startsWith("S")) s += row.get("stockQuantity").getAsDouble();
            else l += row.get("stockQuantity").getAsDouble();
        }
        return s + "/" + l;
    }

    /** A new customer or supplier (kind) named after the test: the picker's answer. */
    private Intent party(String kind) throws Exception {
        // "customer" becomes the key "Customer", which selects addCustomer.do,
        // getCustomerByValid.do and the fields customerNum, customerName and customerId;
        // "supplier" builds its names the same way.
        String key = kind.substring(0, 1).toUpperCase() + kind.substring(1), name = key + tag;
        call("add" + key + ".do", kind + "Num", name, kind + "Name", name, "enterpriseId", "1");
        int id = first(call("get" + key + "ByValid.do", "enterpriseId", "1", "valid", "0", "where", name, "page", "0",
                "pagesize", "0")).get(kind + "Id").getAsInt();
        // The id and name travel under kind-prefixed extras, e.g. customerId and customerName.
        return new Intent().putExtra(kind + "Id", id).putExtra(kind + "Name", name);
    }

    /**
     * Makes a member with an opening points balance, finds it by its phone (the tag) and passes it
     * on as a MemberBean under "member", the form the member picker answer carries.
     */
    private Intent member(int points) throws Exception {
        call("addMemberAndIniIntegral.do", "enterpriseId", "1", "memberName", "会员" + tag, "phone", tag, "integral",
                "" + points, "vchNum", "JF" + tag, "valid", "0");
        JsonObject m = first(call("getMemberByValid.do", "enterpriseId", "1", "where", tag, "valid", "0", "page", "0",
                "pagesize", "0"));
        return new Intent().putExtra("member", new Gson().fromJson(m, MemberBean.class));
    }

    /**
     * Reads the member again from the server, so assertions see the current integral and savings,
     * not the bean as it was at creation.
     */
    private static JsonObject memberNow(Intent member) throws Exception {
        int id = ((MemberBean) member.getSerializableExtra("member")).getMemberId();
        return call("getMemberById.do", "memberId", "" + id).getAsJsonObject("data");
    }

    /**
     * Fetches the pay type by id and puts it into the intent as a PayTypeBean under "payType".
     */
    private static Intent payType(int id) throws Exception {
        return new Intent().putExtra("payType", new Gson().fromJson(call("getPayTypeById.do", "payTypeId", "" + id)
                .get("data"), PayTypeBean.class));
    }

    /**
     * The name matches the one setUp gave the warehouse, so the screen shows the same warehouse
     * the server holds.
     */
    private Intent warehouseResult() {
        return new Intent().putExtra("warehouseId", warehouse).putExtra("warehouseName", "仓" + tag);
    }

    /** A tap as the user makes it; ButterKnife's debounce re-enables clicks on the main looper. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a picker row of screen and answers the picker it starts with data. */
    private static void answer(Activity screen, int id, Intent data) {
        click(screen.findViewById(id));
        answer(screen, data);
    }

    /** Answers the picker that screen started last with data (taking it off both started lists). */
    private static void answer(Activity screen, Intent data) {
        // Robolectric keeps started activities and those started for a result in two queues, so
        // both are popped here. Without this, a later next() would return this picker instead of
        // the screen that follows.
        shadowOf(screen).getNextStartedActivity();
        // Robolectric matches the picker's intent to its request code and delivers data to the
        // screen's onActivityResult as RESULT_OK.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with id in root outside its lists (list rows reuse ids such as tv_add). */
    private static View own(View root, int id) {
        // A depth-first search that skips RecyclerView subtrees, so an id reused in list rows is
        // never found before the dialog's own view; it returns null when nothing matches.
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup && !(root instanceof RecyclerView))
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View found = own(((ViewGroup) root).getChildAt(k), id);
                if (found != null) return found;
            }
        return null;
    }

    /** The next screen that from started (for a result or not), checked to be a type and set up. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Pops the most recent started intent. An unexpected target fails the assertion, and
        // nothing started gives a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built afresh from the same intent and run through setup, so the extras the
        // caller put in reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types a code into the scanner field (et_qr) and ends it with Enter, as a scanner gun does. */
    private static void scan(Activity screen, String code) {
        EditText qr = screen.findViewById(R.id.et_qr);
        qr.setText(code);
        // Scanning the product barcode opens the size dialog that quantities fills in. A size
        // barcode such as tag+"1" adds one piece directly, as the retail tests count.
        qr.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row k of a list, bound by its adapter (the lists are not laid out under Robolectric). */
    private static View row(RecyclerView list, int k) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder is made against a throwaway FrameLayout parent and bound at position k, so its
        // views hold row k's data without any layout. Each call makes a new view, so a row that is
        // edited and then used again must be kept in a variable.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(k));
        adapter.bindViewHolder(holder, k);
        return holder.itemView;
    }

    /** All texts of a list's rows, one string. */
    private static String rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        StringBuilder all = new StringBuilder();
        // Joins every row's texts so a test can check that a number or name appears anywhere in
        // the list.
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) texts(row(list, k), all);
        return all.toString();
    }

    private static void texts(View view, StringBuilder all) {
        // Texts are appended depth-first with "|" after each; EditTexts count, being TextViews.
        // For example, a row with texts 1 and A gives "1|A|".
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) texts(((ViewGroup) view).getChildAt(k), all);
    }

    /** In the open AddProductDialog: the first colour, qty per size row (S, L), then add. */
    private static void quantities(String... qty) {
        // The latest dialog shown is taken to be the size dialog opened by the preceding scan or
        // product pick.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(((TagFlowLayout) dialog.findViewById(R.id.fl_color)).getChildAt(0));
        RecyclerView sizes = dialog.findViewById(R.id.rv_size);
        // Values go to the size rows by position: index 0 is S and index 1 is L.
        for (int k = 0; k < qty.length; k++) ((EditText) row(sizes, k).findViewById(R.id.et_num)).setText(qty[k]);
        // findViewById could return a size row's tv_add instead of the dialog's add button.
        click(own(dialog.getWindow().getDecorView(), R.id.tv_add));
    }

    /** A new sale up to its pay screen: customer, warehouse, the product by its typed barcode, S and L quantities. */
    private SalePayActivity composeSale(String s, String l) throws Exception {
        SaleListActivity list = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        SaleDetailActivity sale = next(list, SaleDetailActivity.class);
        // Each picker is answered at once, so both started queues are empty again before next()
        // looks for the pay screen.
        answer(sale, R.id.ll_customer_name, party("customer"));
        answer(sale, R.id.ll_warehouse_name, warehouseResult());
        // The product's own barcode opens the size dialog instead of adding a line.
        scan(sale, tag);
        quantities(s, l);
        click(sale.findViewById(R.id.ll_submit));
        // The pay screen is built from the intent that submit started; the first test reads the
        // order from its "sale" extra.
        return next(sale, SalePayActivity.class);
    }

    @Test
    public void saleLowersStockReachesCompletionAndIsListed() throws Exception {
        // Ten of each size. Selling 2 S and 1 L at the sale price of 30 gives 3 × 30 = 90 and
        // leaves 8.0/9.0.
        JsonObject product = product(10);
        SalePayActivity pay = composeSale("2", "1");
        String number = ((OrderMasterBean) pay.getIntent().getSerializableExtra("sale")).getOrderNum();
        assertEquals("￥90", text(pay.getWindow().getDecorView(), R.id.tv_total_price));
        // After choosing cash, a whole-bill discount of 90 and a paid amount of 81 = 90 × 0.9 are
        // typed in.
        answer(pay, R.id.ll_pay_type, payType(ShopServerRule.CASH_PAY_TYPE_ID));
        ((EditText) pay.findViewById(R.id.et_all_discount)).setText("90");
        ((EditText) pay.findViewById(R.id.et_actual_sum)).setText("81");
        click(pay.findViewById(R.id.ll_submit));
        // print setting 1 (the default): the new completion screen
        OrderCompleteActivity done = next(pay, OrderCompleteActivity.class);
        assertEquals("编号:" + number, text(done.getWindow().getDecorView(), R.id.tv_num));
        // Stock is read from the server, which proves the sale was stored: 10 − 2 of S and 10 − 1
        // of L.
        assertEquals("8.0/9.0", stock(product));
        SaleListActivity list = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        // A new list screen loads from the server, so the order number must be among its rows.
        assertTrue(rows(list, R.id.rv_retail).contains(number));
        // the amount after the bill's 90% reaches the day's sales summary
        com.solnevo.clothing.activity.statistics.SaleProductRecordListActivity report = Robolectric.buildActivity(
                com.solnevo.clothing.activity.statistics.SaleProductRecordListActivity.class).setup().get();
        ((EditText) report.findViewById(R.id.et_content)).setText("衣" + tag);
        // The report is filtered by the product name, which carries the tag, so only this test's
        // sale adds to its total.
        click(report.findViewById(R.id.tv_sel));
        assertEquals("81", text(report.getWindow().getDecorView(), R.id.tv_total));
    }

    @Test
    public void saleBeyondStockOrTotalIsRefused() throws Exception {
        // Only one of each size, so asking for 2 S is refused with the stock-shortage toast and no
        // line is added.
        JsonObject product = product(1);
        SaleListActivity list = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        SaleDetailActivity sale = next(list, SaleDetailActivity.class);
        answer(sale, R.id.ll_warehouse_name, warehouseResult());
        scan(sale, tag);
        quantities("2", "0");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("库存不足！"));
        assertEquals(0, ((RecyclerView) sale.findViewById(R.id.rv_sale)).getAdapter().getItemCount());

        // A valid sale of 1 S and 1 L comes to 2 × 30 = 60, so a discount of 61 is more than the
        // goods total.
        SalePayActivity pay = composeSale("1", "1");
        ((EditText) pay.findViewById(R.id.et_discount_sum)).setText("61");
        click(pay.findViewById(R.id.ll_submit));
        assertEquals("优惠金额不能大于商品总金额！", ShadowToast.getTextOfLatestToast());
        // Nothing starts after the refusal, and the stock stays at 1.0/1.0 because no sale was
        // stored.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("1.0/1.0", stock(product));
    }

    @Test
    public void switchingWarehouseClearsTheSaleLinesAndTheirTotals() throws Exception {
        product(10);
        SaleListActivity list = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        SaleDetailActivity sale = next(list, SaleDetailActivity.class);
        answer(sale, R.id.ll_warehouse_name, warehouseResult());
        scan(sale, tag);
        // 2 S plus 1 L gives a total quantity of 3.0.
        quantities("2", "1");
        assertEquals("3.0", text(sale.getWindow().getDecorView(), R.id.tv_total_qty1));
        // Choosing the warehouse again first asks for confirmation. Confirming clears the lines
        // and brings the total quantity back to 0.0.
        click(sale.findViewById(R.id.ll_warehouse_name));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(0, ((RecyclerView) sale.findViewById(R.id.rv_sale)).getAdapter().getItemCount());
        assertEquals("0.0", text(sale.getWindow().getDecorView(), R.id.tv_total_qty1));
    }

    @Test
    public void pickedSaleTimeKeepsItsLeadingZeros() {
        SaleListActivity list = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        SaleDetailActivity sale = next(list, SaleDetailActivity.class);
        click(sale.findViewById(R.id.ll_date));
        // The number pickers and the submit button of the time dialog are found by view tag.
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) bar.findViewWithTag("hour")).setValue(9);
        ((NumberPicker) bar.findViewWithTag("minute")).setValue(5);
        // Hour 9 and minute 5 must come out zero-padded as 09:05:00.
        click(bar.findViewWithTag("submit"));
        // the text submit sends as the sale's date
        assertTrue(text(sale.getWindow().getDecorView(), R.id.tv_date).endsWith(" 09:05:00"));
    }

    @Test
    public void purchaseInOfTwoSizesRaisesStockAndIsListed() throws Exception {
        // No opening stock, so the stock after the purchase equals the quantities bought, 4.0/6.0.
        JsonObject product = product(0);
        // Print setting 0 leads to the old completion screen checked below; the sale test relies
        // on the default setting 1.
        KBSpreferences.setPrintSetNew(0);
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        PurchaseDetailActivity purchase = next(list, PurchaseDetailActivity.class);
        // The bill number is already on screen before anything is entered; it is later looked for
        // on the completion screen and in the list.
        String number = text(purchase.getWindow().getDecorView(), R.id.et_num);
        answer(purchase, R.id.ll_supplier_name, party("supplier"));
        answer(purchase, R.id.ll_warehouse_name, warehouseResult());
        // The purchase takes its product from a picker, answered with the server's ProductBean,
        // instead of a scan.
        answer(purchase, R.id.ll_new_order, new Intent().putExtra("product", new Gson().fromJson(product, ProductBean.class)));
        quantities("4", "6");
        click(purchase.findViewById(R.id.ll_submit));
        PurchasePayActivity pay = next(purchase, PurchasePayActivity.class);
        // The stored-value pay type is refused for a purchase with a toast naming the stored-value
        // account, so cash is chosen next.
        answer(pay, R.id.ll_pay_type, payType(ShopServerRule.STORED_VALUE_PAY_TYPE_ID));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("储值账户"));
        answer(pay, R.id.ll_pay_type, payType(ShopServerRule.CASH_PAY_TYPE_ID));
        ((EditText) pay.findViewById(R.id.et_actual_sum)).setText("100");
        click(pay.findViewById(R.id.ll_submit));
        // print setting 0: the old completion screen
        OrderCompleteOldActivity done = next(pay, OrderCompleteOldActivity.class);
        assertEquals("编号:" + number, text(done.getWindow().getDecorView(), R.id.tv_num));
        assertEquals("4.0/6.0", stock(product));
        // "view bill" on the completion screen opens the saved bill read-only
        click(done.findViewById(R.id.tv_return2));
        // The completion screen's result is fed back to the pay screen, which opens the saved bill
        // in a PurchaseDetailActivity; its lines must show the product name.
        answer(pay, shadowOf(done).getResultIntent());
        assertTrue(rows(next(pay, PurchaseDetailActivity.class), R.id.rv_purchase).contains("衣" + tag));
        // A new list screen must show the bill number.
        list = Robolectric.buildActivity(PurchaseListActivity.class).setup().get();
        assertTrue(rows(list, R.id.rv_purchase).contains(number));
    }

    @Test
    public void purchaseListNumbersItsTenthRowTen() throws Exception {
        JsonObject product = product(0);
        // A single line of one piece at price 10 with colour and size 0 is enough. Ten bills are
        // stored straight on the server under the distinct numbers "CG" + k + tag.
        String line = "[{\"productId\":" + product.get("productId") + ",\"productDetails\":[{\"colorId\":0,\"sizeId\":0,"
                + "\"num\":1,\"originalPrice\":10}]}]";
        for (int k = 0; k < 10; k++)
            call("addProPurchaseBill.do", "enterpriseId", "1", "userId", "1", "drawerId", "1", "warehouseId", "" + warehouse,
                    "purchaseType", "1", "purchaseNum", "CG" + k + tag, "payTypeId", "1", "payablePrice", "10", "actualSum", "10",
                    "orderDetails", line);
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class).setup().get();
        // The tenth row (index 9) must show "10" in tv_no. This holds whichever bills fill the
        // first rows, as long as there are at least ten.
        assertEquals("10", text(row(list.findViewById(R.id.rv_purchase), 9), R.id.tv_no));
    }

    @Test
    public void heldRetailOrderComesBackWithItsLinesAndIsPaid() throws Exception {
        JsonObject product = product(10);
        RetailListActivity list = Robolectric.buildActivity(RetailListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        RetailDetailActivity retail = next(list, RetailDetailActivity.class);
        answer(retail, R.id.ll_customer_name, party("customer"));
        answer(retail, R.id.ll_warehouse_name, warehouseResult());
        // Each size barcode adds one piece: S twice and L once, 3.0 pieces, which at the retail
        // price of 50 is 150.
        scan(retail, tag + "1");
        scan(retail, tag + "1");
        scan(retail, tag + "2");
        assertEquals("3.0", text(retail.getWindow().getDecorView(), R.id.tv_total_qty1));
        // Holding the order as a draft empties the current lines.
        click(retail.findViewById(R.id.tv_draft));
        assertEquals(0, ((RecyclerView) retail.findViewById(R.id.rv_retail)).getAdapter().getItemCount());

        click(retail.findViewById(R.id.ll_draft_list));
        // The draft list is built from the intent only peeked at, so the later answer can still
        // pop it from both queues.
        DraftListActivity drafts = Robolectric.buildActivity(DraftListActivity.class,
                shadowOf(retail).peekNextStartedActivity()).setup().get();
        // Choosing the first draft row hands it back to the retail screen as a result.
        click(row(drafts.findViewById(R.id.rv_retail), 0).findViewById(R.id.ll_sale));
        answer(retail, shadowOf(drafts).getResultIntent());
        assertEquals("3.0", text(retail.getWindow().getDecorView(), R.id.tv_total_qty1));
        assertTrue(rows(retail, R.id.rv_retail).contains("S" + tag));
        // Taking the draft back removes it: a server search by product name among drafts of type 9
        // finds none.
        assertEquals(0, call("getAllDraft.do", "enterpriseId", "1", "draftType", "9", "data", "衣" + tag, "page", "0")
                .getAsJsonArray("data").size());

        click(retail.findViewById(R.id.tv_submit));
        OrderPayActivity pay = next(retail, OrderPayActivity.class);
        RecyclerView accounts = pay.findViewById(R.id.rv_paytype);
        // The first account row is kept in a variable because its pay type and amount are set in
        // separate steps on the same view.
        View account = row(accounts, 0);
        click(account.findViewById(R.id.ll_pay_type));
        answer(pay, payType(ShopServerRule.CASH_PAY_TYPE_ID));
        // the accounts must add up to the payable 150
        ((EditText) account.findViewById(R.id.et_actual_sum)).setText("100");
        click(pay.findViewById(R.id.ll_submit));
        // 100 is not the payable 150, so the payment is refused and the stock is unchanged.
        assertEquals("收款金额不等于合计金额！", ShadowToast.getTextOfLatestToast());
        assertEquals("10.0/10.0", stock(product));
        ((EditText) account.findViewById(R.id.et_actual_sum)).setText("150");
        click(pay.findViewById(R.id.ll_submit));
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderCompleteActivity.class.getName(), done.getComponent().getClassName());
        // With 150 the order is stored: 10 − 2 and 10 − 1 give 8.0/9.0.
        assertEquals("8.0/9.0", stock(product));
    }

    @Test
    public void returnOpenedFromAStoredRetailOrderKeepsItsOrderDiscount() throws Exception {
        product(10);
        RetailListActivity list = Robolectric.buildActivity(RetailListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        RetailDetailActivity retail = next(list, RetailDetailActivity.class);
        String number = text(retail.getWindow().getDecorView(), R.id.et_num);
        answer(retail, R.id.ll_customer_name, party("customer"));
        answer(retail, R.id.ll_warehouse_name, warehouseResult());
        // One S and one L at 50 make 100; the order discount of 10 brings it to 90, which is paid
        // in cash.
        scan(retail, tag + "1");
        scan(retail, tag + "2");
        ((EditText) retail.findViewById(R.id.et_discount_sum)).setText("10");
        click(retail.findViewById(R.id.tv_submit));
        OrderPayActivity pay = next(retail, OrderPayActivity.class);
        View account = row(pay.findViewById(R.id.rv_paytype), 0);
        click(account.findViewById(R.id.ll_pay_type));
        answer(pay, payType(ShopServerRule.CASH_PAY_TYPE_ID));
        ((EditText) account.findViewById(R.id.et_actual_sum)).setText("90");
        click(pay.findViewById(R.id.ll_submit));
        // the stored order as the retail list hands it on, then its return button
        JsonObject stored = first(call("getAllRetails.do", "enterpriseId", "1", "retailType", "0", "where", number,
                "type", "IU", "page", "0", "pagesize", "25"));
        // The stored OrderMasterBean is opened with activityType 0; tapping tv_th there starts a
        // new RetailDetailActivity for the return.
        RetailDetailActivity seen = Robolectric.buildActivity(RetailDetailActivity.class, new Intent()
                .putExtra("activityType", 0).putExtra("retail", new Gson().fromJson(stored, OrderMasterBean.class))).setup().get();
        click(seen.findViewById(R.id.tv_th));
        RetailDetailActivity back = next(seen, RetailDetailActivity.class);
        assertEquals("2.0", text(back.getWindow().getDecorView(), R.id.tv_total_qty1));
        // The return keeps both pieces and the order discount, so it shows ￥90.0 and not the line
        // total of 100.
        assertEquals("￥90.0", text(back.getWindow().getDecorView(), R.id.tv_payable_sum1));
    }

    @Test
    public void retailLineBeyondStockKeepsTheDialogAndItsQuantities() throws Exception {
        // One of each size, so 2 S is more than the stock.
        product(1);
        RetailListActivity list = Robolectric.buildActivity(RetailListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        RetailDetailActivity retail = next(list, RetailDetailActivity.class);
        answer(retail, R.id.ll_warehouse_name, warehouseResult());
        scan(retail, tag);
        quantities("2", "1");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("库存不足！"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // After the refusal the size dialog stays open with the quantities typed.
        assertTrue(dialog.isShowing());
        // S corrected alone: the L typed before is added with it
        ((EditText) row(dialog.findViewById(R.id.rv_size), 0).findViewById(R.id.et_num)).setText("1");
        click(own(dialog.getWindow().getDecorView(), R.id.tv_add));
        // 1 S plus the kept 1 L gives 2.0 pieces.
        assertEquals("2.0", text(retail.getWindow().getDecorView(), R.id.tv_total_qty1));
    }

    @Test
    public void pointExchangeSpendsTheMembersPoints() throws Exception {
        JsonObject product = product(10);
        // 50 points. Each piece costs 20 exchange points, so two pieces spend 40 and leave 10.
        Intent member = member(50);
        ExchangeListActivity list = Robolectric.buildActivity(ExchangeListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        ExchangeDetailActivity exchange = next(list, ExchangeDetailActivity.class);
        answer(exchange, R.id.ll_customer_name, party("customer"));
        answer(exchange, R.id.ll_warehouse_name, warehouseResult());
        answer(exchange, R.id.ll_member, member);
        scan(exchange, tag + "1");
        scan(exchange, tag + "2");
        // The exchange has no pay screen: submit goes straight to the completion screen.
        click(exchange.findViewById(R.id.ll_submit));
        assertEquals(OrderCompleteActivity.class.getName(),
                shadowOf(exchange).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, memberNow(member).get("integral").getAsInt());
        // One of each size taken from 10 leaves 9.0/9.0.
        assertEquals("9.0/9.0", stock(product));
        list = Robolectric.buildActivity(ExchangeListActivity.class).setup().get();
        // The exchange number read from the detail screen must appear in a new exchange list.
        assertTrue(rows(list, R.id.rv_retail).contains(text(exchange.getWindow().getDecorView(), R.id.et_num)));
    }

    @Test
    public void rechargeRaisesStoredValueAndOverdrawnUseIsRefused() throws Exception {
        Intent member = member(0);
        RechargeListActivity list = Robolectric.buildActivity(RechargeListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        RechargeDetailActivity recharge = next(list, RechargeDetailActivity.class);
        String number = text(recharge.getWindow().getDecorView(), R.id.et_num);
        answer(recharge, R.id.ll_member_name, member);
        // The preset 1000 amount is chosen for a member who starts with no savings.
        click(recharge.findViewById(R.id.tv_1000));
        click(recharge.findViewById(R.id.ll_submit));
        // A successful recharge closes the detail screen and stores savings of 1000 on the server.
        assertTrue(recharge.isFinishing());
        assertEquals(1000, memberNow(member).get("savings").getAsDouble(), 0.001);
        list = Robolectric.buildActivity(RechargeListActivity.class).setup().get();
        assertTrue(rows(list, R.id.rv_recharge).contains(number));

        // ll_out opens a RechargeDetailActivity for using stored value. Asking for 2000 against a
        // balance of 1000 keeps the screen open with the balance-shortage toast, and the savings
        // stay at 1000.
        click(list.findViewById(R.id.ll_out));
        RechargeDetailActivity use = next(list, RechargeDetailActivity.class);
        answer(use, R.id.ll_member_name, member);
        click(use.findViewById(R.id.tv_2000));
        click(use.findViewById(R.id.ll_submit));
        assertFalse(use.isFinishing());
        assertEquals("会员储值余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, memberNow(member).get("savings").getAsDouble(), 0.001);
    }
}

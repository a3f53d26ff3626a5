/*
 * Drives the stock screens through Robolectric against the shop-server replacement and then checks
 * the server's stock with direct calls. The screens covered are transfer, Excel import, stock list
 * and picker, stock entry, stock detail and warning, distribution and type totals, stock count,
 * and conversion. Each test first seeds data through call(): warehouses, colour and size
 * properties, and a product whose opening stock row is written at the current cost. The per-test
 * tag goes into every name, number and barcode, so lookups by that text find this test's rows.
 * Screens are chained by hand: an intent a screen started is taken from its shadow and built into
 * the next activity, and picker results are fed back with answer or receiveResult.
 */
package com.solnevo.clothing.activity.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.testing.ShopServerRule;
import com.solnevo.printedit.util.ExcelUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** The stock jobs through their screens against the shop-server replacement. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    /**
     * Static, so the counter keeps rising across test instances and two tags made in the same
     * nanoTime window still differ.
     */
    private static int seq;
    /**
     * Suffix used for product number, name and barcode and for property and warehouse names; the
     * Excel test changes it to make a second product.
     */
    private String tag;
    /**
     * Product type id that product() passes on; it stays 0 unless a test sets it before calling
     * product().
     */
    private int typeId;
    /**
     * Unit price of the opening stock row that product() writes; the count test sets it to 40 so
     * the profit/loss is (7 − 3) × 40 = 160.
     */
    private int cost = 10;

    @Before
    public void setUp() throws Exception {
        // The server and the login come first, because every seeding call and every screen built
        // later in the test goes to this server.
        ShopServerRule.start();
        ShopServerRule.logIn(ShopServerRule.USER_ID, true);
        // "S" comes first, so the pieces are joined as text and not added: a nanoTime ending in
        // 123456789 gives 23456789, and with seq 0 the tag is "S234567890".
        tag = "S" + System.nanoTime() % 100000000 + (seq++);
    }

    /**
     * kv holds alternating parameter names and values, for example "enterpriseId", "1".
     */
    private static JsonObject call(String path, String... kv) throws Exception {
        return ShopServerRule.call(path, kv);
    }

    /**
     * Adds a property of the given type (product() uses 1 for colours and 2 for sizes), then
     * searches by name and takes the first row's id; the name must therefore be unique, which the
     * tag suffix ensures.
     */
    private int property(int type, String name) throws Exception {
        call("addProperties.do", "enterpriseId", "1", "propertiesTypeId", "" + type, "propertiesName", name, "valid", "0");
        return call("getPropertiesByValid.do", "enterpriseId", "1", "propertiesTypeId", "" + type, "where", name, "valid", "0",
                "page", "0", "pagesize", "0").getAsJsonArray("data").get(0).getAsJsonObject().get("propertiesId").getAsInt();
    }

    /**
     * Same add-then-search pattern as property(); the warehouse is named "仓" + num, which is the
     * text that tests later look for in rows and that warehouseResult repeats.
     */
    private int warehouse(String num) throws Exception {
        call("addWarehouse.do", "enterpriseId", "1", "warehouseNum", num, "warehouseName", "仓" + num, "valid", "0");
        return call("getWarehouseByValid.do", "enterpriseId", "1", "where", num, "valid", "0", "page", "0", "pagesize", "0")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("warehouseId").getAsInt();
    }

    /** A product with one colour and one size and qty of it in the warehouse at cost (warehouse 0: no colours, no stock), as the server looks it up. */
    private JsonObject product(int warehouseId, double qty) throws Exception {
        // Warehouse 0 creates the product with no colour/size details and no stock row at all; the
        // Excel and stock-entry tests start from this.
        if (warehouseId == 0) {
            call("addProductAndDetails.do", "enterpriseId", "1", "productNum", tag, "productName", "衣" + tag, "barcode", tag,
                    "buyPrice", "10", "valid", "0", "productDetails", "[]");
            return call("getProductByBarcodeDetail.do", "enterpriseId", "1", "barcode", tag, "exchange", "-1").getAsJsonObject("data");
        }
        // The colour and size names carry the tag, so property() reads back these ids and the
        // detail screens can be searched for "红" + tag.
        int color = property(1, "红" + tag), size = property(2, "M" + tag);
        // Creates one colour/size detail with barcode tag + "1", which the scan test types in. It
        // also writes one opening stock row of qty at cost in warehouseId. For example, product(w,
        // 5) at cost 10 leaves 5 in w.
        call("addProductAndLaoDetails.do", "enterpriseId", "1", "userId", "1", "productNum", tag, "productName", "衣" + tag,
                "barcode", tag, "buyPrice", "10", "valid", "0", "productTypeId", "" + typeId, "colors", "" + color, "colorsName", "红" + tag, "sizes", "" + size,
                "sizesName", "M" + tag, "vchNum", "QC" + tag,
                "vchDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "productDetails", "[{\"ColorId\":" + color + ",\"SizeId\":" + size + ",\"BarCode\":\"" + tag + "1\"}]",
                "Details", "[{\"warehouseId\":" + warehouseId + ",\"colorId\":" + color + ",\"sizeId\":" + size
                        + ",\"quantity\":" + qty + ",\"price\":" + cost + "}]");
        // The barcode lookup returns the same JSON shape the screens receive, so productResult can
        // turn it into a ProductBean.
        return call("getProductByBarcodeDetail.do", "enterpriseId", "1", "barcode", tag, "exchange", "-1").getAsJsonObject("data");
    }

    /**
     * Sums stockQuantity over every row of the product in the warehouse, across colours and sizes.
     * A warehouse with no rows gives 0, which the import test relies on after a refused file.
     */
    private static double stock(int warehouseId, JsonObject product) throws Exception {
        double sum = 0;
        JsonArray rows = call("getStockByProductId.do", "warehouseId", "" + warehouseId, "productId",
                product.get("productId").getAsString()).getAsJsonArray("data");
        for (int k = 0; k < rows.size(); k++) sum += rows.get(k).getAsJsonObject().get("stockQuantity").getAsDouble();
        return sum;
    }

    /** A tap as the user makes it; ButterKnife's debounce re-enables clicks on the main looper. */
    private static void click(View view) {
        // performClick alone leaves posted work pending; idling the main looper lets it run, so
        // the next step or assertion sees its effect.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row of a list that shows the text (all rows are laid out). */
    private static View rowWith(RecyclerView rows, String text) {
        // A RecyclerView only creates children when laid out. The very tall layout makes every row
        // a child, so the loop searches all of them. The method returns null when no row shows the
        // text, which assertNotNull turns into a presence check.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 100000);
        for (int k = 0; k < rows.getChildCount(); k++)
            if (shows(rows.getChildAt(k), text)) return rows.getChildAt(k);
        return null;
    }

    /**
     * Depth-first search over the view tree. It uses contains, not equals, so a label such as "衣"
     * + tag matches a TextView holding more text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++)
                if (shows(((ViewGroup) view).getChildAt(k), text)) return true;
        return false;
    }

    /**
     * Taps the view that opens a picker, takes the intent it started for a result, and delivers
     * RESULT_OK with data as though the picker returned it. The final idle lets the screen's
     * result handling finish.
     */
    private static void answer(Activity screen, int id, Intent data) {
        click(screen.findViewById(id));
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A warehouse pick's answer: the id under "warehouseId" and a name that follows warehouse()'s
     * "仓" + number naming.
     */
    private static Intent warehouseResult(int id) {
        return new Intent().putExtra("warehouseId", id).putExtra("warehouseName", "仓" + id);
    }

    /**
     * Gson maps the server's product JSON onto ProductBean, which travels as the "product" extra;
     * the picker test reads it back with getSerializableExtra.
     */
    private static Intent productResult(JsonObject product) {
        return new Intent().putExtra("product", new com.google.gson.Gson().fromJson(product, ProductBean.class));
    }

    /** Picks the first colour and size in the open product dialog, types qty, adds the line and closes the dialog. */
    private static void addLine(String qty, int qtyField) {
        // The newest dialog is the product dialog opened by the product result just delivered.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each test product has exactly one colour and one size, so child 0 of each flow layout is
        // the only choice.
        click(((TagFlowLayout) dialog.findViewById(R.id.fl_color)).getChildAt(0));
        click(((TagFlowLayout) dialog.findViewById(R.id.fl_size)).getChildAt(0));
        ((EditText) dialog.findViewById(qtyField)).setText(qty);
        // The line is added by tv_add; the dialog is then dismissed here rather than by the
        // screen.
        click(dialog.findViewById(R.id.tv_add));
        dialog.dismiss();
    }

    @Test
    public void transferOfThreeMovesThreeBetweenTheWarehouses() throws Exception {
        // The transfer starts with 10 in the source warehouse and nothing in the destination.
        int from = warehouse("A" + tag), to = warehouse("B" + tag);
        JsonObject product = product(from, 10);
        MoveListActivity list = Robolectric.buildActivity(MoveListActivity.class).setup().get();
        // ll_add starts the new-transfer screen; its intent is built into MoveDetailActivity
        // below.
        click(list.findViewById(R.id.ll_add));
        Intent newMove = shadowOf(list).getNextStartedActivity();
        MoveDetailActivity move = Robolectric.buildActivity(MoveDetailActivity.class, newMove).setup().get();
        // The source warehouse is picked first and the destination second, through two separate
        // picker views.
        answer(move, R.id.ll_warehouse_name, warehouseResult(from));
        answer(move, R.id.ll_warehouse_name2, warehouseResult(to));
        click(move.findViewById(R.id.ll_new_order));
        // Answers the product picker that ll_new_order started, as answer() does but without
        // idling afterwards; addLine then works on the dialog this opens.
        shadowOf(move).receiveResult(shadowOf(move).getNextStartedActivityForResult().intent, Activity.RESULT_OK, productResult(product));
        addLine("3", R.id.et_num);
        // the screen lists the line the dialog handed back
        assertNotNull(rowWith(move.findViewById(R.id.rv_move), "调拨数量:3.0"));
        // Submitting moves 3 units: the source goes from 10 to 7 and the destination from 0 to 3.
        click(move.findViewById(R.id.ll_submit));
        assertEquals(7, stock(from, product), 0.001);
        assertEquals(3, stock(to, product), 0.001);
        // the new transfer is listed and opens read-only
        list = Robolectric.buildActivity(MoveListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_move);
        rows.measure(0, 0);
        // Laying out is needed before findViewHolderForAdapterPosition(0) can return a holder;
        // position 0 is the newest transfer.
        rows.layout(0, 0, 1000, 2000);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_check));
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The default of -1 separates a missing extra from the 0 that the opened transfer carries.
        assertEquals(0, opened.getIntExtra("activityType", -1));
    }

    @Test
    public void excelImportAddsBothRowsAndRefusesAnUnknownProductNumber() throws Exception {
        // The columns each row gives are product number, warehouse number "E" + firstTag, then 4
        // or 6 (the quantities asserted below) and a fourth value.
        int w = warehouse("E" + tag);
        JsonObject first = product(0, 0);
        String firstTag = tag;
        // Adding "b" gives the second product its own number and barcode; firstTag keeps the first
        // one, and the warehouse number still uses it.
        tag = tag + "b";
        JsonObject second = product(0, 0);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Both file names come from the changed tag, so they do not collide with files from other
        // runs of this test.
        File good = new File(dir, tag + ".xls"), bad = new File(dir, tag + "x.xls");
        ExcelUtil.writeExcel(good.getPath(), Arrays.asList(Arrays.asList(firstTag, "E" + firstTag, "4", "12"),
                Arrays.asList(tag, "E" + firstTag, "6", "8")));
        // The bad file's only row names the product number "NONE" + tag, which no product has.
        ExcelUtil.writeExcel(bad.getPath(), Arrays.asList(Arrays.asList("NONE" + tag, "E" + firstTag, "4", "12")));

        StockExeclActivity screen = Robolectric.buildActivity(StockExeclActivity.class).setup().get();
        pickFile(screen, bad);
        click(screen.findViewById(R.id.tv_sub));
        // The refusal names row 1 and the unknown number, and the stock stays 0, so nothing from
        // the file was written.
        assertEquals("第1行商品编号NONE" + tag + "不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stock(w, first), 0.001);

        // The good file then adds 4 and 6 to the two products, which had no stock before.
        pickFile(screen, good);
        click(screen.findViewById(R.id.tv_sub));
        assertEquals(4, stock(w, first), 0.001);
        assertEquals(6, stock(w, second), 0.001);
    }

    /**
     * Reads the file as the screen's file picker hands it on (onFilePicked → readExecl). The picker itself is not opened:
     * under Robolectric, Environment.isExternalStorageManager() (checked first by tv_execl) throws.
     */
    private static void pickFile(StockExeclActivity screen, File file) throws Exception {
        // getDeclaredMethod with setAccessible reaches readExecl whatever its access level, and
        // invoke calls it on this screen instance.
        Method read = StockExeclActivity.class.getDeclaredMethod("readExecl", String.class);
        read.setAccessible(true);
        read.invoke(screen, file.getPath());
    }

    @Test
    public void stockListShowsTheProductAndItsPickerModeReturnsIt() throws Exception {
        int w = warehouse("L" + tag);
        JsonObject product = product(w, 5);
        // activityType 1 opens the stock list in picker mode, so tapping a row returns it instead
        // of opening its detail.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), StockListActivity.class).putExtra("activityType", 1);
        StockListActivity screen = Robolectric.buildActivity(StockListActivity.class, pick).setup().get();
        answer(screen, R.id.ll_warehouse_name, warehouseResult(w));
        // tv_confirm loads the list for the picked warehouse; the extra idle lets the rows arrive
        // before the list is laid out.
        click(screen.findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(R.id.rv_stock);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The new warehouse holds only this product, so position 0 is its row.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_stock));
        // In picker mode the tapped row comes back as the result's "product" extra, carrying the
        // warehouse stock of 5.
        ProductBean picked = (ProductBean) shadowOf(screen).getResultIntent().getSerializableExtra("product");
        assertEquals(product.get("productId").getAsInt(), picked.getProductId());
        assertEquals(5, picked.getStockQuantity(), 0.001);
    }

    @Test
    public void stockEntryFromWarehouseStockSetsTheWarehouseStock() throws Exception {
        int w = warehouse("W" + tag);
        // The product starts with no stock row anywhere, so the 9 found afterwards comes from this
        // entry alone.
        JsonObject product = product(0, 0);
        WarehouseStockActivity warehouses = Robolectric.buildActivity(WarehouseStockActivity.class).setup().get();
        click(warehouses.findViewById(R.id.ll_add));
        // ll_add on the warehouse stock screen starts StockAddActivity; its intent is taken from
        // the shadow.
        StockAddActivity add = Robolectric.buildActivity(StockAddActivity.class, shadowOf(warehouses).getNextStartedActivity()).setup().get();
        answer(add, R.id.ll_product, productResult(product));
        answer(add, R.id.ll_warehouse, warehouseResult(w));
        ((EditText) add.findViewById(R.id.et_stock_quantity)).setText("9");
        ((EditText) add.findViewById(R.id.et_cost_price)).setText("11");
        ((EditText) add.findViewById(R.id.et_max_safe_stock)).setText("20");
        // Completing the entry sets the warehouse stock to the entered quantity of 9.
        click(add.findViewById(R.id.tv_complete));
        assertEquals(9, stock(w, product), 0.001);
    }

    @Test
    public void stockDetailSetsTheSafetyStockWarningListsItsMovementsAndTheWarningLeadsToAPurchase() throws Exception {
        int w = warehouse("D" + tag);
        JsonObject product = product(w, 5);
        StockListActivity list = Robolectric.buildActivity(StockListActivity.class).setup().get();
        answer(list, R.id.ll_warehouse_name, warehouseResult(w));
        click(list.findViewById(R.id.tv_confirm));
        // The row is found by the product name; its ll_stock opens the stock detail, whose intent
        // is built into StockDetailActivity.
        click(rowWith(list.findViewById(R.id.rv_stock), "衣" + tag).findViewById(R.id.ll_stock));
        StockDetailActivity detail = Robolectric.buildActivity(StockDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rv_stock);
        // a minimum not below the maximum is refused before the server is asked
        click(rowWith(rows, "红" + tag).findViewById(R.id.iv_change));
        // iv_change opens the safety-stock dialog for that colour/size row.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_max)).setText("8");
        ((EditText) dialog.findViewById(R.id.et_min)).setText("8");
        click(dialog.findViewById(R.id.tv_save));
        // Equal values of 8 for both fields are refused, so the minimum must be strictly lower
        // than the maximum.
        assertEquals("最小安全库存应小于最大库存", ShadowToast.getTextOfLatestToast());
        click(rowWith(rows, "红" + tag).findViewById(R.id.iv_change));
        // The dialog is opened again to enter a valid pair: warning on, maximum 20, minimum 8.
        dialog = ShadowDialog.getLatestDialog();
        ((android.widget.Switch) dialog.findViewById(R.id.sh_stock_warning)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.et_max)).setText("20");
        ((EditText) dialog.findViewById(R.id.et_min)).setText("8");
        click(dialog.findViewById(R.id.tv_save));
        View row = rowWith(rows, "红" + tag);
        // After saving, the row shows the warning section and the new minimum, formatted as a
        // double (8.0).
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_stock_warning).getVisibility());
        assertEquals("最小库存:8.0", ((TextView) row.findViewById(R.id.tv_min)).getText().toString());
        // its movement records: the opening stock of 5
        click(row.findViewById(R.id.ll_stock));
        // The records screen is built from the intent that ll_stock started on the detail screen.
        StockRecordListActivity records = Robolectric.buildActivity(StockRecordListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // "+5.0" is the opening stock row that product(w, 5) wrote.
        assertNotNull(rowWith(records.findViewById(R.id.rv_record), "+5.0"));
        // 5 is below the minimum 8: listed as a warning, and the warning screen leads to the purchases.
        // This screen asks in initData, before its list exists: its answer must come later on the main thread, as in the app.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        StockWarningActivity warnings = Robolectric.buildActivity(StockWarningActivity.class).setup().get();
        // Runs the scheduler-posted answer, so the warning list is filled before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The product is listed because its stock of 5 is below the minimum of 8.
        assertNotNull(rowWith(warnings.findViewById(R.id.rl_stockwarn), "衣" + tag));
        click(warnings.findViewById(R.id.ll_tosale));
        // ll_tosale starts the purchase list; the check compares the started component's class
        // name.
        assertEquals("com.solnevo.clothing.activity.business.PurchaseListActivity",
                shadowOf(warnings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void distributionWarehouseStockAndStockByTypeShowTheProductsStock() throws Exception {
        // The product type is created before product(), because typeId must be set when the
        // product is added.
        call("addProductType.do", "enterpriseId", "1", "productTypeName", "类" + tag, "valid", "0", "parentId", "0",
                "level", "0", "productTypeNum", "");
        // Finds the new type by its unique name and keeps its id for product() and the final
        // assertion.
        typeId = call("getAllProductType.do", "enterpriseId", "1", "parentId", "0", "data", "类" + tag, "page", "0", "pagesize", "0")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("productTypeId").getAsInt();
        int w = warehouse("T" + tag), other = warehouse("U" + tag);
        JsonObject product = product(w, 6);
        // A zero-quantity stock row in the second warehouse makes that warehouse appear in the
        // distribution with 0.
        call("addStock.do", "productId", product.get("productId").getAsString(), "warehouseId", "" + other,
                "stockQuantity", "0", "costPrice", "10", "maxSafeStock", "0", "minSafeStock", "0", "stockWarning", "0");
        // The product-result intent is reused as the starting intent; setClass only adds the
        // target screen.
        Intent withProduct = productResult(product).setClass(RuntimeEnvironment.getApplication(), StockDistributeActivity.class);
        StockDistributeActivity distribution = Robolectric.buildActivity(StockDistributeActivity.class, withProduct).setup().get();
        // Rows are found by warehouse name, so the order in which the distribution lists the
        // warehouses does not matter.
        View there = rowWith(distribution.findViewById(R.id.rv_stock), "仓T" + tag);
        assertEquals("合计数量:6.0", ((TextView) there.findViewById(R.id.tv_stock_quantity)).getText().toString());
        there = rowWith(distribution.findViewById(R.id.rv_stock), "仓U" + tag);
        assertEquals("合计数量:0.0", ((TextView) there.findViewById(R.id.tv_stock_quantity)).getText().toString());
        // the warehouse picker shows each warehouse's stock and hands the picked one back
        WarehouseStockActivity warehouses = Robolectric.buildActivity(WarehouseStockActivity.class).setup().get();
        View row = rowWith(warehouses.findViewById(R.id.rv_warehouse), "仓T" + tag);
        // The warehouse picker shows warehouse T's stock of 6 from the product seeded there.
        assertEquals("库存:6.0", ((TextView) row.findViewById(R.id.tv_stock_quantity)).getText().toString());
        click(row.findViewById(R.id.ll_warehouse));
        // The default of 0 makes a missing extra fail the comparison with the real warehouse id.
        assertEquals(w, shadowOf(warehouses).getResultIntent().getIntExtra("warehouseId", 0));
        // stock by type in the picked warehouse; picking the type hands it back
        Intent inWarehouse = new Intent(RuntimeEnvironment.getApplication(), ProductTypeStockListActivity.class).putExtra("warehouseId", w);
        ProductTypeStockListActivity types = Robolectric.buildActivity(ProductTypeStockListActivity.class, inWarehouse).setup().get();
        row = rowWith(types.findViewById(R.id.rv_producttype), "类" + tag);
        // The type total in w is 6: only this product has the type, and its stock there is 6.
        assertEquals("总库存:6.0", ((TextView) row.findViewById(R.id.tv_stock_quantity)).getText().toString());
        click(row.findViewById(R.id.ll_producttype));
        assertEquals(typeId, ((com.solnevo.clothing.bean.ProductTypeBean) shadowOf(types).getResultIntent()
                .getSerializableExtra("productType")).getProductTypeId());
    }

    @Test
    public void stockCountSetsTheCountedQuantityAndValuesItsProfitLossAtCost() throws Exception {
        // The cost must be set before product(), because the opening row is written at it: 3 units
        // at 40.
        cost = 40;
        int w = warehouse("C" + tag);
        JsonObject product = product(w, 3);
        CheckListActivity list = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        CheckDetailActivity check = Robolectric.buildActivity(CheckDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        answer(check, R.id.ll_warehouse_name, warehouseResult(w));
        click(check.findViewById(R.id.ll_new_order));
        shadowOf(check).receiveResult(shadowOf(check).getNextStartedActivityForResult().intent, Activity.RESULT_OK, productResult(product));
        // The count is 7 against a stock of 3.
        addLine("7", R.id.et_num);
        // Saving stores the count; the stock is checked only after the submit below.
        click(check.findViewById(R.id.tv_save));
        // the saved count reopens from the list with (7 − 3) × cost 40
        list = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        // A fresh list is loaded and the saved count is found by the warehouse name it shows.
        click(rowWith(list.findViewById(R.id.rv_check), "仓C" + tag).findViewById(R.id.ll_check));
        check = Robolectric.buildActivity(CheckDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = check.findViewById(R.id.rv_check);
        // 160 is (7 − 3) × 40, the difference valued at the opening cost.
        assertNotNull(rowWith(rows, "盈亏金额:160"));
        // counted again in the product's dialog: the same amount before it is saved
        click(rowWith(rows, "衣" + tag).findViewById(R.id.ll_product));
        addLine("7", R.id.et_num);
        assertNotNull(rowWith(rows, "盈亏金额:160"));
        // Submitting asks for confirmation first; the confirm tap applies the count, so the stock
        // becomes 7 rather than 3 + 7.
        click(check.findViewById(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(7, stock(w, product), 0.001);
    }

    @Test
    public void aScannedCountIsNotLeftUnsavedByTheBackKey() throws Exception {
        int w = warehouse("Q" + tag);
        // The returned product is not needed; what matters is the detail barcode tag + "1" that
        // product() created.
        product(w, 3);
        CheckListActivity list = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        CheckDetailActivity check = Robolectric.buildActivity(CheckDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        answer(check, R.id.ll_warehouse_name, warehouseResult(w));
        EditText qr = check.findViewById(R.id.et_qr);
        // Typing the detail barcode and pressing Enter is how the count screen takes a scanned
        // code.
        qr.setText(tag + "1");
        qr.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Lets the lookup's answer land before the rows are searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(rowWith(check.findViewById(R.id.rv_check), "衣" + tag));
        // back asks first instead of dropping the scanned count
        check.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back does not finish the screen while the scanned count is unsaved; a dialog asks first.
        assertFalse(check.isFinishing());
        assertEquals("您的单据还未保存，是否确认退出？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void conversionSetsTheNewCostPrice() throws Exception {
        int w = warehouse("R" + tag);
        JsonObject product = product(w, 5);
        RolListActivity list = Robolectric.buildActivity(RolListActivity.class).setup().get();
        click(list.findViewById(R.id.ll_add));
        RolDetailActivity rol = Robolectric.buildActivity(RolDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        answer(rol, R.id.ll_warehouse_name, warehouseResult(w));
        click(rol.findViewById(R.id.ll_new_order));
        shadowOf(rol).receiveResult(shadowOf(rol).getNextStartedActivityForResult().intent, Activity.RESULT_OK, productResult(product));
        // The conversion dialog takes a new cost price in et_cost_price instead of a quantity.
        addLine("12.5", R.id.et_cost_price);
        click(rol.findViewById(R.id.ll_submit));
        // Row 0 is the product's single colour/size row in w.
        JsonObject row = call("getStockByProductId.do", "warehouseId", "" + w, "productId", product.get("productId").getAsString())
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(12.5, row.get("costPrice").getAsDouble(), 0.001);
        // Converting changes only the cost price; the quantity stays at the opening 5.
        assertEquals(5, row.get("stockQuantity").getAsDouble(), 0.001);
    }
}

/*
 * Drives a supplier payment through the bill screen under Robolectric and checks it on two list
 * screens. It also checks that picking a start date after paging replaces a bill list. Supplier
 * and pay-account data are written straight to the server through ShopServerRule.call before any
 * screen opens, with nanoTime-suffixed names so later searches find only this run's rows. The
 * helpers tap and pick share one pattern: idle the main looper, then click. pick also hands a
 * made-up RESULT_OK back through the activity's shadow instead of running the picker screen.
 */
package com.solnevo.clothing.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.PayTypeBean;
import com.solnevo.clothing.testing.ShopServerRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Money bills: a supplier payment entered in BillDetailActivity shows in SupplierBillListActivity's balances and in its account's bills. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBillsTest {

    @Before
    public void setUp() {
        // Only starts the server; each test logs in on its own, so the login flag stays local to
        // the test.
        ShopServerRule.start();
    }

    /** A tap (after the debounced previous one) on a picker row, answered with result. */
    private static void pick(Activity screen, int rowId, Intent result) {
        tap(screen, rowId);
        // Pops the request the tap made; if the tap started nothing for a result, this is null and
        // the next line throws a NullPointerException.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // receiveResult calls onActivityResult with the request code recorded for that intent, so
        // the screen sees the same code it asked with.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    private static void tap(Activity screen, int id) {
        // Idling first runs pending main-thread work, which lets the debounced click listener
        // accept this click after an earlier one.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    @Test
    public void supplierPaymentShowsInSupplierBalances() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, true);
        // The nanoTime suffix makes the supplier name, the account name and the search text unique
        // to this run.
        String name = "供应商" + System.nanoTime();
        ShopServerRule.call("addSupplier.do", "supplierNum", name, "supplierName", name,
                "enterpriseId", "" + ShopServerRule.ENTERPRISE_ID);
        JsonObject suppliers = ShopServerRule.call("getSupplierByValid.do", "enterpriseId", "1", "valid", "0",
                "where", name, "page", "0", "pagesize", "0");
        // data[0] is taken as the supplier just added, relying on the unique name to leave it the
        // only match.
        int supplierId = suppliers.getAsJsonArray("data").get(0).getAsJsonObject().get("supplierId").getAsInt();
        ShopServerRule.call("addPayType.do", "payTypeName", name, "payTypeCode", name, "type", "1", "valid", "0",
                "enterpriseId", "" + ShopServerRule.ENTERPRISE_ID);
        // The account is read back whole into a PayTypeBean because the payType extra below gives
        // the bill screen the bean itself, not an id.
        PayTypeBean account = new Gson().fromJson(ShopServerRule.call("getAllPayType.do", "enterpriseId", "1", "isValid", "0",
                "data", name, "page", "0", "pagesize", "0").getAsJsonArray("data").get(0), PayTypeBean.class);

        // setClassName gives the intent its component so buildActivity can start that screen with
        // these activityType and billType extras.
        Intent open = new Intent().putExtra("activityType", 1).putExtra("billType", 5);
        BillDetailActivity bill = Robolectric.buildActivity(BillDetailActivity.class,
                open.setClassName("com.solnevo.clothing", BillDetailActivity.class.getName())).setup().get();
        // The supplier answer carries supplierId and supplierName, the keys the bill screen reads
        // from a picked supplier.
        pick(bill, R.id.ll_party_name, new Intent().putExtra("supplierId", supplierId).putExtra("supplierName", name));
        pick(bill, R.id.ll_pay_type, new Intent().putExtra("payType", account));
        ((EditText) bill.findViewById(R.id.et_actual_sum)).setText("120");
        tap(bill, R.id.ll_submit);
        // The test takes a finishing screen as the sign that the submitted payment was accepted.
        assertTrue(bill.isFinishing());

        SupplierBillListActivity list = Robolectric.buildActivity(SupplierBillListActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.et_content)).setText(name);
        tap(list, R.id.tv_sel);
        RecyclerView.Adapter adapter = ((RecyclerView) list.findViewById(R.id.rv_bill)).getAdapter();
        String price = null;
        for (int k = 0; k < adapter.getItemCount(); k++) {
            // Each row is built and bound by hand for every position, so every item is checked
            // whether or not it was laid out; a bare FrameLayout is enough as a parent for
            // inflation.
            RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(list), adapter.getItemViewType(k));
            adapter.bindViewHolder(row, k);
            TextView rowName = row.itemView.findViewById(R.id.tv_name);
            // Rows without tv_name are skipped, and if several rows match the name, the last one's
            // price is kept.
            if (rowName != null && name.equals(rowName.getText().toString()))
                price = ((TextView) row.itemView.findViewById(R.id.tv_price)).getText().toString();
        }
        // price is also the failure message, so a failed run shows what the row said, or null if
        // no row matched.
        assertTrue(price, price != null && price.contains("120"));

        // the account's own bill list (nothing opens it in this version: started directly) shows just this payment
        Intent bills = new Intent().putExtra("payTypeId", account.getPayTypeId())
                .setClassName("com.solnevo.clothing", PayTypeBillListActivity.class.getName());
        PayTypeBillListActivity accountBills = Robolectric.buildActivity(PayTypeBillListActivity.class, bills).setup().get();
        adapter = ((RecyclerView) accountBills.findViewById(R.id.rv_bill)).getAdapter();
        // Only position 0 is bound, so the payment must be the account list's first item.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(list), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("供应商:" + name, ((TextView) row.itemView.findViewById(R.id.tv_party_name)).getText().toString());
        assertEquals("￥120", ((TextView) row.itemView.findViewById(R.id.tv_actual_sum)).getText().toString());
        // The list holds either one item, or a second item of another view type, so no second bill
        // row of the same kind follows.
        assertTrue(adapter.getItemCount() == 1 || adapter.getItemViewType(1) != adapter.getItemViewType(0));
    }

    @Test
    public void startDatePickedAfterPagingReplacesTheList() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, true);
        BillListActivity list = Robolectric.buildActivity(BillListActivity.class).setup().get();
        RecyclerView.Adapter adapter = ((RecyclerView) list.findViewById(R.id.rv_bill)).getAdapter();
        // The list must start non-empty, or the final count of zero would prove nothing.
        assertTrue(adapter.getItemCount() > 0);
        // scrolled to the end: the next page is asked for
        list.onLoad();
        // tap idles before clicking, so main-thread work queued after onLoad runs before the date
        // dialog opens.
        tap(list, R.id.ll_startday);
        // The date dialog's pickers and button are found by their view tags (year, submit) inside
        // its decor view rather than by ids.
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) bar.findViewWithTag("year")).setValue(2050);
        bar.findViewWithTag("submit").performClick();
        // no bill starts in 2050: the old rows are gone
        assertEquals(0, adapter.getItemCount());
    }
}

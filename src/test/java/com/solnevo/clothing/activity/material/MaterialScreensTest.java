package com.solnevo.clothing.activity.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevo.clothing.R;
import com.solnevo.clothing.bean.CustomerBean;
import com.solnevo.clothing.testing.ShopServerRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Material jobs through the real screens against the shop-server replacement, behind the standard-edition gate. */
@RunWith(RobolectricTestRunner.class)
public class MaterialScreensTest {

    private final String tag = "" + System.nanoTime() % 100000;

    @Before
    public void setUp() throws Exception {
        ShopServerRule.start();
        ShopServerRule.logIn(ShopServerRule.USER_ID, true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A ButterKnife click; idling lets its debouncing listener take the next click. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent intent(Class<?> type, int activityType) {
        return new Intent().setClassName("com.solnevo.clothing", type.getName()).putExtra("activityType", activityType);
    }

    /** Runs the screen that `from` started for a result and hands that result back to `from`. */
    private static <T extends Activity> T runForResult(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        return start(type, started);
    }

    /** Taps the list row whose tv_name shows the name. */
    private static void tapRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_name);
            if (text != null && name.contentEquals(text.getText())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail("no row " + name);
    }

    /** Picks the tags named in the colour/size picker and confirms. */
    private static Intent pickTags(ProductTagActivity picker, String... names) {
        for (String name : names) {
            for (int i = 0; i < picker.flPropertoes.getChildCount(); i++) {
                View tagView = picker.flPropertoes.getChildAt(i);
                TextView text = (TextView) ((ViewGroup) tagView).getChildAt(0);
                if (name.equals(text.getText().toString())) tagView.performClick();
            }
        }
        click(picker, R.id.tv_confirm);
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void productWithTwoColoursAndThreeSizesComesBackFromTheListWithSixBarcodes() throws Exception {
        for (String colour : new String[]{"红" + tag, "蓝" + tag}) {
            ShopServerRule.call("addProperties.do", "propertiesId", "0", "propertiesName", colour, "propertiesTypeId", "1",
                    "comment", "", "valid", "0", "enterpriseId", "1");
        }
        for (String size : new String[]{"S" + tag, "M" + tag, "L" + tag}) {
            ShopServerRule.call("addProperties.do", "propertiesId", "0", "propertiesName", size, "propertiesTypeId", "2",
                    "comment", "", "valid", "0", "enterpriseId", "1");
        }
        ProductListActivity list = start(ProductListActivity.class, intent(ProductListActivity.class, 0));
        click(list, R.id.ll_add);
        ProductAddActivity add = runForResult(list, ProductAddActivity.class);
        ShopServerRule.call("addProductType.do", "productTypeName", "上衣" + tag, "comment", "", "valid", "0",
                "enterpriseId", "1", "productTypeNum", "", "parentId", "0", "level", "0");
        click(add, R.id.ll_producttype_name);
        ProductTypeListActivity types = runForResult(add, ProductTypeListActivity.class);
        tapRow(types.rvProducttype, "上衣" + tag);
        add.onActivityResult(119, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        add.etName.setText("外套" + tag);
        add.etBarcode.setText("69" + tag);

        click(add, R.id.ll_color);
        Intent colours = pickTags(runForResult(add, ProductTagActivity.class), "红" + tag, "蓝" + tag);
        add.onActivityResult(123, Activity.RESULT_OK, colours);
        click(add, R.id.ll_size);
        Intent sizes = pickTags(runForResult(add, ProductTagActivity.class), "S" + tag, "M" + tag, "L" + tag);
        add.onActivityResult(122, Activity.RESULT_OK, sizes);

        click(add, R.id.ll_barcode_detail);
        BarCodeDetailActivity barcodes = runForResult(add, BarCodeDetailActivity.class);
        click(barcodes, R.id.tv_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        click(barcodes, R.id.ll_add);
        add.onActivityResult(130, Activity.RESULT_OK, shadowOf(barcodes).getResultIntent());

        click(add, R.id.tv_complete);
        idle();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        list.onActivityResult(104, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
        assertEquals("外套" + tag, ((TextView) list.rvProduct.findViewById(R.id.tv_product_name)).getText().toString());

        JsonArray found = ShopServerRule.call("getProductByValid.do", "enterpriseId", "1", "productTypeNum", "", "exchange", "0",
                "where", "外套" + tag, "page", "0", "pagesize", "25", "valid", "-1").getAsJsonArray("data");
        JsonArray details = found.get(0).getAsJsonObject().getAsJsonArray("productDetails");
        assertEquals(6, details.size());
        assertEquals("69" + tag + "-06", details.get(5).getAsJsonObject().get("BarCode").getAsString());
    }

    @Test
    public void editedCustomerShowsItsNewPhoneInTheListAndThePicker() throws Exception {
        ShopServerRule.call("addCustomer.do", "customerId", "0", "customerNum", "kh" + tag, "customerName", "张三" + tag,
                "phone", "111", "valid", "0", "enterpriseId", "1");
        CustomerListActivity list = start(CustomerListActivity.class, intent(CustomerListActivity.class, 0));
        list.etContent.setText("张三" + tag);
        click(list, R.id.tv_sel);
        idle();
        list.rvCustomer.findViewById(R.id.ll_customer).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        CustomerAddActivity add = start(CustomerAddActivity.class, edit);
        add.etPhone.setText("13800000000");
        click(add, R.id.tv_complete);
        idle();
        assertTrue(add.isFinishing());

        list = start(CustomerListActivity.class, intent(CustomerListActivity.class, 0));
        list.etContent.setText("张三" + tag);
        click(list, R.id.tv_sel);
        idle();
        assertEquals("客户电话:13800000000",
                ((TextView) list.rvCustomer.findViewById(R.id.tv_phone)).getText().toString());

        CustomerListActivity picker = start(CustomerListActivity.class, intent(CustomerListActivity.class, 1));
        picker.etContent.setText("张三" + tag);
        click(picker, R.id.tv_sel);
        idle();
        picker.rvCustomer.findViewById(R.id.ll_customer).performClick();
        assertEquals("张三" + tag, shadowOf(picker).getResultIntent().getStringExtra("customerName"));
        CustomerBean saved = (CustomerBean) edit.getSerializableExtra("customer");
        assertEquals(saved.getCustomerId(), shadowOf(picker).getResultIntent().getIntExtra("customerId", 0));
    }

    @Test
    public void emptyCustomerNameIsRefusedWithTheScreensToast() {
        CustomerAddActivity add = start(CustomerAddActivity.class, intent(CustomerAddActivity.class, 1));
        click(add, R.id.tv_complete);
        idle();
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void userPicksARoleFromTheAuthorityList() throws Exception {
        AuthorityListActivity manage = start(AuthorityListActivity.class, intent(AuthorityListActivity.class, 0));
        click(manage, R.id.ll_add);
        AuthorityAddActivity add = start(AuthorityAddActivity.class, shadowOf(manage).getNextStartedActivity());
        add.etName.setText("店员" + tag);
        add.shSaleAuthority.setChecked(true);
        assertTrue(add.shMemberAuthority.isChecked());
        click(add, R.id.tv_complete);
        idle();
        assertTrue(add.isFinishing());

        UserAddActivity user = start(UserAddActivity.class, intent(UserAddActivity.class, 1));
        click(user, R.id.ll_authoritys);
        AuthorityListActivity picker = runForResult(user, AuthorityListActivity.class);
        tapRow(picker.rvAuthority, "店员" + tag);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("店员" + tag, result.getStringExtra("authorityName"));
        user.onActivityResult(107, Activity.RESULT_OK, result);
        assertEquals("店员" + tag, user.tvAuthority.getText().toString());
    }
}

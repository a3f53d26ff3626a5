/*
 * Walks the product, customer, role, member, member-rank, pay-account, shop-profile,
 * password-reset, video and warehouse screens through their activities. Setup data is written
 * straight to the server through ShopServerRule.call. tag, a per-instance nanoTime suffix, keeps
 * created names unique, so searches match only this test's records. The helpers build on one
 * another: click and start idle the looper, runForResult checks and starts the screen another
 * asked for, and find, tap and row locate views by their shown text. openFromList searches a list
 * and returns what its row starts, and picked results are passed back by calling onActivityResult
 * directly.
 */
package com.solnevo.clothing.activity.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.bean.CustomerBean;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.testing.ShopServerRule;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Material jobs through the real screens against the shop-server replacement, behind the standard-edition gate. */
@RunWith(RobolectricTestRunner.class)
public class MaterialScreensTest {

    /**
     * At most five digits, e.g. 1234567890123 % 100000 gives 90123; JUnit makes a new instance per
     * test method, so each test computes its own tag.
     */
    private final String tag = "" + System.nanoTime() % 100000;

    @Before
    public void setUp() throws Exception {
        ShopServerRule.start();
        // Every test starts logged in, so each screen below opens with a session.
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
        // setup() runs create, start and resume; idling then runs the work those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent intent(Class<?> type, int activityType) {
        // The tests pass activityType 0 to open a screen to manage records and 1 to open it to
        // pick or create one.
        return new Intent().setClassName("com.solnevo.clothing", type.getName()).putExtra("activityType", activityType);
    }

    /** Runs the screen that `from` started for a result and hands that result back to `from`. */
    private static <T extends Activity> T runForResult(Activity from, Class<T> type) {
        // Pops the next for-result start; throws a NullPointerException if `from` started nothing
        // for a result.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        // Fails early if a different screen was asked for.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The requested screen is built from the started intent itself, so it gets that request's
        // extras.
        return start(type, started);
    }

    /** The view showing the text (not a field holding it), searched through the tree. */
    private static View find(View view, String text) {
        // Matches the whole text exactly and skips EditTexts, so a search box holding the same
        // text isn't taken for the list entry.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) return view;
        // Depth first, children in order; the first match wins, and null means no view shows the
        // text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest holder of it that takes clicks (list row, menu entry). */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so the row must be on screen; the first row
        // containing the text is returned.
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static View popup() {
        // The latest PopupWindow in the app, where the iv_more menus open in these tests.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View dialog() {
        // The latest dialog's decor view, so lookups by tag or id search the whole dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Searches a list screen (et_content, tv_sel) and opens the row showing the name; the screen it starts. */
    private static Intent openFromList(Activity list, String name) {
        ((TextView) list.findViewById(R.id.et_content)).setText(name);
        click(list, R.id.tv_sel);
        // The row is tapped by its text anywhere in the window, which fails if the search didn't
        // bring it up.
        tap(list.getWindow().getDecorView(), name);
        // Null when the tap started nothing, as when a picker finishes with a result instead.
        return shadowOf(list).getNextStartedActivity();
    }

    /** Picks the tags named in the colour/size picker and confirms. */
    private static Intent pickTags(ProductTagActivity picker, String... names) {
        for (String name : names) {
            // Every tag view is scanned for each name; its first child must be the TextView with
            // its label, and a matching tag is clicked to select it.
            for (int i = 0; i < picker.flPropertoes.getChildCount(); i++) {
                View tagView = picker.flPropertoes.getChildAt(i);
                TextView text = (TextView) ((ViewGroup) tagView).getChildAt(0);
                if (name.equals(text.getText().toString())) tagView.performClick();
            }
        }
        click(picker, R.id.tv_confirm);
        // What the picker passed to setResult; the caller hands it to onActivityResult.
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void productWithTwoColoursAndThreeSizesComesBackFromTheListWithSixBarcodes() throws Exception {
        // Two colours (type 1) and three sizes (type 2) make 2 × 3 = 6 combinations, hence six
        // barcodes below.
        for (String colour : new String[]{"红" + tag, "蓝" + tag}) {
            ShopServerRule.call("addProperties.do", "propertiesId", "0", "propertiesName", colour, "propertiesTypeId", "1",
                    "comment", "", "valid", "0", "enterpriseId", "1");
        }
        for (String size : new String[]{"S" + tag, "M" + tag, "L" + tag}) {
            ShopServerRule.call("addProperties.do", "propertiesId", "0", "propertiesName", size, "propertiesTypeId", "2",
                    "comment", "", "valid", "0", "enterpriseId", "1");
        }
        ProductListActivity list = start(ProductListActivity.class, intent(ProductListActivity.class, 0));
        list.etContent.setText("外套" + tag); // the list shows only this test's product, once it is added
        click(list, R.id.tv_sel);
        click(list, R.id.ll_add);
        ProductAddActivity add = runForResult(list, ProductAddActivity.class);
        // The product type is added before the type list is opened, so that list's load includes
        // it.
        ShopServerRule.call("addProductType.do", "productTypeName", "上衣" + tag, "comment", "", "valid", "0",
                "enterpriseId", "1", "productTypeNum", "", "parentId", "0", "level", "0");
        click(add, R.id.ll_producttype_name);
        ProductTypeListActivity types = runForResult(add, ProductTypeListActivity.class);
        tap(types.rvProducttype, "上衣" + tag);
        // The picked result is delivered by calling onActivityResult with the request constant the
        // screen listens for.
        add.onActivityResult(AppConstants.REQUEST_PRODUCTTYPE, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        add.etName.setText("外套" + tag);
        // Barcode stem: 69 plus tag; the generated barcodes extend it with a numbered suffix.
        add.etBarcode.setText("69" + tag);

        click(add, R.id.ll_color);
        Intent colours = pickTags(runForResult(add, ProductTagActivity.class), "红" + tag, "蓝" + tag);
        add.onActivityResult(AppConstants.REQUEST_COLOR_CODE, Activity.RESULT_OK, colours);
        click(add, R.id.ll_size);
        Intent sizes = pickTags(runForResult(add, ProductTagActivity.class), "S" + tag, "M" + tag, "L" + tag);
        add.onActivityResult(AppConstants.REQUEST_SIZE_CODE, Activity.RESULT_OK, sizes);

        click(add, R.id.ll_barcode_detail);
        BarCodeDetailActivity barcodes = runForResult(add, BarCodeDetailActivity.class);
        // tv_right opens a confirmation dialog, which is accepted before ll_add returns the
        // barcode result.
        click(barcodes, R.id.tv_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        click(barcodes, R.id.ll_add);
        add.onActivityResult(AppConstants.REQUEST_BARCODE_DETAIL, Activity.RESULT_OK, shadowOf(barcodes).getResultIntent());

        click(add, R.id.tv_complete);
        idle();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Hands add's result back to the list, which must then show the new product.
        list.onActivityResult(AppConstants.REQUEST_PRODUCT_ADD, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
        // The first tv_product_name in the list, which the unique search makes this product's row.
        assertEquals("外套" + tag, ((TextView) list.rvProduct.findViewById(R.id.tv_product_name)).getText().toString());

        // Read straight from the server, to check what was saved rather than what the screen
        // shows.
        JsonArray found = ShopServerRule.call("getProductByValid.do", "enterpriseId", "1", "productTypeNum", "", "exchange", "0",
                "where", "外套" + tag, "page", "0", "pagesize", "25", "valid", "-1").getAsJsonArray("data");
        JsonArray details = found.get(0).getAsJsonObject().getAsJsonArray("productDetails");
        assertEquals(6, details.size());
        // Index 5 is the last of six; e.g. tag 12345 gives 6912345-06.
        assertEquals("69" + tag + "-06", details.get(5).getAsJsonObject().get("BarCode").getAsString());

        // a product without bills or stock is deleted from its edit screen
        list.rvProduct.getChildAt(0).performClick();
        ProductAddActivity edit = runForResult(list, ProductAddActivity.class);
        click(edit, R.id.iv_more);
        tap(popup(), "删除当前");
        assertEquals("删除商品成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // No match afterwards shows that the delete reached the server.
        assertEquals(0, ShopServerRule.call("getProductByValid.do", "enterpriseId", "1", "productTypeNum", "", "exchange", "0",
                "where", "外套" + tag, "page", "0", "pagesize", "25", "valid", "-1").getAsJsonArray("data").size());
    }

    @Test
    public void labelsPrintedFromTheEditScreenCarryTheEditedProduct() throws Exception {
        // YF001 must already exist on the server; its id is read first to compare with the label
        // screen's extra.
        int id = ShopServerRule.call("getProductByValid.do", "enterpriseId", "1", "productTypeNum", "", "exchange", "0",
                "where", "YF001", "page", "0", "pagesize", "25", "valid", "-1").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("productId").getAsInt();
        ProductListActivity list = start(ProductListActivity.class, intent(ProductListActivity.class, 0));
        list.etContent.setText("YF001");
        click(list, R.id.tv_sel);
        list.rvProduct.getChildAt(0).performClick();
        ProductAddActivity edit = runForResult(list, ProductAddActivity.class);
        click(edit, R.id.iv_more);
        tap(popup(), "打印标签");
        // The label screen gets an ArrayList of OrderBean under products, and the first one must
        // carry the edited product's id.
        ArrayList<?> products = (ArrayList<?>) shadowOf(edit).getNextStartedActivity().getSerializableExtra("products");
        assertEquals(id, ((OrderBean) products.get(0)).getProductId());
    }

    @Test
    public void editedCustomerShowsItsNewPhoneInTheListAndThePicker() throws Exception {
        // Created with phone 111, so the later change to a new number is visible.
        ShopServerRule.call("addCustomer.do", "customerId", "0", "customerNum", "kh" + tag, "customerName", "张三" + tag,
                "phone", "111", "valid", "0", "enterpriseId", "1");
        CustomerListActivity list = start(CustomerListActivity.class, intent(CustomerListActivity.class, 0));
        list.etContent.setText("张三" + tag);
        click(list, R.id.tv_sel);
        idle();
        // The first ll_customer in the list, relying on the unique search to leave only this
        // customer's row.
        list.rvCustomer.findViewById(R.id.ll_customer).performClick();
        // Kept: its customer extra supplies the id checked against the picker's result at the end.
        Intent edit = shadowOf(list).getNextStartedActivity();
        CustomerAddActivity add = start(CustomerAddActivity.class, edit);
        add.etPhone.setText("13800000000");
        click(add, R.id.tv_complete);
        idle();
        assertTrue(add.isFinishing());

        // A fresh list screen, so the row comes from a new load rather than the old screen's data.
        list = start(CustomerListActivity.class, intent(CustomerListActivity.class, 0));
        list.etContent.setText("张三" + tag);
        click(list, R.id.tv_sel);
        idle();
        assertEquals("客户电话:13800000000",
                ((TextView) list.rvCustomer.findViewById(R.id.tv_phone)).getText().toString());

        // activityType 1 opens the list as a picker, whose row click sets customerName and
        // customerId as its result.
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
        // No name was typed, so the save must be refused with the toast and the screen must stay
        // open.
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
        // shMemberAuthority must be checked once shSaleAuthority is.
        assertTrue(add.shMemberAuthority.isChecked());
        click(add, R.id.tv_complete);
        idle();
        assertTrue(add.isFinishing());

        UserAddActivity user = start(UserAddActivity.class, intent(UserAddActivity.class, 1));
        click(user, R.id.ll_authoritys);
        // The user screen asks for the role list for a result; tapping the role's row sets
        // authorityName in the result.
        AuthorityListActivity picker = runForResult(user, AuthorityListActivity.class);
        tap(picker.rvAuthority, "店员" + tag);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("店员" + tag, result.getStringExtra("authorityName"));
        // Delivering that result must fill tvAuthority with the picked role.
        user.onActivityResult(AppConstants.REQUEST_AUTHORITY, Activity.RESULT_OK, result);
        assertEquals("店员" + tag, user.tvAuthority.getText().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp") // the points history's rows sit under the member's details
    public void memberAddedWithBirthdayAndSexGetsPointsSeenInHistoryAndIsStoppedAndEnabled() throws Exception {
        String name = "会员" + tag;
        MemberListActivity list = start(MemberListActivity.class, intent(MemberListActivity.class, 0));
        click(list, R.id.ll_add);
        MemberAddActivity add = start(MemberAddActivity.class, shadowOf(list).getNextStartedActivity());
        add.etName.setText(name);
        add.etPhone.setText("139" + tag);
        // The 10 starting points become the first history entry (+10) and the base for the gift
        // below.
        add.etStartIntegral.setText("10");
        // The date dialog's pickers are found by tag; month 5 and day 6 must read back as
        // 1990-05-06, so the month is not zero-based here.
        click(add, R.id.tv_date);
        ((NumberPicker) dialog().findViewWithTag("year")).setValue(1990);
        ((NumberPicker) dialog().findViewWithTag("month")).setValue(5);
        ((NumberPicker) dialog().findViewWithTag("day")).setValue(6);
        dialog().findViewWithTag("submit").performClick();
        add.rbWoman.performClick();
        click(add, R.id.tv_complete);
        assertTrue(add.isFinishing());

        list = start(MemberListActivity.class, intent(MemberListActivity.class, 0));
        MemberAddActivity edit = start(MemberAddActivity.class, openFromList(list, name));
        assertEquals("1990-05-06", edit.tvDate.getText().toString());
        assertTrue(edit.rbWoman.isChecked());
        // The list row labelled with the total points balance must also show 10.
        assertNotNull(find(row(list.rvMember, "合计积分余额:"), "10"));
        click(edit, R.id.iv_more);
        tap(popup(), "赠送积分");
        ((TextView) dialog().findViewById(R.id.et_integral)).setText("50");
        dialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        // The 10 starting points plus the 50 given show as 60.
        assertEquals("60", edit.tvIntegral.getText().toString());
        click(edit, R.id.ll_integral);
        IntegralRecordListActivity history = start(IntegralRecordListActivity.class, shadowOf(edit).getNextStartedActivity());
        // Both movements appear as signed rows: +50 for the gift and +10 for the start.
        assertNotNull(find(row(history.rvRecord, "赠送积分"), "+50"));
        assertNotNull(find(row(history.rvRecord, "初始积分"), "+10"));

        click(edit, R.id.iv_more);
        // Stopping and saving must store valid 1; restoring later must store 0, both read back
        // from the server.
        tap(popup(), "改成停用");
        click(edit, R.id.tv_complete);
        assertTrue(edit.isFinishing());
        String id = "" + ((com.solnevo.clothing.bean.MemberBean) edit.getIntent().getSerializableExtra("member")).getMemberId();
        assertEquals(1, ShopServerRule.call("getMemberById.do", "enterpriseId", "1", "memberId", id)
                .getAsJsonObject("data").get("valid").getAsInt());
        list = start(MemberListActivity.class, intent(MemberListActivity.class, 0));
        click(list, R.id.iv_more);
        // The list is switched to show every entry before the stopped member is searched for
        // again.
        tap(popup(), "显示全部");
        edit = start(MemberAddActivity.class, openFromList(list, name));
        click(edit, R.id.iv_more);
        tap(popup(), "恢复启用");
        click(edit, R.id.tv_complete);
        assertEquals(0, ShopServerRule.call("getMemberById.do", "enterpriseId", "1", "memberId", id)
                .getAsJsonObject("data").get("valid").getAsInt());
    }

    @Test
    public void memberRankIsAddedWithinTheDiscountLimitAndEdited() {
        MemberRankListActivity list = start(MemberRankListActivity.class, intent(MemberRankListActivity.class, 0));
        click(list, R.id.ll_add);
        MemberRankAddActivity add = start(MemberRankAddActivity.class, shadowOf(list).getNextStartedActivity());
        add.etName.setText("金卡" + tag);
        add.etRankIntegral.setText("900000");
        // A discount of 120 is over 100 and refused; 90 then passes.
        add.etDiscount.setText("120");
        click(add, R.id.tv_complete);
        assertEquals("会员等级折扣不能大于100%", ShadowToast.getTextOfLatestToast());
        add.etDiscount.setText("90");
        click(add, R.id.tv_complete);
        assertTrue(add.isFinishing());

        list = start(MemberRankListActivity.class, intent(MemberRankListActivity.class, 0));
        // Tapping the rank's row opens its edit screen, which must show the saved 90.
        tap(list.rvMemberRank, "金卡" + tag);
        MemberRankAddActivity edit = start(MemberRankAddActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("90", edit.etDiscount.getText().toString());
        edit.etName.setText("银卡" + tag);
        edit.etDiscount.setText("95");
        click(edit, R.id.tv_complete);
        assertTrue(edit.isFinishing());
        list = start(MemberRankListActivity.class, intent(MemberRankListActivity.class, 0));
        // The renamed rank's row must show 95 as a percentage.
        assertNotNull(find(row(list.rvMemberRank, "银卡" + tag), "会员折扣:95%"));
    }

    @Test
    public void payAccountIsAddedAndBoundWhileTheStoredValueAccountStaysLocked() throws Exception {
        PayTypeListActivity list = start(PayTypeListActivity.class, intent(PayTypeListActivity.class, 0));
        click(list, R.id.ll_add);
        PayTypeAddActivity add = start(PayTypeAddActivity.class, shadowOf(list).getNextStartedActivity());
        add.etName.setText("支付宝" + tag);
        click(add, R.id.tv_complete);
        // Saving with no account type chosen is refused.
        assertEquals("请选择账户类型", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_payment);
        // Choosing that account type from the dialog must show the QR section llPayQr.
        tap(dialog(), "支付宝账户");
        assertEquals(View.VISIBLE, add.llPayQr.getVisibility());
        click(add, R.id.tv_complete);
        assertTrue(add.isFinishing());

        list = start(PayTypeListActivity.class, intent(PayTypeListActivity.class, 0));
        PayTypeAddActivity edit = start(PayTypeAddActivity.class, openFromList(list, "支付宝" + tag));
        assertEquals("支付宝账户", edit.tvPayment.getText().toString());
        click(edit, R.id.ll_bind);
        Intent started = shadowOf(edit).getNextStartedActivity();
        PayBindActivity bind = start(PayBindActivity.class, started);
        assertTrue(bind.tv1.getText().toString().startsWith("https://"));
        // The second link must end with the payTypeId query for the account being bound, and that
        // id must be positive.
        assertTrue(bind.tv2.getText().toString().endsWith("payTypeId=" + started.getIntExtra("payTypeId", 0)));
        assertTrue(started.getIntExtra("payTypeId", 0) > 0);
        click(bind, R.id.tv_copy2);
        ClipboardManager clipboard = (ClipboardManager) bind.getSystemService(Context.CLIPBOARD_SERVICE);
        // tv_copy2 must put tv2's text on the system clipboard.
        assertEquals(bind.tv2.getText().toString(), clipboard.getText().toString());

        list = start(PayTypeListActivity.class, intent(PayTypeListActivity.class, 0));
        // The preset stored-value account is opened by searching its name; its save button is
        // disabled with a locked label, and its name can't be edited.
        PayTypeAddActivity locked = start(PayTypeAddActivity.class, openFromList(list, "储值"));
        assertEquals("不可修改", locked.tvComplete.getText().toString());
        assertFalse(locked.tvComplete.isEnabled());
        assertFalse(locked.etName.isEnabled());
        click(locked, R.id.iv_more);
        tap(popup(), "改成停用");
        // Stopping it is refused with a toast, and the popup holding the stop entry is still the
        // latest one.
        assertEquals("系统预设储值账户不可修改！", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(popup(), "改成停用"));
    }

    @Test
    public void shopProfileShowsItsEditionAndNeedsTheSmsCodeForANewPhone() throws Exception {
        EnterpriseAddActivity shop = start(EnterpriseAddActivity.class, intent(EnterpriseAddActivity.class, 1));
        // The shop's edition name, with no end-date row shown.
        assertEquals("普惠版", shop.tvVersionName.getText().toString());
        assertEquals(View.GONE, shop.llEndDate.getVisibility());
        assertEquals(ShopServerRule.SHOP, shop.etName.getText().toString());
        // Padding to eight digits always gives 11 digits, e.g. a remainder of 4521 gives
        // 13700004521.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        shop.etPhone.setText(phone);
        click(shop, R.id.tv_complete);
        // Saving a changed phone before asking for a code is refused.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(shop.isFinishing());
        click(shop, R.id.tv_down_time);
        // <String> fixes the generic type, so the field goes straight into setText.
        shop.etCode.setText(ReflectionHelpers.<String>getField(shop, "code"));
        click(shop, R.id.tv_complete);
        assertTrue(shop.isFinishing());
        // The server must now hold the new phone.
        assertEquals(phone, ShopServerRule.call("getEnterpriseById.do", "enterpriseId", "1")
                .getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void managerPasswordIsResetFromTheLoginScreenWithTheShopPhone() throws Exception {
        // The shop's current phone, which the reset screen accepts as registered.
        String phone = ShopServerRule.call("getEnterpriseById.do", "enterpriseId", "1")
                .getAsJsonObject("data").get("phone").getAsString();
        Activity login = start(com.solnevo.clothing.activity.main.LoginActivity.class, new Intent());
        click(login, R.id.tv_set_password);
        SetPassWordActivity reset = start(SetPassWordActivity.class, shadowOf(login).getNextStartedActivity());
        reset.etPhone.setText(phone);
        click(reset, R.id.tv_complete);
        // Completing before asking for a code is refused.
        assertEquals("请验证手机号", ShadowToast.getTextOfLatestToast());
        click(reset, R.id.tv_down_time);
        reset.etCode.setText(ReflectionHelpers.<String>getField(reset, "code"));
        reset.etPassword.setText("654321");
        // finally restores the standard password whether or not the assertions pass, so later
        // logins with ShopServerRule.PASSWORD keep working.
        try {
            click(reset, R.id.tv_complete);
            assertTrue(reset.isFinishing());
            // User 1 on the server must now hold the new password.
            assertEquals("654321", ShopServerRule.call("getUserById.do", "userId", "1")
                    .getAsJsonObject("data").get("password").getAsString());
        } finally {
            ShopServerRule.call("setPassWord.do", "phone", phone, "password", ShopServerRule.PASSWORD);
        }
    }

    @Test
    public void passwordResetForAPhoneWhoseCodeWasRefusedIsNotSentWithTheCodeOfTheNumberAskedBefore() throws Exception {
        String phone = ShopServerRule.call("getEnterpriseById.do", "enterpriseId", "1")
                .getAsJsonObject("data").get("phone").getAsString();
        SetPassWordActivity reset = start(SetPassWordActivity.class, new Intent());
        reset.etPhone.setText(phone);
        click(reset, R.id.tv_down_time);
        // The code issued for the registered phone is captured; then the phone changes to an
        // unregistered number whose code request is refused.
        String code = ReflectionHelpers.getField(reset, "code");
        reset.etPhone.setText("13600000001");
        click(reset, R.id.tv_down_time);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        reset.etCode.setText(code);
        reset.etPassword.setText("654321");
        // The earlier number's code, entered with the new number, must be refused, and the screen
        // must stay open.
        click(reset, R.id.tv_complete);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }

    @Test
    public void shopPhoneWhoseCodeWasRefusedIsNotVerifiedByTheCodeOfTheNumberAskedBefore() throws Exception {
        String phone = ShopServerRule.call("getEnterpriseById.do", "enterpriseId", "1")
                .getAsJsonObject("data").get("phone").getAsString();
        EnterpriseAddActivity shop = start(EnterpriseAddActivity.class, intent(EnterpriseAddActivity.class, 1));
        // A correctly formed new number gets a code; then the number is changed to a malformed
        // one.
        shop.etPhone.setText("137" + String.format("%08d", System.nanoTime() % 100000000));
        click(shop, R.id.tv_down_time);
        String code = ReflectionHelpers.getField(shop, "code");
        shop.etPhone.setText("12345");
        click(shop, R.id.tv_down_time);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        shop.etCode.setText(code);
        try {
            click(shop, R.id.tv_complete);
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            assertFalse(shop.isFinishing());
        } finally {
            // Restores the shop's name and phone so the later getEnterpriseById lookups still find
            // the original number.
            ShopServerRule.call("setEnterprise.do", "enterpriseId", "1", "enterpriseName", ShopServerRule.SHOP, "phone", phone);
        }
    }

    @Test
    public void videoListShowsTheTutorialVideos() {
        VideoListActivity videos = start(VideoListActivity.class, new Intent());
        // Exactly four videos, refreshing finished, and no toast shown.
        assertEquals(4, videos.rvVideo.getAdapter().getItemCount());
        assertFalse(videos.slVideo.isRefreshing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndOfTheVideoListKeepsEachVideoOnce() {
        VideoListActivity videos = start(VideoListActivity.class, new Intent());
        // onLoad asks for another page; the count staying at four shows no video was appended
        // twice.
        videos.onLoad();
        idle();
        assertEquals(4, videos.rvVideo.getAdapter().getItemCount());
    }

    @Test
    public void warehousePickedForAStockCountIsRefusedWhileACountIsOpenThere() throws Exception {
        ShopServerRule.call("addWarehouse.do", "warehouseId", "0", "warehouseNum", "ck" + tag, "warehouseName", "分仓" + tag,
                "valid", "0", "enterpriseId", "1");
        // activityType 1 with isCheck 1 opens the warehouse list as a picker for a stock count.
        Intent forCount = intent(WarehouseListActivity.class, 1).putExtra("isCheck", 1);
        WarehouseListActivity picker = start(WarehouseListActivity.class, forCount);
        openFromList(picker, "分仓" + tag);
        // With no open count, picking finishes the picker with warehouseId in its result.
        assertTrue(picker.isFinishing());
        String warehouseId = "" + shadowOf(picker).getResultIntent().getIntExtra("warehouseId", 0);

        // An open count is created on that warehouse through the server, so picking it again must
        // be refused with a toast and leave the picker open.
        ShopServerRule.call("addProCheckNew.do", "checkId", "0", "checkNum", "PD" + tag, "checkDate", "", "warehouseId",
                warehouseId, "enterpriseId", "1", "userId", "1", "drawerId", "1", "checkDetails", "[]");
        picker = start(WarehouseListActivity.class, forCount);
        openFromList(picker, "分仓" + tag);
        assertEquals("该仓库正在盘点中，请先完成盘点", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }
}

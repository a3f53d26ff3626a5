/*
 * Runs registration, the trial offer, the settings screen and three text screens through real
 * activities. click idles the main looper after each click, so posted work and the debounced
 * listener settle before the next step. texts gathers every TextView's text under a view, depth
 * first, for containment checks. Tests read fields straight off the activities, and the SMS tests
 * read the private code field through ReflectionHelpers to enter the code the screen expects.
 */
package com.solnevo.clothing.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.AuthorityListActivity;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.testing.ShopServerRule;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.printedit.base.PrintApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Registration, the refused trial offer, the settings screen (and its print account bind) and the text pages, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class MoreMainJobsTest {

    @Before
    public void setUp() {
        ShopServerRule.start();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        // Each TextView gives one line; EditTexts count too, since they are TextViews.
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) text.append(texts(((ViewGroup) view).getChildAt(k)));
        return text.toString();
    }

    @Test
    public void newShopNeedsTheSmsCodeAndItsLoginMeetsTheExpiryNotice() {
        String shop = "新店" + System.nanoTime();
        // No zero padding here: e.g. a remainder of 12345678 gives 13912345678.
        String phone = "139" + System.nanoTime() % 100000000L;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.etName.setText(shop);
        register.etPhone.setText(phone);
        click(register, R.id.tv_down_time);
        // The code the screen stored when it asked for the SMS.
        String code = ReflectionHelpers.getField(register, "code");
        // Appending a digit makes the code wrong, so the screen must refuse it and stay open.
        register.etCode.setText(code + "1");
        click(register, R.id.tv_complete);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        register.etCode.setText(code);
        click(register, R.id.tv_complete);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).getNextStartedActivity(); // its runtime-permission request
        login.etEnterprise.setText(shop);
        login.etNum.setText(phone);
        // Registration filled no password, so the new account is expected to accept 123456.
        login.etPwd.setText("123456");
        click(login, R.id.tv_login);
        String notice = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(notice, notice.contains("到期"));
        // After the expiry notice, no screen is started beyond the permission request drained
        // above.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void standardEditionTrialIsRefusedAndGrantsNothing() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.ll_me);
        click(main, R.id.ll_test);
        // tv_confirm is looked up in the latest dialog, the one ll_test opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The static flag must stay false after the refused trial, and the trial entry must stay
        // visible.
        assertFalse(MyApplication.isOpenPay);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_test).getVisibility());
        // Only the success toast is ruled out; any other toast, or none, passes.
        assertNotEquals("您已开启试用标准版，若有任何问题请联系我们官方客服，谢谢！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSaveTheStoppedItemsSwitchOpenAuthoritiesAndKeepTheBoundPrintAccount() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, false);
        // Set on the application first, so the switch opens checked and the click below turns it
        // off.
        MyApplication.getInstance().setSeeStop(true);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertTrue(set.shSeeStop.isChecked());
        set.shSeeStop.performClick();
        // The off state is saved as 0 and mirrored on the application.
        assertEquals(0, KBSpreferences.getSeeStop());
        assertFalse(MyApplication.getInstance().isSeeStop());
        click(set, R.id.ll_authority);
        assertEquals(AuthorityListActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        click(set, R.id.ll_bind);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_account)).setText("set-print");
        ((EditText) bind.findViewById(R.id.et_password)).setText("pw");
        bind.findViewById(R.id.tv_confirm).performClick();
        // A bound print account must leave a non-zero user id on the print module's application.
        int printUser = PrintApplication.getPrintUserId();
        assertNotEquals(0, printUser);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_me); // 我的 reloads the user from the shop server
        // The id must survive the reload of the user unchanged.
        assertEquals(printUser, PrintApplication.getPrintUserId());
    }

    @Test
    public void aboutAgreementAndWebPagesShowTheirTitleAndText() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, false);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(texts(about.getWindow().getDecorView()).contains("关于我们"));

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.tv_agreement);
        // AgreementActivity is built from the intent register started, so it gets exactly the
        // extras register sent.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        String page = texts(agreement.getWindow().getDecorView());
        // Both the title and the body string resources must appear in the page's text.
        assertTrue(page.contains(agreement.getString(R.string.titile_agreement_ys))
                && page.contains(agreement.getString(R.string.text_agreement_ys)));

        String url = "https://www.vendor.example/books/puhui_vs_standard/";
        MyWebActivity web = Robolectric.buildActivity(MyWebActivity.class,
                new Intent().putExtra("weburl", url)).setup().get();
        // The screen must load exactly the weburl extra.
        assertEquals(url, shadowOf(web.wbContext).getLastLoadedUrl());
        // The title is delivered by calling the WebChromeClient directly, since Robolectric's
        // WebView loads no page; the screen must copy it into its title bar.
        shadowOf(web.wbContext).getWebChromeClient().onReceivedTitle(web.wbContext, "版本对比");
        assertTrue(texts(web.layoutTitle).contains("版本对比"));
    }
}

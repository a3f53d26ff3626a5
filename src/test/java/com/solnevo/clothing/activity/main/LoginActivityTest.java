/*
 * Checks the login screen's three outcomes by filling its three fields and clicking login. An
 * empty shop name is refused with a toast, and a wrong password shows the server's message in a
 * dialog. Right details show an expiry dialog and start no other screen. setUp builds a fresh
 * LoginActivity per test and drops the intent it starts on creation, so later
 * getNextStartedActivity calls see only what login starts. dialogText flattens the text of the
 * latest dialog so the assertions match it wherever the layout puts it.
 */
package com.solnevo.clothing.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solnevo.clothing.R;
import com.solnevo.clothing.testing.ShopServerRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login job against the shop-server replacement: its checks, the server's refusal and the licence expiry notice. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        ShopServerRule.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivity(); // the runtime-permission request LoginActivity makes on start
    }

    private void login(String shop, String num, String pwd) {
        ((EditText) activity.findViewById(R.id.et_enterprise)).setText(shop);
        ((EditText) activity.findViewById(R.id.et_num)).setText(num);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        activity.findViewById(R.id.tv_login).performClick();
        // Idling runs the main-thread work posted after the click before any assertion reads
        // toasts or dialogs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String dialogText() {
        // getLatestDialog is null when no dialog was shown, and the next line then throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Depth first, a parent's text before its children's, one line per TextView.
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) collect(((ViewGroup) view).getChildAt(k), text);
    }

    @Test
    public void emptyShopNameIsRefusedBeforeAnyCall() {
        login("", ShopServerRule.USER_NUM, ShopServerRule.PASSWORD);
        assertEquals("店铺名称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login(ShopServerRule.SHOP, ShopServerRule.USER_NUM, "wrong");
        assertTrue(dialogText().contains("账号或密码错误"));
        // Null means nothing was started after setUp's drain: a refused login stays on this
        // screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rightDetailsShowTheExpiryNoticeAndStayOnLogin() {
        login(ShopServerRule.SHOP, ShopServerRule.USER_NUM, ShopServerRule.PASSWORD);
        String text = dialogText();
        // The whole dialog text is the failure message; the notice must name the expiry and the
        // contact number.
        assertTrue(text, text.contains("到期") && text.contains("400-000-0000"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Calls NetWorks.postAddCustomer with a BaseObserver that stores the success text in result[0] and
 * the error message in result[1], then asks the server directly whether the customer exists. With
 * MyApplication.isOpenPay false the call fails with a message, a dialog shows and no customer is
 * written; with it true the reply carries returnCode 10001 and the customer is on the server.
 * tearDown resets the static flag.
 */
package com.solnevo.clothing.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.testing.ShopServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The network layer through NetWorks: the standard-edition gate, and a write call reaching the shop server. */
@RunWith(RobolectricTestRunner.class)
public class NetWorksTest {

    private NetWorks netWorks;
    /**
     * Slot 0 holds onSuccess's text and slot 1 holds onFailure's error message; both stay null
     * until the observer is called.
     */
    private final String[] result = new String[2];

    @Before
    public void setUp() {
        ShopServerRule.start();
        // NetWorks is built on a bare Activity set up by Robolectric.
        netWorks = new NetWorks(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() {
        // isOpenPay is static and outlives the test, so it is set back to false for whatever runs
        // next.
        MyApplication.isOpenPay = false;
    }

    private void addCustomer(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", "0");
        map.put("customerNum", name);
        map.put("customerName", name);
        map.put("valid", "0");
        map.put("enterpriseId", "" + ShopServerRule.ENTERPRISE_ID);
        // The assertions read result right after addCustomer returns, so they rely on the observer
        // having been called by then.
        netWorks.postAddCustomer(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                result[0] = s;
            }

            @Override
            public void onFailure(ResultException e) {
                result[1] = e.getErrMsg();
            }
        });
    }

    private boolean serverHasCustomer(String name) throws Exception {
        // valid -1 is passed with the name as the search text; any row in data counts as a match.
        JsonObject reply = ShopServerRule.call("getCustomerByValid.do", "enterpriseId", "1", "where", name, "page", "0", "pagesize", "25", "valid", "-1");
        return reply.getAsJsonArray("data").size() > 0;
    }

    @Test
    public void standardEditionGateBlocksWriteCallsUnlessPaid() throws Exception {
        MyApplication.isOpenPay = false;
        addCustomer("gated");
        assertEquals("请联系官方客服购买开通标准版，谢谢！", result[1]);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(!serverHasCustomer("gated"));

        MyApplication.isOpenPay = true;
        addCustomer("paid");
        // result[0] is the failure message, so a failed check prints the server's reply.
        assertTrue(result[0], result[0].contains("\"returnCode\":10001"));
        assertTrue(serverHasCustomer("paid"));
    }
}

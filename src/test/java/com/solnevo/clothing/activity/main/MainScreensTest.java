/*
 * Exercises the launcher entry, the route table, the main screen and the menu-management screen
 * under Robolectric. HOME_DEFAULTS seeds the saved frequent-menu list before screens that read it.
 * savedIds reads that list back through KBSpreferences, so tests can compare ids after a screen
 * rewrites it. Every test but the launcher test logs in first, and idles the main looper after
 * building or clicking so posted UI work runs before the assertions.
 */
package com.solnevo.clothing.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.business.PurchaseListActivity;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.OftenMenuBean;
import com.solnevo.clothing.testing.ShopServerRule;
import com.solnevo.clothing.utils.KBSpreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The start, the main shell and its menus, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * The JSON form the frequent-menu preference holds; each object's id is what savedIds returns,
     * and all three share sort 1.
     */
    private static final String HOME_DEFAULTS = "[{\"ico\":\"grid_purchase\",\"id\":\"grid_purchase\",\"sort\":1,\"title\":\"采购单\"},"
            + "{\"ico\":\"grid_sale\",\"id\":\"grid_sale\",\"sort\":1,\"title\":\"销售单\"},"
            + "{\"ico\":\"grid_retail\",\"id\":\"grid_retail\",\"sort\":1,\"title\":\"零售单\"}]";

    @Before
    public void setUp() {
        ShopServerRule.start();
    }

    @Test
    public void launcherOpensLoginAndRoutesReachTheirScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solnevo.clothing");
        // The launch intent comes from the manifest, so this checks that the launcher entry is
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Building an activity creates the Application, so its static instance must be set by now.
        assertNotNull(MyApplication.getInstance());
        // Navigating with the login activity as context records the started intent on that
        // activity's shadow.
        ARouter.getInstance().build("/app/SetActivity").navigation(login);
        assertEquals(SetActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> savedIds() {
        // Gson returns null for a null JSON string, so an empty preference would make the loop
        // below throw.
        List<OftenMenuBean> saved = new Gson().fromJson(KBSpreferences.getOftenMenu(),
                new TypeToken<List<OftenMenuBean>>() {}.getType());
        List<String> ids = new ArrayList<>();
        for (OftenMenuBean bean : saved) ids.add(bean.getId());
        return ids;
    }

    @Test
    public void frequentGridKeepsAnAddedFunctionAndItsOrder() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, false);
        KBSpreferences.initPreferences(RuntimeEnvironment.getApplication());
        KBSpreferences.setOftenMenu(HOME_DEFAULTS);
        MenuManageActivity manage = Robolectric.buildActivity(MenuManageActivity.class).setup().get();
        manage.findViewById(R.id.tv_top_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce (static) reset
        // Adds one entry (arguments 0 and 2), then removes saved entry 0; the expected ids show
        // grid_purchase gone, the others moved up and grid_stock_sel appended.
        manage.AddMenu(0, 2);
        manage.DelMeun(0);
        assertEquals(List.of("grid_sale", "grid_retail", "grid_stock_sel"), savedIds());
        // Index 3 is one past the last of the three saved entries, and the count stays 3, so this
        // removal changes nothing.
        manage.DelMeun(3);
        assertEquals(3, savedIds().size());
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, false);
        KBSpreferences.initPreferences(RuntimeEnvironment.getApplication());
        KBSpreferences.setOftenMenu(HOME_DEFAULTS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView often = main.findViewById(R.id.lg_often);
        // Position 0 is the first seeded tile, the purchase entry; the view can be null because
        // performItemClick only passes it on to the listener.
        often.performItemClick(null, 0, 0);
        assertEquals(PurchaseListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The last grid cell opens menu management rather than a business screen.
        often.performItemClick(null, often.getCount() - 1, 0);
        assertEquals(MenuManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainShowsFourTabsAndLogOutReturnsToLogin() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_content);
        // One adapter page per bottom tab.
        assertEquals(4, pager.getAdapter().getCount());
        main.findViewById(R.id.ll_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeSwitchShowsOneSideOfTheFigures() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown needs the view and all its ancestors visible, so these assert which of the two
        // totals really shows.
        assertTrue(main.findViewById(R.id.tv_all_price).isShown());
        assertFalse(main.findViewById(R.id.tv_all_price_1).isShown());
        // rb_retail reverses the starting state: tv_all_price and btv_year hide and tv_all_price_1
        // shows.
        main.findViewById(R.id.rb_retail).performClick();
        assertFalse(main.findViewById(R.id.btv_year).isShown());
        assertFalse(main.findViewById(R.id.tv_all_price).isShown());
        assertTrue(main.findViewById(R.id.tv_all_price_1).isShown());
    }

    @Test
    public void everyMenuTabScrollsToItsGroup() throws Exception {
        ShopServerRule.logIn(ShopServerRule.USER_ID, false);
        KBSpreferences.setOftenMenu(HOME_DEFAULTS);
        MenuManageActivity manage = Robolectric.buildActivity(MenuManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = manage.findViewById(R.id.ll_fab), scroll = manage.findViewById(R.id.sv_index);
        RecyclerView groups = manage.findViewById(R.id.rv_all_menu);
        // The furthest the ScrollView can scroll: its content height minus its own height.
        int maxScroll = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        // Tab 0 is skipped; tab k is paired with child k-1 of the group list.
        for (int tab = 1; tab < tabs.getChildCount(); tab++) {
            tabs.getChildAt(tab).performClick();
            View group = groups.getChildAt(tab - 1);
            // Expected scroll is the group's top on the page, its Y plus the list's Y, capped at
            // maxScroll; e.g. a group at 1800 with maxScroll 1200 expects 1200.
            assertEquals(Math.min((int) (group.getY() + groups.getY()), maxScroll), scroll.getScrollY());
        }
        // Shows the loop ran and actually scrolled, rather than matching zero against zero each
        // time.
        assertTrue(scroll.getScrollY() > 0);
    }
}

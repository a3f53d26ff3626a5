package com.solnevo.printedit.activity;

import static com.solnevo.printedit.activity.TicketPrintEditActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.testing.ShopServerRule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import replacement.printer.PairedPrinters;

/** Printers: a paired printer is listed, and a tap connects it and shows it as the connected one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
public class BlueToothActivityTest {

    @After
    public void tearDown() {
        PairedPrinters.reset();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void pairedPrinterIsListedAndConnectsWhenTapped() {
        ShopServerRule.start();
        PairedPrinters.pair("ID051-2", "00:11:22:33:44:0B", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BlueToothActivity activity = Robolectric.buildActivity(BlueToothActivity.class).setup().get();
        RecyclerView list = activity.getBinding().rvDevices;
        laidOut(list);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        PairedPrinters.until(() -> activity.getBinding().tvName.getText().toString().equals("ID051-2"));
    }
}

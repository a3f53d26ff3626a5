/*
 * Checks the print log. The first test turns log saving on and prints one blank label through
 * PrintSetActivity to a connected printer. It then sees the label listed on a freshly built log
 * screen, and checks that clearing empties the list. The second test changes the isPrintLog value
 * after setup and checks that the switch follows it.
 */
package com.solnevo.printedit.activity;

import static com.solnevo.printedit.activity.TicketPrintEditActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.printedit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;

import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/** The print log: with logging on, a printed label is listed, and clearing empties the log. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
public class PrintLogActivityTest {

    @Before
    @After
    public void release() {
        PrintSetActivityTest.releasePrinters();
    }

    @Test
    public void printedLabelIsLoggedAndClearEmptiesTheLog() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PrinterStandIn printer = PrintSetActivityTest.connected("MP58-03", "00:11:22:33:44:0C");
        PrintLogActivity log = Robolectric.buildActivity(PrintLogActivity.class).setup().get();
        // Clicking the switch found by its label turns log saving on before the print.
        view(log, R.string.pe_save_print_log).performClick();

        PrintSetActivity print = PrintSetActivityTest.blankLabel();
        print.getBinding().tvNewLabel.performClick();
        // The print runs asynchronously; the log entry is complete only once the raster has
        // arrived and the progress dialog has closed.
        PairedPrinters.until(() -> printer.rasters().size() == 1 && !print.progressDialog.isShowing());

        // A new log screen is built so that its list is loaded after the print.
        log = Robolectric.buildActivity(PrintLogActivity.class).setup().get();
        RecyclerView rows = log.getBinding().rv;
        laidOut(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        view(log, R.string.pe_clear).performClick();
        // Clearing empties the adapter at once, with no wait.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void switchFollowsThePrintLogFlagWhenItChangesAfterTheScreenIsUp() {
        PrintLogActivity log = Robolectric.buildActivity(PrintLogActivity.class).setup().get();
        Switch keep = (Switch) view(log, R.string.pe_save_print_log);
        assertFalse(keep.isChecked());

        log.getBinding().getModel().isPrintLog.setValue(true);
        // Idling the main looper delivers the value change to the switch's observer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(keep.isChecked());
    }

    /**
     * Collects views whose text matches the given string and returns the first; with no match,
     * get(0) throws IndexOutOfBoundsException.
     */
    private static View view(PrintLogActivity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}

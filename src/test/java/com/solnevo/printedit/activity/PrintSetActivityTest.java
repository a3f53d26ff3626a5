/*
 * Drives the print screen end to end under Robolectric. A sheet is written with ExcelUtil and a
 * printer is paired and connected through PairedPrinters. The label editor then hands its template
 * to PrintSetActivity, and the row picker sends back which rows to print. Finally the rasters that
 * the PrinterStandIn received are counted or compared. Printer and preference state live in static
 * singletons, so release runs both before and after each test. Most helpers wait on the progress
 * dialog with PairedPrinters.until, because loading and printing finish off the main thread and
 * show up only once the main looper runs.
 */
package com.solnevo.printedit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.solnevo.base.utils.SDCardUtil;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.printedit.R;
import com.solnevo.printedit.util.ExcelUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/** Data printing: a template bound to an Excel sheet prints one label per chosen row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
public class PrintSetActivityTest {

    @Before
    @After
    public void release() {
        PrintSetActivityTest.releasePrinters();
    }

    static void releasePrinters() {
        PairedPrinters.reset();
    }

    /** A paired printer, chosen and connected as the Printers screen does (a TQ30 answers status frames). */
    static PrinterStandIn connected(String name, String address) {
        // The PrinterStandIn answers status frames only when the name begins with TQ30, so MP58-01
        // in the sheet tests pairs without them.
        PrinterStandIn printer = PairedPrinters.pair(name, address, name.startsWith("TQ30"));
        PrintDeviceManager manager = PrintDeviceManager.getInstance(RuntimeEnvironment.getApplication());
        // Scans the adapter's bonded devices, which pair has just refreshed, and selects the one
        // with this address through the manager, the way a user choosing it would.
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            if (device.getAddress().equals(address)) manager.setPrintDevice(manager.getPrintDevice(device));
        }
        // The connection completes asynchronously. Waiting until the manager's device carries this
        // address makes sure later prints reach this printer.
        PairedPrinters.until(() -> manager.getDevice() != null && manager.getDevice().getDeviceAddress().equals(address));
        return printer;
    }

    /** The print screen of a blank 40 x 30 mm label, loaded. */
    static PrintSetActivity blankLabel() {
        // A template with only a size and no fields. The darkness test shows this is enough for
        // one print to give one raster.
        PrintStyleBean style = new PrintStyleBean();
        style.setWidth(40);
        style.setHeight(30);
        style.setTemplateContent(new ArrayList<>());
        // setup() runs the lifecycle through resume. The template arrives as the serialized
        // ticketStyle extra.
        PrintSetActivity print = Robolectric.buildActivity(PrintSetActivity.class,
                new Intent().putExtra("ticketStyle", style)).setup().get();
        // The screen loads behind its progress dialog. Returning earlier would let a click race
        // that load.
        PairedPrinters.until(() -> !print.progressDialog.isShowing());
        return print;
    }

    /** Picks the sheet's rows for the print screen, as the row picker gives them back once its count is confirmed. */
    static void chooseAllRows(PrintSetActivity print) {
        PairedPrinters.until(() -> !print.progressDialog.isShowing());
        // The switch turns on sheet content. The following click starts ExeclDetailActivity, and
        // its intent is then taken from the shadow.
        print.getBinding().shExcelContent.performClick();
        print.getBinding().llSelectExcelContent.performClick();
        Intent pick = shadowOf(print).getNextStartedActivity();
        // Robolectric does not start the requested activity by itself, so it is built here from
        // the captured intent.
        ExeclDetailActivity rows = Robolectric.buildActivity(ExeclDetailActivity.class, pick).setup().get();
        PairedPrinters.until(() -> !rows.progressDialog.isShowing());
        // Tapping the count field opens a dialog. Idling the looper lets it show before
        // ShadowDialog is asked for it.
        rows.getBinding().etNum.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog count = ShadowDialog.getLatestDialog();
        ArrayList<View> confirm = new ArrayList<>();
        // The dialog's confirm button is found by its text, and the first match is clicked to
        // accept the count as offered.
        count.getWindow().getDecorView().findViewsWithText(confirm, rows.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        rows.getBinding().tvSubmit.performClick();
        // The picker's result is fed back by hand, paired with the same request intent, as the
        // system would deliver it to the print screen.
        shadowOf(print).receiveResult(pick, Activity.RESULT_OK, shadowOf(rows).getResultIntent());
    }

    @Test
    public void sheetOfThreeRowsPrintsThreeLabels() {
        // Set first, because the sheet's directory is resolved from external storage on the next
        // lines.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        File sheet = new File(SDCardUtil.isExistDir("/pqprint/excel/", app), "shelf.xls");
        // A header row plus three data rows. The test expects three labels, so the header row must
        // not print.
        ExcelUtil.writeExcel(sheet.getAbsolutePath(), Arrays.asList(Arrays.asList("name", "code"),
                Arrays.asList("Shirt", "1001"), Arrays.asList("Coat", "1002"), Arrays.asList("Hat", "1003")));
        PrinterStandIn printer = connected("MP58-01", "00:11:22:33:44:0A");

        PrintStyleBean style = new PrintStyleBean();
        style.setWidth(40);
        style.setHeight(30);
        // The template names its sheet by file name alone.
        style.setDataFile(sheet.getName());
        TicketPrintEditActivity editor = TicketPrintEditActivityTest.opened(new Intent().putExtra("ticketStyle", style));
        // Adds a text field. The dataSize of 2 asserted next equals the sheet's column count.
        editor.onClickFragment("new_text");
        assertEquals(2, editor.getBinding().getModel().dataSize.get());
        // Print starts PrintSetActivity with the template. That started intent is picked up below
        // to build the screen.
        editor.getBinding().llPrint.performClick();

        PrintSetActivity print = Robolectric.buildActivity(PrintSetActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        chooseAllRows(print);

        print.getBinding().tvNewLabel.performClick();
        // Waits for at least three rasters and a closed dialog, then asserts exactly three. A
        // fourth label, for instance from the header, would fail.
        PairedPrinters.until(() -> printer.rasters().size() >= 3 && !print.progressDialog.isShowing());
        assertEquals(3, printer.rasters().size());
    }

    /**
     * Native graphics make labels render real dots, which the dot-by-dot comparison of two rasters
     * depends on.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void rowsOfASheetPrintedWhileTheMainThreadIsBusyCarryEachRowsOwnData() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        File sheet = new File(SDCardUtil.isExistDir("/pqprint/excel/", app), "shelf.xls");
        // The second row differs from the first in both cells and is longer. Labels that each use
        // their own row therefore cannot render alike.
        ExcelUtil.writeExcel(sheet.getAbsolutePath(), Arrays.asList(Arrays.asList("name", "code"),
                Arrays.asList("Shirt", "1001"), Arrays.asList("Jacket with a long name", "98765432")));
        PrinterStandIn printer = connected("MP58-01", "00:11:22:33:44:0A");

        PrintStyleBean style = new PrintStyleBean();
        style.setWidth(40);
        style.setHeight(30);
        style.setDataFile(sheet.getName());
        TicketPrintEditActivity editor = TicketPrintEditActivityTest.opened(new Intent().putExtra("ticketStyle", style));
        editor.onClickFragment("new_text");
        // Sets the text field's data type and, on the next line, binds it to the sheet's name
        // column, so the printed text comes from each row.
        editor.getBinding().rlPrint.getNowParams().setDataType(2);
        editor.getBinding().rlPrint.getNowParams().setDataColName("name");
        editor.getBinding().llPrint.performClick();

        PrintSetActivity print = Robolectric.buildActivity(PrintSetActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        chooseAllRows(print);

        print.getBinding().tvNewLabel.performClick();
        // Holds the main thread for up to 3 s while the first two labels print, then compares
        // their dots. False means the second label carried the first row's data.
        assertTrue("the second label shows the first row", PairedPrinters.twoLabelsDifferAfterABusyMainThread(printer));
        // Lets the print job end before release disconnects the printer.
        PairedPrinters.until(() -> !print.progressDialog.isShowing());
    }

    @Test
    public void countTypedOnAFilteredRowGoesBackForThatRow() {
        // A header and three rows built in memory, so this test needs no file or storage.
        ArrayList<ArrayList<String>> sheet = new ArrayList<>();
        for (String[] row : new String[][]{{"name", "code"}, {"Shirt", "1001"}, {"Coat", "1002"}, {"Hat", "1003"}}) {
            sheet.add(new ArrayList<>(Arrays.asList(row)));
        }
        // The rows reach the picker directly through the excelList extra.
        ExeclDetailActivity rows = Robolectric.buildActivity(ExeclDetailActivity.class, new Intent()
                .putExtra("activityType", 1).putExtra("excelList", sheet)).setup().get();
        PairedPrinters.until(() -> !rows.progressDialog.isShowing());
        // Searching for Hat filters the list. The assert below shows the remaining count field
        // belongs to the third data row.
        rows.getBinding().etSel.setText("Hat");
        rows.findViewById(R.id.iv_search).performClick();
        PairedPrinters.until(() -> !rows.progressDialog.isShowing());
        ArrayList<View> counts = new ArrayList<>();
        // Count fields start at 0, but plain TextViews showing 0 match too. Only EditTexts are
        // kept, and the first one is the filtered row's.
        rows.getBinding().contentView.findViewsWithText(counts, "0", View.FIND_VIEWS_WITH_TEXT);
        counts.removeIf(view -> !(view instanceof EditText));
        ((EditText) counts.get(0)).setText("2");
        rows.getBinding().tvSubmit.performClick();
        // The result holds one count per data row in sheet order. The 2 typed in the filtered list
        // lands at Hat's index 2, not at index 0 where it sat on screen.
        assertEquals(Arrays.asList(0, 0, 2), shadowOf(rows).getResultIntent().getSerializableExtra("selectNumList"));
    }

    @Test
    public void labelWithADarknessSetInThePrintSettingsReachesThePrinter() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This name pairs the printer with status frames.
        PrinterStandIn printer = connected("TQ30-02", "00:11:22:33:44:0D");
        PrintSetActivity print = blankLabel();

        // tap climbs to a clickable ancestor, so a settings label that is only text inside a
        // clickable row still works.
        tap(print.getWindow().getDecorView(), print.getString(R.string.pe_print_settings));
        Dialog settings = ShadowDialog.getLatestDialog();
        // One press of plus, then confirm, must leave the model's darkness at 1.
        tap(settings.getWindow().getDecorView(), print.getString(R.string.pe_plus));
        tap(settings.getWindow().getDecorView(), print.getString(R.string.confirm));
        assertEquals(1, print.getBinding().getModel().data.darkness);

        print.getBinding().tvNewLabel.performClick();
        // Needs exactly one raster and a closed dialog. If the label never arrives, until fails
        // after 20 s.
        PairedPrinters.until(() -> printer.rasters().size() == 1 && !print.progressDialog.isShowing());
    }

    /** Taps the first view that shows this text, or the row it lies in. */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view showing the text. get(0) throws when nothing shows it, failing the
        // test at this point.
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idles the main looper so that dialogs opened or closed by the click settle before the
        // next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Creates small PDF files with PDFBox in the pdf folder, opens PrintPdfActivity on them with a
 * connected printer, prints, and inspects the rasters the printer received. The first test checks
 * page order by where each page is dark. The second checks that the progress dialog stays open
 * until every copy of a one-page file has printed.
 */
package com.solnevo.printedit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.solnevo.base.utils.SDCardUtil;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/** PDF printing: every page of the file is printed, in order (the pages are scaled as pixels, as on a device). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintPdfActivityTest {

    /**
     * Releases printers held by PrintSetActivityTest's helpers both before and after each test.
     */
    @Before
    @After
    public void release() {
        PrintSetActivityTest.releasePrinters();
    }

    @Test
    public void twoPagePdfPrintsPageOneThenPageTwo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File pdf = new File(SDCardUtil.isExistDir("/pqprint/pfd/", RuntimeEnvironment.getApplication()), "two.pdf");
        try (PDDocument document = new PDDocument()) {
            // page 1 is black in its upper half, page 2 in its lower half (PDF y runs upwards)
            for (float y : new float[]{125, 0}) {
                // Each page is 200 x 250 points, so a 200 x 125 rectangle fills exactly half of
                // it.
                PDPage page = new PDPage(new PDRectangle(200, 250));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // With y at 125 the fill spans 125 to 250, the top half of page one; with y at
                    // 0 it spans the bottom half of page two.
                    content.addRect(0, y, 200, 125);
                    content.fill();
                }
            }
            document.save(pdf);
        }
        // The printer is connected before the activity opens.
        PrinterStandIn printer = PrintSetActivityTest.connected("MP58-04", "00:11:22:33:44:0F");

        PrintPdfActivity print = Robolectric.buildActivity(PrintPdfActivity.class,
                new Intent().putExtra("pdfFile", pdf.getAbsolutePath())).setup().get();
        // The activity loads the PDF behind its progress dialog, so printing waits for the dialog
        // to close.
        PairedPrinters.until(() -> !print.progressDialog.isShowing());
        print.getBinding().tvNewLabel.performClick();
        // Waits for at least two rasters; the exact count checked below then rules out extras.
        PairedPrinters.until(() -> printer.rasters().size() >= 2 && !print.progressDialog.isShowing());

        List<PrinterStandIn.Raster> pages = printer.rasters();
        assertEquals(2, pages.size());
        PrinterStandIn.Raster first = pages.get(0), second = pages.get(1);
        // Samples the middle column at a quarter and at three quarters of the height, for example
        // rows 125 and 375 of a 500-row raster, one point in each half.
        int x = first.width / 2;
        assertTrue(first.dark(x, first.height / 4));
        assertFalse(first.dark(x, first.height * 3 / 4));
        assertFalse(second.dark(x, second.height / 4));
        assertTrue(second.dark(x, second.height * 3 / 4));
    }

    @Test
    public void threeCopiesWithoutCollatingCloseTheDialogOnlyOnceAllArePrinted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File pdf = new File(SDCardUtil.isExistDir("/pqprint/pfd/", RuntimeEnvironment.getApplication()), "one.pdf");
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(200, 250));
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.addRect(0, 125, 200, 125);
                content.fill();
            }
            document.save(pdf);
        }
        PrinterStandIn printer = PrintSetActivityTest.connected("MP58-04", "00:11:22:33:44:0F");

        PrintPdfActivity print = Robolectric.buildActivity(PrintPdfActivity.class,
                new Intent().putExtra("pdfFile", pdf.getAbsolutePath())).setup().get();
        PairedPrinters.until(() -> !print.progressDialog.isShowing());
        // The print count is set as text in the model before printing.
        print.getBinding().getModel().dataSet.setPrintNum("3");
        print.getBinding().tvNewLabel.performClick();
        // Only the dialog's closing is awaited, so three rasters present at that moment show the
        // dialog closed after the last copy.
        PairedPrinters.until(() -> !print.progressDialog.isShowing());

        assertEquals(3, printer.rasters().size());
    }
}

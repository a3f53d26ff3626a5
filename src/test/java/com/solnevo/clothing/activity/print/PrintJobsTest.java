/*
 * Drives the app's print screens under Robolectric as a user would and checks what a paired
 * PrinterStandIn receives. Tests that print first pair a printer and record it in
 * PrintPreferences, then build the screen activity with an Intent carrying an order or products.
 * They wait until the progress dialog is gone and PrintDeviceManager reports a connection, click
 * through pickers and editors, and hand each child screen's result back with receiveResult before
 * pressing print. A local server is started once for the class, and the printer state is reset
 * around every test. Helpers build product data, read private fields by reflection, click laid-out
 * list rows and collect a label's texts.
 */
package com.solnevo.clothing.activity.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.tagStyleFragments.MainStyleFragment;
import com.solnevo.clothing.activity.print.tagStyleFragments.MyStyleFragment;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.base.PrintPreferences;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.print.view.PrintBaseRelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import replacement.LocalServer;
import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/** The print screens, run as the app runs them (templates from the cloud replacements), with a printer stand-in as the last used printer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
public class PrintJobsTest {

    @BeforeClass
    public static void servers() {
        // Started once in a static @BeforeClass hook, so every test and every activity built in
        // this class shares the same running server.
        LocalServer.start(0);
    }

    @Before
    @After
    public void tearDown() {
        // the printer manager is a process-wide singleton: start and leave each test without a printer connected
        PairedPrinters.reset();
    }

    /** A paired MP58 printer that the app remembers from an earlier session. */
    static PrinterStandIn lastUsedJxPrinter() {
        // Same as lastUsedPrinter with this name and device type 10; the number is passed through
        // unchanged to PrintPreferences.setDeviceType.
        return lastUsedPrinter("MP58-01", 10);
    }

    /** A paired printer of this name and the app's device type that the app remembers from an earlier session. */
    static PrinterStandIn lastUsedPrinter(String name, int deviceType) {
        // The printer is paired first because its address is then stored as the remembered device
        // MAC below.
        PrinterStandIn printer = PairedPrinters.pair(name, "00:11:22:33:44:0A", false);
        // a device's storage is mounted: print history images go to the app's folders, not the working directory
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // initPreferences must run before the two setters, which write into the preferences it
        // opens; the screens built afterwards read this device type and MAC at start-up.
        PrintPreferences.initPreferences(RuntimeEnvironment.getApplication());
        PrintPreferences.setDeviceType(deviceType);
        PrintPreferences.setDeviceMac(printer.address);
        return printer;
    }

    /**
     * Reads the activity's private field "style" by reflection; T is inferred from the call site,
     * so a caller expecting the wrong bean class gets a ClassCastException there. The field is
     * null until a template is loaded, which several tests wait on.
     */
    static <T> T style(Object activity) {
        return ReflectionHelpers.getField(activity, "style");
    }

    /** Clicks the view with this id in row pos of the list once it is laid out. */
    static void clickInRow(RecyclerView list, int pos, int id) {
        // Measuring and laying out at an exact 1080 by 1920 lets the RecyclerView bind its rows;
        // without it findViewHolderForAdapterPosition returns null and the click throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // pos is an adapter position, so 0 is the first row and 1 the second; the click goes to
        // the child view with the given id, not to the row itself.
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
    }

    /** The texts a label's drawing is handed (Robolectric may draw no glyphs into the printed raster). */
    static List<String> texts(View view) {
        // Walks the tree depth-first, adding a view's own text before its children's, so the list
        // follows layout order; the receipt test relies on that order to find a row after its
        // column titles.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void receiptTemplateEditedTo58mmPrintsTheBillsLinesOnA58mmWideRaster() {
        // The bill has one product line of 3 at 80 each, so the printed subtotal must be 3 × 80 =
        // 240.
        PrinterStandIn printer = lastUsedJxPrinter();
        OrderMasterBean master = new OrderMasterBean();
        master.setOrderNum("XS001");
        ArrayList<OrderBean> lines = oneProduct(1);
        OrderDetailBean line = lines.get(0).getProductDetails().get(0);
        line.setNum(3);
        line.setOriginalPrice(80);
        line.setPrice(80);
        TicketPrintActivity ticketScreen = Robolectric.buildActivity(TicketPrintActivity.class,
                new Intent().putExtra("orderMaster", master).putExtra("orderDetails", lines)).setup().get();

        // template choice: the new template list
        ticketScreen.findViewById(R.id.ll_style).performClick();
        // The style button opens a dialog menu; its first item starts the template list activity,
        // whose Intent is kept so the list's result can later be delivered against it.
        Dialog menu = ShadowDialog.getLatestDialog();
        ((ViewGroup) menu.findViewById(R.id.ll_menu_items)).getChildAt(0).performClick();
        Intent listIntent = shadowOf(ticketScreen).getNextStartedActivity();
        TicketPrintStyleActivity list = Robolectric.buildActivity(TicketPrintStyleActivity.class, listIntent).setup().get();

        // edit the 80 mm template to 58 mm and save it
        clickInRow(list.findViewById(R.id.rv_style), 1, R.id.ll_change);
        TicketPrintStyleEditActivity edit = Robolectric.buildActivity(TicketPrintStyleEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Runs pending main-thread tasks so the editor has loaded the template into its fields
        // before the width is overwritten.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.et_width)).setText("58");
        edit.findViewById(R.id.ll_save).performClick();
        // Saving finishes the editor; a failed save would leave it open and fail here.
        assertTrue(edit.isFinishing());

        // back in the list (reloaded on resume), pick the edited template
        list = Robolectric.buildActivity(TicketPrintStyleActivity.class, listIntent).setup().get();
        clickInRow(list.findViewById(R.id.rv_style), 1, R.id.ll_style);
        // Delivers the list's result to the receipt screen as onActivityResult with RESULT_OK,
        // which is how the chosen template reaches it.
        shadowOf(ticketScreen).receiveResult(listIntent, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        // The condition requires both that the progress dialog has closed and that the manager
        // reports a connected device before print is pressed.
        PairedPrinters.until(() -> !ticketScreen.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(ticketScreen).isConnectDevice());
        ticketScreen.findViewById(R.id.tv_new_label).performClick();

        PairedPrinters.until(() -> printer.rasters().size() == 1);
        // 58 mm at the eight raster pixels per millimetre these assertions use gives a width of
        // 464.
        assertEquals(58 * 8, printer.rasters().get(0).width);
        // the line's row under the column titles: colour, size, quantity, unit price, subtotal
        List<String> printed = texts(ticketScreen.findViewById(R.id.rl_ticket));
        // indexOf takes the first occurrence of the quantity title; the row's five values start
        // three entries after it, since two titles follow quantity. Example: titles at indices 10
        // to 14, quantity at 12, row values at 15 to 19.
        int titles = printed.indexOf("数量");
        assertEquals(Arrays.asList("Red", "M", "3", "80", "240"), printed.subList(titles + 3, titles + 8));
    }

    /** One label each of the test product and of a jacket with another name and price. */
    static ArrayList<OrderBean> shirtAndJacket() {
        // Two separate calls give two independent product objects, so renaming and repricing the
        // jacket leaves the shirt's name and price of 99 intact.
        ArrayList<OrderBean> products = oneProduct(1);
        ArrayList<OrderBean> jacket = oneProduct(1);
        jacket.get(0).getProduct().setProductName("Jacket with a long name");
        jacket.get(0).getProduct().setSalePrice(1234);
        products.addAll(jacket);
        return products;
    }

    /**
     * labels is written to both the product and its only colour-size line as the print count;
     * every product and line is marked checked.
     */
    static ArrayList<OrderBean> oneProduct(int labels) {
        ProductBean product = new ProductBean();
        product.setProductName("T-shirt");
        product.setSalePrice(99);
        product.setBarcode("6901234567892");
        product.setPrintNum(labels);
        product.setCheck(true);
        OrderDetailBean detail = new OrderDetailBean();
        detail.setColorName("Red");
        detail.setSizeName("M");
        detail.setCheck(true);
        detail.setPrintNum(labels);
        OrderBean order = new OrderBean();
        order.setProduct(product);
        List<OrderDetailBean> details = new ArrayList<>();
        details.add(detail);
        order.setProductDetails(details);
        ArrayList<OrderBean> products = new ArrayList<>();
        products.add(order);
        return products;
    }

    /** Double-taps the old editor's newest element, as a user opens its editor, and returns that editor. */
    static Dialog openNewestElement(TicketPrintEditOldActivity editor) {
        // viewList is the editor canvas's private element list; its last entry is the element
        // added most recently.
        List<View> views = ReflectionHelpers.getField(editor.findViewById(R.id.rl_print), "viewList");
        View element = views.get(views.size() - 1);
        // Two down-up pairs sent to the element make a double tap; all events use time 0 and
        // position 0, 0.
        for (int i = 0; i < 2; i++) {
            element.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            element.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        // Returns whichever dialog was shown last, which is the element's editor when the double
        // tap opens one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void oldEditorsDateTypedAsYesterdayStaysYesterdayWhenTheSavedTemplateIsReopened() {
        TicketPrintEditOldActivity editor = Robolectric.buildActivity(TicketPrintEditOldActivity.class).setup().get();
        ((ViewPager) editor.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Lets the pager settle on its third page before its date button is used.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.ly_date).performClick();
        EditText offset = openNewestElement(editor).findViewById(R.id.et_offset);
        // The field is cleared first so the typed minus and one make up the whole offset.
        offset.setText("");
        offset.append("-"); // typed key by key
        offset.append("1");
        // Runs the work queued by the text changes before completing, so the offset is applied to
        // the element.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_complete).performClick();

        // 我的模板 opens the saved template in the old editor again
        List<com.solnevo.printold.bean.PrintStyleBean> mine = new Gson().fromJson(KBSpreferences.getPrintStyle(),
                new TypeToken<List<com.solnevo.printold.bean.PrintStyleBean>>() { }.getType());
        TicketPrintEditOldActivity reopened = Robolectric.buildActivity(TicketPrintEditOldActivity.class,
                new Intent().putExtra("ticketStyle", mine.get(mine.size() - 1))).setup().get();
        List<View> views = ReflectionHelpers.getField(reopened.findViewById(R.id.rl_print), "viewList");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // The expected text begins with yesterday's date as yyyy-MM-dd followed by a space, so
        // whatever follows the space is not checked.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(yesterday.getTime());
        assertTrue(((TextView) views.get(views.size() - 1)).getText().toString().startsWith(date + " "));
    }

    @Test
    public void oldEditorsSizePlusPressedTwiceShowsTheSizeUpByFourTenths() {
        TicketPrintEditOldActivity editor = Robolectric.buildActivity(TicketPrintEditOldActivity.class).setup().get();
        editor.findViewById(R.id.ly_newtext).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop pass
        // After the idle above, the new text element exists and is last in viewList, so it is the
        // one double-tapped.
        Dialog textEditor = openNewestElement(editor);
        EditText size = textEditor.findViewById(R.id.et_size);
        size.setText("10");
        textEditor.findViewById(R.id.tv_size_add).performClick();
        textEditor.findViewById(R.id.tv_size_add).performClick();
        // From 10, two presses give 10.4, so each press adds 0.2.
        assertEquals("10.4", size.getText().toString());
    }

    @Test
    public void oldLabelResizedInTheOldEditorPrintsAtItsNewSize() {
        PrinterStandIn printer = lastUsedJxPrinter();
        ProductPrintOldActivity labels = Robolectric.buildActivity(ProductPrintOldActivity.class,
                new Intent().putExtra("products", oneProduct(1))).setup().get();
        PairedPrinters.until(() -> !labels.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(labels).isConnectDevice());

        // Taken before editing because only the width is changed; the printed height must still
        // equal this height × 8.
        int height = ((com.solnevo.printold.bean.PrintStyleBean) style(labels)).getHeight();
        // the preview opens the old label editor; the label is made 50 mm wide there
        labels.findViewById(R.id.rl_ticket).performClick();
        Intent editorIntent = shadowOf(labels).getNextStartedActivity();
        TicketPrintEditOldActivity editor = Robolectric.buildActivity(TicketPrintEditOldActivity.class, editorIntent).setup().get();
        ((EditText) editor.findViewById(R.id.et_labelw)).setText("50");
        editor.findViewById(R.id.ll_set_wh).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop pass
        editor.findViewById(R.id.tv_complete).performClick();
        // The editor's result is delivered as RESULT_OK, after which the label screen redraws, so
        // the test waits for its progress dialog to close again.
        shadowOf(labels).receiveResult(editorIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        PairedPrinters.until(() -> !labels.progressDialog.isShowing());

        labels.findViewById(R.id.tv_print).performClick();

        PairedPrinters.until(() -> printer.rasters().size() == 1);
        // 50 mm × 8 gives a width of 400.
        assertEquals(50 * 8, printer.rasters().get(0).width);
        assertEquals(height * 8, printer.rasters().get(0).height);
        assertTrue(texts(labels.findViewById(R.id.rl_ticket)).containsAll(Arrays.asList("品名:T-shirt", "价格:99")));
    }

    @Test
    public void oldLabelWithAThemeTemplatePrintsTheProductsNamePriceAndBarcode() {
        PrinterStandIn printer = lastUsedJxPrinter();
        ProductPrintOldActivity labels = Robolectric.buildActivity(ProductPrintOldActivity.class,
                new Intent().putExtra("products", oneProduct(1))).setup().get();
        PairedPrinters.until(() -> !labels.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(labels).isConnectDevice());

        // template choice: the old picker's theme page, the cloud's templates
        labels.findViewById(R.id.ll_style).performClick();
        Intent pickerIntent = shadowOf(labels).getNextStartedActivity();
        TagStyleOldActivity picker = Robolectric.buildActivity(TagStyleOldActivity.class, pickerIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's pages are fragments; the theme list is taken from the MainStyleFragment
        // instance, and get() throws if none was added.
        RecyclerView themes = picker.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainStyleFragment).findFirst().get().getView().findViewById(R.id.rv_style);
        // The theme list fills only once the templates arrive, so the first row is clicked only
        // after the adapter holds at least one item.
        PairedPrinters.until(() -> themes.getAdapter().getItemCount() > 0);
        clickInRow(themes, 0, R.id.ll_style);
        shadowOf(labels).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        PairedPrinters.until(() -> !labels.progressDialog.isShowing());

        labels.findViewById(R.id.tv_print).performClick();

        PairedPrinters.until(() -> printer.rasters().size() == 1);
        // Read after printing, so this is the theme the picker returned; the raster width must be
        // that theme's width × 8.
        com.solnevo.printold.bean.PrintStyleBean theme = style(labels);
        assertEquals(theme.getWidth() * 8, printer.rasters().get(0).width);
        View label = labels.findViewById(R.id.rl_ticket);
        assertTrue(texts(label).containsAll(Arrays.asList("品名:T-shirt", "价格:99")));
        // listViewParams holds the element parameters the label was drawn from; one of view type
        // 119 must carry the product's barcode number.
        List<com.solnevo.printold.bean.ViewParmasBean> drawn = ReflectionHelpers.getField(label, "listViewParams");
        assertTrue(drawn.stream().anyMatch(v -> v.getViewType() == 119 && "6901234567892".equals(v.getContentText())));
    }

    @Test
    public void labelTemplatePickedFromMyOldTemplatesIsPrintedAtItsSize() {
        PrinterStandIn printer = lastUsedJxPrinter();
        // Built from the ticketstyle1 asset and resized to 60 by 40, so the printed raster must
        // measure 480 by 320.
        com.solnevo.printold.bean.PrintStyleBean mine = new Gson().fromJson(
                MyUtil.getJson(RuntimeEnvironment.getApplication(), "ticketstyle1"), com.solnevo.printold.bean.PrintStyleBean.class);
        mine.setTemplateName("Mine");
        mine.setWidth(60);
        mine.setHeight(40);
        ((MyApplication) RuntimeEnvironment.getApplication()).setUser(new UserBean()); // a signed-in shop user
        KBSpreferences.initPreferences(RuntimeEnvironment.getApplication());
        // Stored as a one-entry list, so the picker's Mine page shows a single template at row 0.
        KBSpreferences.setPrintStyle(new Gson().toJson(Collections.singletonList(mine)));
        ProductPrintOldActivity labels = Robolectric.buildActivity(ProductPrintOldActivity.class,
                new Intent().putExtra("products", oneProduct(1))).setup().get();
        PairedPrinters.until(() -> !labels.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(labels).isConnectDevice());

        // template choice: the old picker, page "Mine"
        labels.findViewById(R.id.ll_style).performClick();
        Intent pickerIntent = shadowOf(labels).getNextStartedActivity();
        TagStyleOldActivity picker = Robolectric.buildActivity(TagStyleOldActivity.class, pickerIntent).setup().get();
        // Switches to the Mine tab; the idle that follows lets its fragment build its view before
        // the list is looked up.
        picker.findViewById(R.id.tv_tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView myTemplates = picker.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyStyleFragment).findFirst().get().getView().findViewById(R.id.rv_style);
        clickInRow(myTemplates, 0, R.id.ll_style);
        shadowOf(labels).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        PairedPrinters.until(() -> !labels.progressDialog.isShowing());

        labels.findViewById(R.id.tv_print).performClick();

        PairedPrinters.until(() -> printer.rasters().size() == 1);
        assertEquals(60 * 8, printer.rasters().get(0).width);
        assertEquals(40 * 8, printer.rasters().get(0).height);
    }

    @Test
    public void oldReceiptPrintsOnAJxReceiptPrinter() {
        PrinterStandIn printer = lastUsedJxPrinter();
        OrderMasterBean master = new OrderMasterBean();
        master.setOrderNum("XS002");
        TicketPrintOldActivity receipt = Robolectric.buildActivity(TicketPrintOldActivity.class,
                new Intent().putExtra("orderMaster", master).putExtra("orderDetails", oneProduct(1))).setup().get();
        PairedPrinters.until(() -> !receipt.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(receipt).isConnectDevice());

        receipt.findViewById(R.id.ll_start_print).performClick();

        PairedPrinters.until(() -> printer.rasters().size() == 1);
        // The receipt is not given a template, and the raster must still come out 464 wide, which
        // is 58 mm × 8.
        assertEquals(58 * 8, printer.rasters().get(0).width);
    }

    @Test
    public void twoLabelsOfAProductWithTheCloudsDefaultTemplateArriveAsTwoRastersWithTheProductsText() {
        // oneProduct(2) sets a print count of 2, so two labels are expected, each as its own
        // raster.
        PrinterStandIn printer = lastUsedJxPrinter();
        ProductPrintActivity activity = Robolectric.buildActivity(ProductPrintActivity.class,
                new Intent().putExtra("products", oneProduct(2))).setup().get();
        PairedPrinters.until(() -> style(activity) != null && !activity.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(activity).isConnectDevice());

        activity.findViewById(R.id.tv_new_label).performClick();
        PairedPrinters.until(() -> printer.rasters().size() == 2);
        for (PrinterStandIn.Raster raster : printer.rasters()) {
            assertEquals("JX", raster.protocol);
            // Each raster is checked against the loaded template: width and height in millimetres
            // × 8, sent with the JX protocol.
            assertEquals(((PrintStyleBean) style(activity)).getWidth() * 8, raster.width);
            assertEquals(((PrintStyleBean) style(activity)).getHeight() * 8, raster.height);
        }
        PrintBaseRelativeLayout label = activity.findViewById(R.id.rl_ticket);
        assertTrue(texts(label).containsAll(Arrays.asList("品名:T-shirt", "价格:99")));
        // The barcode here is expected as view type 112, while the old label test above expects
        // type 119.
        assertTrue(label.listViewParams.stream().anyMatch(v -> v.getViewType() == 112 && "6901234567892".equals(v.getContentText())));
    }

    @Test
    public void aLabelOnAQ00PrinterReachesThePrinterWithItsCopies() {
        // Device type 1 with a Q00 name; the same print count of 2 must now reach the printer as a
        // single raster with a copy count of 2.
        PrinterStandIn printer = lastUsedPrinter("Q00-01", 1);
        ProductPrintActivity activity = Robolectric.buildActivity(ProductPrintActivity.class,
                new Intent().putExtra("products", oneProduct(2))).setup().get();
        PairedPrinters.until(() -> style(activity) != null && !activity.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(activity).isConnectDevice());

        activity.findViewById(R.id.tv_new_label).performClick();

        PairedPrinters.until(() -> printer.rasters().size() == 1);
        PrinterStandIn.Raster label = printer.rasters().get(0);
        assertEquals("TSPL", label.protocol);
        // Under TSPL the width is compared in millimetres, as widthMm, while the height is still
        // compared as millimetres × 8.
        assertEquals(((PrintStyleBean) style(activity)).getWidth(), label.widthMm);
        assertEquals(((PrintStyleBean) style(activity)).getHeight() * 8, label.height);
        assertEquals(2, label.copies);
    }

    @Test
    public void oldLabelWhoseSerialNumberStartsWithALetterIsPrinted() {
        PrinterStandIn printer = lastUsedJxPrinter();
        // The serial's content begins with letters before the digits, and the label must still
        // print and show it unchanged.
        ProductPrintOldActivity labels = oldLabelPrinted(assetStyleWithASerialNumber("NO.001"), printer);
        assertTrue(texts(labels.findViewById(R.id.rl_ticket)).containsAll(Arrays.asList("NO.001", "品名:T-shirt")));
    }

    @Test
    public void oldEditorsBarcodeOfTwelveDigitsUnderEan13IsRefusedAndTheEditorStaysOpen() {
        TicketPrintEditOldActivity editor = Robolectric.buildActivity(TicketPrintEditOldActivity.class).setup().get();
        editor.findViewById(R.id.ll_barcode).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop pass
        Dialog barcodeEditor = openNewestElement(editor);
        barcodeEditor.findViewById(R.id.ll_format).performClick();
        // Row 5 of the format list, per its comment EAN13, is chosen from the bottom dialog before
        // twelve digits are typed.
        clickInRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom), 5, R.id.tv_text); // EAN13
        ((EditText) barcodeEditor.findViewById(R.id.et_content)).setText("690123456789");
        barcodeEditor.findViewById(R.id.tv_confirm).performClick();

        // Confirming with content EAN13 does not take must leave the barcode dialog showing.
        assertTrue(barcodeEditor.isShowing());
        List<com.solnevo.printold.bean.ViewParmasBean> elements = ReflectionHelpers.getField(editor.findViewById(R.id.rl_print), "listViewParams");
        // The element keeps the content 123456 instead of the typed twelve digits.
        assertEquals("123456", elements.get(elements.size() - 1).getContentText());
    }

    @Test
    public void oldLabelsSerialNumberAfterAFieldBarcodeThatDoesNotEncodeStillCounts() {
        com.solnevo.printold.bean.PrintStyleBean numbered = assetStyleWithASerialNumber("001");
        // Element 2 of the asset style is the field barcode, given coding 5, which the inline
        // comment names EAN13.
        numbered.getParmaslist().get(2).setCoding(5); // the field barcode as EAN13
        TicketPrintEditOldActivity editor = Robolectric.buildActivity(TicketPrintEditOldActivity.class,
                new Intent().putExtra("ticketStyle", numbered).putExtra("products", oneProduct(1))).setup().get();
        com.solnevo.printold.view.PrintRelativeLayout label = editor.findViewById(R.id.rl_print);

        // the third record's barcode has 12 digits, which EAN13 does not take
        label.setFieldListener(field -> "barcode".equals(field) ? "690123456789" : field);
        // Index 2 is the third record; with start 001 and step 1 the serial must read 001 + 2 =
        // 003, zero-padded to three digits, even though that record's barcode cannot be encoded.
        label.editField(2);

        List<View> views = ReflectionHelpers.getField(label, "viewList");
        assertEquals("003", ((TextView) views.get(views.size() - 1)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void oldLabelsOfTwoProductsPrintedWhileTheMainThreadIsBusyCarryEachProductsOwnData() throws Exception {
        PrinterStandIn printer = lastUsedJxPrinter();
        // Shirt and jacket differ in name and price, so a second label that repeated the first
        // product's data would be detectable.
        ArrayList<OrderBean> products = shirtAndJacket();
        ProductPrintOldActivity labels = Robolectric.buildActivity(ProductPrintOldActivity.class,
                new Intent().putExtra("products", products)).setup().get();
        PairedPrinters.until(() -> !labels.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(labels).isConnectDevice());

        labels.findViewById(R.id.tv_print).performClick();
        // The message is shown only when the check fails.
        assertTrue("the second label shows the first product", PairedPrinters.twoLabelsDifferAfterABusyMainThread(printer));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void labelsOfTwoProductsPrintedWhileTheMainThreadIsBusyCarryEachProductsOwnData() throws Exception {
        PrinterStandIn printer = lastUsedJxPrinter();
        ArrayList<OrderBean> products = shirtAndJacket();
        ProductPrintActivity activity = Robolectric.buildActivity(ProductPrintActivity.class,
                new Intent().putExtra("products", products)).setup().get();
        PairedPrinters.until(() -> style(activity) != null && !activity.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(activity).isConnectDevice());

        activity.findViewById(R.id.tv_new_label).performClick();
        assertTrue("the second label shows the first product", PairedPrinters.twoLabelsDifferAfterABusyMainThread(printer));
    }

    @Test
    public void oldEditorsElementTickedInMultipleSelectAndLockedIsCentredWhileTheOtherStays() {
        TicketPrintEditOldActivity editor = Robolectric.buildActivity(TicketPrintEditOldActivity.class).setup().get();
        ((ViewPager) editor.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        com.solnevo.printold.view.PrintRelativeLayout label = editor.findViewById(R.id.rl_print);
        List<View> views = ReflectionHelpers.getField(label, "viewList");
        View name = views.get(0);
        View price = views.get(1);
        // Captured before any action so the price's position can be shown unchanged after
        // centring.
        float priceX = price.getX();
        editor.findViewById(R.id.ly_multiple_choice).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop pass
        // With multiple select on, a single down-up pair ticks the element rather than opening its
        // editor.
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)); // ticks it
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        editor.findViewById(R.id.ly_lock).performClick(); // no element is current any more
        shadowOf(Looper.getMainLooper()).idle();

        editor.findViewById(R.id.ly_center).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in the next case

        // Centring uses integer division. Example: label width 400 and element width 101 give (400
        // - 101) / 2 = 149. The assertions allow no difference.
        assertEquals((label.getWidth() - name.getWidth()) / 2, name.getX(), 0);
        // The unticked price must keep its original x.
        assertEquals(priceX, price.getX(), 0);
    }

    @Test
    public void oldEditorsAlignPutsTheElementsAtTheLabelsLeftEdge() {
        TicketPrintEditOldActivity editor = Robolectric.buildActivity(TicketPrintEditOldActivity.class).setup().get();
        ((ViewPager) editor.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        com.solnevo.printold.view.PrintRelativeLayout label = editor.findViewById(R.id.rl_print);
        List<View> views = ReflectionHelpers.getField(label, "viewList");

        editor.findViewById(R.id.ly_align).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in the next case

        // Both of the first two elements must end at x 0 after the single align press.
        assertEquals(0, views.get(0).getX(), 0);
        assertEquals(0, views.get(1).getX(), 0);
    }

    @Test
    public void oldLabelsSerialNumberTooLongForAnIntCountsInTheEditorAndPrints() {
        PrinterStandIn printer = lastUsedJxPrinter();
        // The eleven-digit content is above Integer.MAX_VALUE, 2147483647, and must still count:
        // the third record, index 2, reads 20240601003.
        com.solnevo.printold.bean.PrintStyleBean numbered = assetStyleWithASerialNumber("20240601001");
        TicketPrintEditOldActivity editor = Robolectric.buildActivity(TicketPrintEditOldActivity.class,
                new Intent().putExtra("ticketStyle", numbered).putExtra("products", oneProduct(1))).setup().get();
        com.solnevo.printold.view.PrintRelativeLayout label = editor.findViewById(R.id.rl_print);
        label.editField(2);
        List<View> views = ReflectionHelpers.getField(label, "viewList");
        assertEquals("20240601003", ((TextView) views.get(views.size() - 1)).getText().toString());

        // The same style is then printed; with one label only the first record's number
        // 20240601001 appears.
        ProductPrintOldActivity labels = oldLabelPrinted(numbered, printer);
        assertTrue(texts(labels.findViewById(R.id.rl_ticket)).contains("20240601001"));
    }

    /** The old editor's asset label with a serial number of step 1 added below its elements. */
    private static com.solnevo.printold.bean.PrintStyleBean assetStyleWithASerialNumber(String content) {
        // Read freshly from the ticketstyle1 asset on each call, so a test can change the returned
        // style freely.
        com.solnevo.printold.bean.PrintStyleBean numbered = new Gson().fromJson(
                MyUtil.getJson(RuntimeEnvironment.getApplication(), "ticketstyle1"), com.solnevo.printold.bean.PrintStyleBean.class);
        com.solnevo.printold.bean.ViewParmasBean serial = new com.solnevo.printold.bean.ViewParmasBean();
        // View type 111 and, per its comment, data type 1 make it a serial number; step 1 adds one
        // per record.
        serial.setViewType(111);
        serial.setDataType(1); // a serial number
        serial.setStepVolume(1);
        serial.setContentText(content);
        serial.setY(26);
        serial.setFontSize(3);
        // Appended last, so it is the final entry of viewList that tests read with views.size() -
        // 1.
        numbered.getParmaslist().add(serial);
        return numbered;
    }

    /** The old label screen's one label of one product, printed with the given style. */
    private static ProductPrintOldActivity oldLabelPrinted(com.solnevo.printold.bean.PrintStyleBean style, PrinterStandIn printer) {
        // initPreferences must precede setNowPrintStyle; the style is stored before the screen is
        // built so it is in place when the screen starts.
        KBSpreferences.initPreferences(RuntimeEnvironment.getApplication());
        KBSpreferences.setNowPrintStyle(new Gson().toJson(style));
        ProductPrintOldActivity labels = Robolectric.buildActivity(ProductPrintOldActivity.class,
                new Intent().putExtra("products", oneProduct(1))).setup().get();
        PairedPrinters.until(() -> !labels.progressDialog.isShowing()
                && PrintDeviceManager.getInstance(labels).isConnectDevice());

        // Printing starts only after the condition above has seen the dialog closed and the device
        // connected.
        labels.findViewById(R.id.tv_print).performClick();

        // One product with a print count of 1 gives one raster; the screen is returned so callers
        // can inspect the drawn label.
        PairedPrinters.until(() -> printer.rasters().size() == 1);
        return labels;
    }
}

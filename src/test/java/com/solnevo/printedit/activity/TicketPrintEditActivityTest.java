/*
 * Exercises the label editor in Robolectric. It adds fields from the toolbar, saves a template
 * locally and opens it again from TagStyleActivity, refuses an empty name, takes typed font size
 * and rotation, and inverts a barcode image. The static helpers are also used by
 * PrintSetActivityTest. opened waits for the editor's load, and laidOut measures views so
 * RecyclerView rows exist. click, field and typed reach into dialogs as a user would. A click is
 * followed by idling the main looper, so the dialogs it opens can be found through ShadowDialog.
 */
package com.solnevo.printedit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.view.EditTextBottomDialog;
import com.solnevo.print.view.PrintEditRelativeLayout;
import com.solnevo.printedit.R;
import com.solnevo.sdk.Bean.ViewParmasBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import replacement.printer.PairedPrinters;

/** The label editor: save a template locally and find it again under My templates. */
@RunWith(RobolectricTestRunner.class)
public class TicketPrintEditActivityTest {

    /** Storage as Android 13 and later grant it: pictures only, never the two external-storage permissions. */
    @Before
    public void storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }

    @Test
    public void templateWithTextAndBarcodeSavedLocallyComesBackFromMyTemplates() {
        TicketPrintEditActivity editor = opened(new Intent());
        // Without a layout pass the toolbar RecyclerView has no children, and getChildAt would
        // return null.
        laidOut(editor.getWindow().getDecorView());
        RecyclerView toolbar = editor.getBinding().viewpager.findViewById(R.id.rv);
        // The first two toolbar entries add the two fields whose view types are checked at the
        // end.
        toolbar.getChildAt(0).performClick();
        toolbar.getChildAt(1).performClick();
        editor.getBinding().llSave.performClick();
        // Save offers a choice first. Picking the local option opens the naming dialog, which
        // becomes the latest dialog.
        click(ShadowDialog.getLatestDialog(), editor.getString(R.string.save_as_local));
        Dialog naming = ShadowDialog.getLatestDialog();
        field(naming).setText("shelf label");
        click(naming, editor.getString(R.string.confirm));
        // Success is read from the text of the latest toast.
        assertEquals(editor.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());

        // These extras open TagStyleActivity on the page where the test expects its saved
        // template.
        Intent open = new Intent().putExtra("activityType", 1).putExtra("tagPage", 1);
        TagStyleActivity library = Robolectric.buildActivity(TagStyleActivity.class, open).setup().get();
        laidOut(library.getWindow().getDecorView());
        RecyclerView mine = library.findViewById(R.id.rv_style);
        // Exactly one row shows that the save neither failed nor stored the template twice.
        assertEquals(1, mine.getChildCount());
        mine.getChildAt(0).performClick();

        // Clicking the row starts the editor with the template as a serialized ticketStyle extra,
        // which is read back here.
        PrintStyleBean style = (PrintStyleBean) shadowOf(library).getNextStartedActivity().getSerializableExtra("ticketStyle");
        assertEquals("shelf label", style.getTemplateName());
        List<Integer> types = new ArrayList<>();
        for (ViewParmasBean field : style.getTemplateContent()) types.add(field.getViewType());
        // The list's text becomes the failure message. Checking both types and a size of 2 rules
        // out a missing or duplicated field.
        assertTrue(types.toString(), types.contains(111) && types.contains(112) && types.size() == 2);
    }

    @Test
    public void emptyTemplateNameIsRefused() {
        PrintStyleBean local = new PrintStyleBean();
        // Marked local, with an id and a name, which makes the save dialog offer the option
        // clicked below.
        local.setIsLocal(1);
        local.setId(7);
        local.setTemplateName("old name");
        Intent intent = new Intent().putExtra("ticketStyle", local);
        TicketPrintEditActivity editor = opened(intent);
        editor.getBinding().llSave.performClick();
        click(ShadowDialog.getLatestDialog(), editor.getString(R.string.overlay_preservation));
        Dialog naming = ShadowDialog.getLatestDialog();
        // Clears whatever name the dialog shows, leaving the empty case under test.
        field(naming).setText("");
        click(naming, editor.getString(R.string.confirm));
        assertEquals(editor.getString(R.string.enter_style_name), ShadowToast.getTextOfLatestToast());
        // The dialog stays open, so the user can type a name without starting over.
        assertTrue(naming.isShowing());
    }

    @Test
    public void fontSizeTypedKeyByKeyIsTakenAsTyped() {
        TicketPrintEditActivity editor = opened(new Intent());
        EditText size = newTextAttributes(editor, R.id.rb_title2).findViewById(R.id.et_size);
        // The ratio of the model's font size to the number shown lets the typed value be checked
        // in model units whatever scale the editor uses.
        float before = editor.getBinding().rlPrint.getNowParams().getFontSize() / Float.parseFloat(size.getText().toString());
        // Each key passes through the field's listeners separately: the field holds 1 after the
        // first key and 12 after the second.
        typed(size, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2);
        assertEquals("12", size.getText().toString());
        // For example, with a ratio of 2, typing 12 must give a font size of 24, within 0.01.
        assertEquals(12 * before, editor.getBinding().rlPrint.getNowParams().getFontSize(), 0.01);
    }

    @Test
    public void rotationTypedFromItsMinusSignIsTakenAsTyped() {
        TicketPrintEditActivity editor = opened(new Intent());
        EditText rotation = newTextAttributes(editor, R.id.rb_title3).findViewById(R.id.et_rotation);
        // The minus sign comes first and briefly leaves a lone "-" in the field. The value must
        // still end as -90.
        typed(rotation, KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_0);
        assertEquals("-90", rotation.getText().toString());
        assertEquals(-90, editor.getBinding().rlPrint.getNowParams().getAngle(), 0.01);
    }

    @Test
    public void reverseColourOnABarcodeInvertsItsImage() {
        TicketPrintEditActivity editor = opened(new Intent());
        laidOut(editor.getWindow().getDecorView());
        RecyclerView toolbar = editor.getBinding().viewpager.findViewById(R.id.rv);
        // Child 1 adds a barcode. Its dialog holds the 属性 entry clicked next.
        toolbar.getChildAt(1).performClick();
        click(ShadowDialog.getLatestDialog(), "属性");
        // The listener is read from the dialog by reflection and called directly, as the reverse
        // switch would call it.
        EditTextBottomDialog.OnIsReverseListener reverse = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "onIsReverseListener");
        reverse.onClick(true);
        // The shown view comes from the private printEditRelativeLayout field inside rlPrint.
        PrintEditRelativeLayout layout = ReflectionHelpers.getField(editor.getBinding().rlPrint, "printEditRelativeLayout");
        Bitmap shown = ((BitmapDrawable) ((ImageView) layout.getNowView()).getDrawable()).getBitmap();
        // An opaque black pixel at the top-left corner is what the inverted image must show.
        assertEquals(0xff000000, shown.getPixel(0, 0));
    }

    /** The editor once its template has loaded (the load runs off the main thread). */
    static TicketPrintEditActivity opened(Intent intent) {
        TicketPrintEditActivity editor = Robolectric.buildActivity(TicketPrintEditActivity.class, intent).setup().get();
        // Returning only after the progress dialog closes keeps callers from acting on a template
        // that has not loaded.
        PairedPrinters.until(() -> !editor.progressDialog.isShowing());
        return editor;
    }

    /** Lays a screen or a list out on a phone-sized screen so that its rows exist. */
    static void laidOut(View view) {
        // An exact 1080 by 1920 size gives lists room to create the rows that callers fetch with
        // getChildAt(0) and getChildAt(1).
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Searches the dialog's views breadth first, using views as a queue indexed by i, and returns
     * the first EditText. With none, i runs past the end and get throws.
     */
    static EditText field(Dialog dialog) {
        ArrayList<View> views = new ArrayList<>();
        views.add(dialog.getWindow().getDecorView());
        for (int i = 0; ; i++) {
            View view = views.get(i);
            if (view instanceof EditText) return (EditText) view;
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
            }
        }
    }

    /** The 属性 dialog of a text newly added from the toolbar, open on the given tab. */
    static Dialog newTextAttributes(TicketPrintEditActivity editor, int tab) {
        // Lays out first so the toolbar has rows. Child 0 adds a text, and its dialog opens.
        laidOut(editor.getWindow().getDecorView());
        RecyclerView toolbar = editor.getBinding().viewpager.findViewById(R.id.rv);
        toolbar.getChildAt(0).performClick();
        click(ShadowDialog.getLatestDialog(), "属性");
        Dialog attributes = ShadowDialog.getLatestDialog();
        // The tab id picks the attribute page, such as the one holding et_size or et_rotation.
        attributes.findViewById(tab).performClick();
        return attributes;
    }

    /** Empties the field, then types the keys into it one by one, as a keyboard does. */
    static void typed(EditText field, int... keys) {
        // Emptied first so that the keys build the value from nothing.
        field.setText("");
        for (int key : keys) {
            // Each key is sent as a down and an up event, as a hardware keyboard sends it.
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    /**
     * Unlike tap, clicks the first match itself even when that view is not clickable, then idles
     * the looper.
     */
    static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Runs the cloud template flow against a local shop server. An account is bound through
 * LoginPrintDialog, and the editor saves through its save menu and naming dialog.
 * TagStyleActivity's library then lists the saved template, and a click on its row hands the
 * template back as the ticketStyle extra. The tests share saved() and cloudTemplate();
 * cloudTemplate() reads only the first row, and each test logs in with its own account name. The
 * picture tests check that overwriting keeps the picture or background reference, including when
 * the picture failed to download.
 */
package com.solnevo.printedit.activity;

import static com.solnevo.printedit.activity.TicketPrintEditActivityTest.click;
import static com.solnevo.printedit.activity.TicketPrintEditActivityTest.field;
import static com.solnevo.printedit.activity.TicketPrintEditActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.clothing.testing.ShopServerRule;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.dialog.LoginPrintDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import replacement.LocalServer;
import replacement.printer.PairedPrinters;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The cloud print account: bind it, save a template to the cloud, and find it under cloud templates. */
@RunWith(RobolectricTestRunner.class)
public class CloudTemplateTest {

    /**
     * Resets the RxJava and RxAndroid plugin hooks after each test; tests also call it midway,
     * just before opening an editor that loads pictures off the main thread.
     */
    @After
    public void schedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void boundAccountSavesTemplateToTheCloudAndListsItBack() {
        // Mounted storage and the image permission are set before the editor opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        TicketPrintEditActivity editor = TicketPrintEditActivityTest.opened(new Intent());
        // The shop server is started before the login that talks to it.
        ShopServerRule.start();

        LoginPrintDialog login = new LoginPrintDialog(editor, ShopServerRule.ENTERPRISE_ID);
        login.show();
        ((EditText) login.findViewById(R.id.et_account)).setText("editor-cloud");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        click(login, editor.getString(R.string.log_in));
        // A nonzero user id shows that the login bound the account.
        assertTrue(PrintApplication.getPrintUserId() != 0);

        // Adds one text element, so the saved template has content to check.
        editor.onClickFragment("new_text");
        editor.getBinding().llSave.performClick();
        // The save menu offers its choices by label; this one saves as a new shared cloud template
        // and opens the naming dialog.
        click(ShadowDialog.getLatestDialog(), editor.getString(R.string.save_as_shared_cloud));
        Dialog naming = ShadowDialog.getLatestDialog();
        field(naming).setText("cloud label");
        click(naming, editor.getString(R.string.confirm));
        assertEquals(editor.getString(R.string.template_saved_successfully), ShadowToast.getTextOfLatestToast());

        // These extras open the library on the page that holds cloud templates.
        Intent open = new Intent().putExtra("activityType", 1).putExtra("tagPage", 0);
        TagStyleActivity library = Robolectric.buildActivity(TagStyleActivity.class, open).setup().get();
        // Laying out the whole window makes the list create its row views.
        laidOut(library.getWindow().getDecorView());
        RecyclerView cloud = library.findViewById(R.id.rv_style);
        // Exactly one row is expected, since this account has saved only this template.
        assertEquals(1, cloud.getChildCount());
        cloud.getChildAt(0).performClick();

        // A row click starts an activity carrying the template as ticketStyle; the intent is read
        // here without launching it.
        PrintStyleBean style = (PrintStyleBean) shadowOf(library).getNextStartedActivity().getSerializableExtra("ticketStyle");
        assertEquals("cloud label", style.getTemplateName());
        assertEquals(111, style.getTemplateContent().get(0).getViewType());
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void overwritingALoadedCloudTemplateTwiceKeepsItsPicture() {
        PrintStyleBean template = cloudTemplateWithAPicture("editor-overwrite");
        // The picture element keeps its image reference in its content text, which is compared
        // after the overwrites.
        String picture = template.getTemplateContent().get(0).getContentText();

        // The editor loads pictures off the main thread.
        schedulers();
        TicketPrintEditActivity loaded = TicketPrintEditActivityTest.opened(new Intent().putExtra("ticketStyle", template));
        // Waits until the loaded template's picture element is placed before saving.
        PairedPrinters.until(() -> loaded.rlPrint.refreshStyle().size() == 1);
        ShopServerRule.start();
        saved(loaded, R.string.overlay_preservation);
        // A second overwrite of the same template is where a lost picture would show.
        saved(loaded, R.string.overlay_preservation);
        assertEquals(picture, cloudTemplate().getTemplateContent().get(0).getContentText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cloudOverwriteAfterASaveAsKeepsTheBackgroundOnTheServer() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        LocalServer.start(0);
        PrintStyleBean withBackground = new PrintStyleBean();
        withBackground.setWidth(50);
        withBackground.setHeight(30);
        withBackground.setIsBackground(1);
        // The background is a file on the local template server.
        withBackground.setBackgroundPhoto(PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + "logo2.png");
        TicketPrintEditActivity editor = TicketPrintEditActivityTest.opened(new Intent().putExtra("ticketStyle", withBackground));
        ShopServerRule.start();
        LoginPrintDialog login = new LoginPrintDialog(editor, ShopServerRule.ENTERPRISE_ID);
        login.show();
        ((EditText) login.findViewById(R.id.et_account)).setText("editor-background");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        click(login, editor.getString(R.string.log_in));
        saved(editor, R.string.save_as_shared_cloud);
        saved(editor, R.string.overlay_preservation);
        // The assertion expects deleteFile to succeed for the background name carried by the
        // overwritten template, showing the file is still held there.
        assertTrue(LocalServer.deleteFile(cloudTemplate().getBackgroundPhoto()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cloudTemplateWhosePictureFailsToDownloadKeepsThePictureThroughAnOverwrite() {
        PrintStyleBean template = cloudTemplateWithAPicture("editor-missing-picture");
        String picture = template.getTemplateContent().get(0).getContentText();
        // Deletes the picture on the server by the text after the last slash; for example, a URL
        // ending in /logo1.png gives logo1.png.
        assertTrue(LocalServer.deleteFile(picture.substring(picture.lastIndexOf('/') + 1)));

        // The editor loads pictures off the main thread; this one answers 404.
        schedulers();
        // Counts the toasts shown so far, so the wait below ends only on a toast shown after the
        // editor opens.
        int toasts = ShadowToast.shownToastCount();
        TicketPrintEditActivity loaded = TicketPrintEditActivityTest.opened(new Intent().putExtra("ticketStyle", template));
        PairedPrinters.until(() -> ShadowToast.shownToastCount() > toasts);
        ShopServerRule.start();
        saved(loaded, R.string.overlay_preservation);
        PrintStyleBean overwritten = cloudTemplate();
        // The overwrite keeps exactly one element with the original picture reference, even though
        // the editor never got the image.
        assertEquals(1, overwritten.getTemplateContent().size());
        assertEquals(picture, overwritten.getTemplateContent().get(0).getContentText());
    }

    /** A new editor's picture from the template server, saved as a shared cloud template by a new account. */
    private static PrintStyleBean cloudTemplateWithAPicture(String account) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        LocalServer.start(0);
        TicketPrintEditActivity editor = TicketPrintEditActivityTest.opened(new Intent());
        // The picture is added through the manual input dialog by URL.
        editor.onClickFragment("new_picture");
        click(ShadowDialog.getLatestDialog(), editor.getString(R.string.manual_input));
        Dialog url = ShadowDialog.getLatestDialog();
        field(url).setText(PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + "logo1.png");
        click(url, editor.getString(R.string.confirm));
        // The picture downloads asynchronously, so saving waits for the element to appear.
        PairedPrinters.until(() -> editor.rlPrint.refreshStyle().size() == 1);
        ShopServerRule.start();
        LoginPrintDialog login = new LoginPrintDialog(editor, ShopServerRule.ENTERPRISE_ID);
        login.show();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        click(login, editor.getString(R.string.log_in));
        saved(editor, R.string.save_as_shared_cloud);
        return cloudTemplate();
    }

    /**
     * Runs one save: menu is the string of the save choice; every save is named picture label and
     * must end in the success toast.
     */
    private static void saved(TicketPrintEditActivity editor, int menu) {
        editor.getBinding().llSave.performClick();
        click(ShadowDialog.getLatestDialog(), editor.getString(menu));
        Dialog naming = ShadowDialog.getLatestDialog();
        field(naming).setText("picture label");
        click(naming, editor.getString(R.string.confirm));
        assertEquals(editor.getString(R.string.template_saved_successfully), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the first row only; with no rows, getChildAt(0) is null and the click throws.
     */
    private static PrintStyleBean cloudTemplate() {
        Intent open = new Intent().putExtra("activityType", 1).putExtra("tagPage", 0);
        TagStyleActivity library = Robolectric.buildActivity(TagStyleActivity.class, open).setup().get();
        laidOut(library.getWindow().getDecorView());
        ((RecyclerView) library.findViewById(R.id.rv_style)).getChildAt(0).performClick();
        return (PrintStyleBean) shadowOf(library).getNextStartedActivity().getSerializableExtra("ticketStyle");
    }
}

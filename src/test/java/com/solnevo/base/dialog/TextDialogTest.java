/*
 * Tests TextDialog through its data binding under Robolectric. The shared helper shownBinding
 * shows a dialog, runs the main looper and takes the binding from the content view's first child;
 * EditTextDialogTest reuses it too. One test checks that the constructor texts reach the views and
 * that later changes to the model re-bind them, hiding the title, the cancel button and vL once
 * those texts are empty. The other test checks that confirm calls the listener and then dismisses
 * the dialog.
 */
package com.solnevo.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solnevo.base.databinding.DialogTextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextDialogTest {

    /**
     * Call it before reading any view. show inflates the layout and idling the main looper runs
     * the work it posted. DataBindingUtil.getBinding gives null if the first child of the content
     * view was not inflated through data binding.
     */
    static <T extends androidx.databinding.ViewDataBinding> T shownBinding(android.app.Dialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void showsTheModelAndFollowsItsChanges() {
        TextDialog dialog = new TextDialog(RuntimeEnvironment.getApplication(), "Tips", "Delete the template?", "OK", "Cancel");
        DialogTextBinding binding = shownBinding(dialog);

        assertEquals("Tips", binding.tvTitle.getText().toString());
        assertEquals("Delete the template?", binding.tvText.getText().toString());
        assertEquals("OK", binding.tvConfirm.getText().toString());
        assertEquals(View.VISIBLE, binding.vL.getVisibility());

        dialog.model.setTitle("");
        dialog.model.setText("Template saved");
        dialog.model.setCancel("");
        // Setters on the model only schedule a rebind, so the looper is idled before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Template saved", binding.tvText.getText().toString());
        assertEquals(View.GONE, binding.tvTitle.getVisibility());
        assertEquals(View.GONE, binding.tvCancel.getVisibility());
        assertEquals(View.GONE, binding.vL.getVisibility());
    }

    @Test
    public void confirmCallsTheListenerAndCloses() {
        TextDialog dialog = new TextDialog(RuntimeEnvironment.getApplication(), "Tips", "Delete?", "OK", "Cancel");
        boolean[] confirmed = {false};
        dialog.setOnConfirmOnclickListener(() -> confirmed[0] = true);
        DialogTextBinding binding = shownBinding(dialog);

        binding.tvConfirm.performClick();

        assertTrue(confirmed[0]);
        // Unlike EditTextDialog, confirm here also closes the dialog.
        assertFalse(dialog.isShowing());
    }
}

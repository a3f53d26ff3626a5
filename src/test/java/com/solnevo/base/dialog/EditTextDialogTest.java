/*
 * Runs EditTextDialog under Robolectric and checks three things: the field opens with the initial
 * text passed to the constructor, confirm hands the edited text to the listener, and the dialog is
 * still showing afterwards.
 */
package com.solnevo.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnevo.base.databinding.DialogEditTextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditTextDialogTest {

    @Test
    public void confirmHandsOnTheTypedText() {
        EditTextDialog dialog = new EditTextDialog(RuntimeEnvironment.getApplication(), "Label name", "Label 1", "Enter a name", "OK", "Cancel");
        // A one-element array lets the lambda record the text, because a lambda may only capture
        // effectively final locals.
        String[] confirmed = {null};
        dialog.setOnConfirmOnclickListener(text -> confirmed[0] = text);
        // The helper comes from TextDialogTest in the same package; it shows the dialog and
        // returns its binding.
        DialogEditTextBinding binding = TextDialogTest.shownBinding(dialog);
        assertEquals("Label 1", binding.etText.getText().toString());

        binding.etText.setText("Shelf label");
        binding.tvConfirm.performClick();

        assertEquals("Shelf label", confirmed[0]);
        // onConfirm leaves closing to the listener
        assertTrue(dialog.isShowing());
    }
}

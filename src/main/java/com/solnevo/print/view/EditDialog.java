package com.solnevo.print.view;

import android.content.Context;

import com.solnevo.base.dialog.EditTextDialog;

/**
 * The print screens' text input dialog: the same as com.solnevo.base.dialog.EditTextDialog, under the name and
 * listener name the print screens use.
 */
public class EditDialog extends EditTextDialog {

    public EditDialog(Context context, String title, String text, String hint, String confirm, String cancel, int inputType) {
        super(context, title, text, hint, confirm, cancel, inputType);
    }

    public interface onConfirmOnclickListener extends OnConfirmOnclickListener {
    }
}

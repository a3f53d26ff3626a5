/*
 * Holds the warning text as an observable field, which starts empty, together with a public
 * reference to the dialog it was created for; setText replaces the text.
 */
package com.solnevo.printedit.model;

import androidx.databinding.ObservableField;

import com.solnevo.printedit.dialog.SaveWarningDialog;

public class SaveWarningModel {
    public SaveWarningModel(SaveWarningDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * text
     */
    public ObservableField<String> text = new ObservableField<>("");
    public SaveWarningDialog dialog;

    public void setText(String s) {
        text.set(s);
    }

}

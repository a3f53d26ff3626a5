/*
 * Holds the dialog's texts and input type as observable values, so each setter updates the bound
 * views without a manual rebind. Each setter only forwards to its field's set.
 */
package com.solnevo.base.model;

import android.text.InputType;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.base.dialog.EditTextDialog;

/**
 * The values dialog_edit_text binds. {@link #text} is bound both ways, so it holds what the user
 * typed; the buttons reach the dialog through {@link #dialog}.
 */
public class EditTextDialogModel {
    public EditTextDialog dialog;
    /**
     * String fields start as empty strings, not null, so bound views show nothing until a setter
     * runs.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("");
    public ObservableField<String> confirm = new ObservableField<>("");
    public ObservableField<String> cancel = new ObservableField<>("");
    /**
     * Defaults to plain text input. Other InputType values, for example TYPE_CLASS_NUMBER, can be
     * set through setInputType.
     */
    public ObservableInt inputType = new ObservableInt(InputType.TYPE_CLASS_TEXT);

    public EditTextDialogModel(EditTextDialog dialog) {
        this.dialog = dialog;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setText(String text) {
        this.text.set(text);
    }

    public void setHint(String hint) {
        this.hint.set(hint);
    }

    public void setConfirm(String confirm) {
        this.confirm.set(confirm);
    }

    public void setCancel(String cancel) {
        this.cancel.set(cancel);
    }

    public void setInputType(int inputType) {
        this.inputType.set(inputType);
    }
}

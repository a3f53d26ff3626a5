package com.solnevo.base.model;

import androidx.databinding.ObservableField;

import com.solnevo.base.dialog.TextDialog;

/**
 * The values dialog_text binds; its buttons reach the dialog through {@link #dialog}. An empty
 * title hides the title bar.
 */
public class TextDialogModel {
    public TextDialog dialog;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> confirm = new ObservableField<>("");
    public ObservableField<String> cancel = new ObservableField<>("");
    /** 1 for the dialog made without a title. */
    public int type;

    public TextDialogModel(TextDialog dialog) {
        this.dialog = dialog;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setText(String text) {
        this.text.set(text);
    }

    public void setConfirm(String confirm) {
        this.confirm.set(confirm);
    }

    public void setCancel(String cancel) {
        this.cancel.set(cancel);
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Forwards the update dialog's confirm and cancel clicks to the dialog it was built with.
 */
package com.solnevo.printedit.model;

import com.solnevo.printedit.dialog.UpdateDialog;

/**
 * Buttons of the update dialog.
 */
public class UpdataDialogModel {
    /**
     * A null dialog makes either click throw.
     */
    public UpdateDialog dialog;

    public UpdataDialogModel(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    public void onConfirm() {
        dialog.onConfirm();
    }

    public void onCancel() {
        dialog.onCancel();
    }
}

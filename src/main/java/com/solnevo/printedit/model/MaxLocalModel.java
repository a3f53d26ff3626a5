package com.solnevo.printedit.model;

import androidx.databinding.ObservableBoolean;

import com.solnevo.printedit.dialog.MaxLocalDialog;

/**
 * The "too many local templates" dialog's "don't remind" check.
 */
public class MaxLocalModel {
    public MaxLocalDialog dialog;
    public ObservableBoolean isCheck = new ObservableBoolean(false);

    public MaxLocalModel(MaxLocalDialog dialog) {
        this.dialog = dialog;
    }
}

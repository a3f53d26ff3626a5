package com.solnevo.printedit.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.solnevo.printedit.dialog.PrintLabelDialog;
import com.solnevo.printedit.model.data.PrintLabelData;

/**
 * The print-parameter dialog's copy of the settings being edited, and which extra rows it shows
 * (type 1: price and FJ flags, 3: sleep state).
 */
public class PrintLabelModel {
    public PrintLabelDialog dialog;
    public PrintLabelData data = new PrintLabelData();
    public ObservableBoolean isPrice = new ObservableBoolean(false);
    public ObservableBoolean isFJ = new ObservableBoolean(false);
    public ObservableInt type = new ObservableInt(0);

    public PrintLabelModel(PrintLabelDialog dialog) {
        this.dialog = dialog;
    }

    public void setData(PrintLabelData data) {
        this.data.setData(data);
    }
}

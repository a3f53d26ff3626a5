package com.solnevo.printedit.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.printedit.fragment.YunStyleFragment;

/**
 * State of the cloud template list: search text, sort key and direction, multi-select and the
 * bound print user's id (0 = not bound).
 */
public class YunStyleModel {
    private final YunStyleFragment context;
    public ObservableField<String> sel = new ObservableField<>("");
    public ObservableInt sort = new ObservableInt(0);
    public ObservableInt checkQty = new ObservableInt(0);
    public ObservableInt uid = new ObservableInt(0);
    public ObservableBoolean sortmethod = new ObservableBoolean(true);
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    public ObservableBoolean allCheck = new ObservableBoolean(false);

    public YunStyleModel(YunStyleFragment context) {
        this.context = context;
    }

    public YunStyleFragment getContext() {
        return context;
    }

    public void setUid(int uid) {
        this.uid.set(uid);
    }
}

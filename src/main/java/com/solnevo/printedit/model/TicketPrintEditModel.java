/*
 * Holds the observable values the editor's layout reads, with setters the activity calls to change
 * them; each set notifies bound views when the value differs.
 */
package com.solnevo.printedit.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.printedit.activity.TicketPrintEditActivity;

/**
 * State of the label editor shown by its layout: choice mode, toolbar page, data page, size text,
 * template name and scale lock.
 */
public class TicketPrintEditModel extends BaseActivityModel<TicketPrintEditActivity> {
    public ObservableInt isChoice = new ObservableInt(0);
    public ObservableInt printEditPage = new ObservableInt(0);
    /**
     * Nothing here keeps printEditPage between 0 and this maximum; the caller sets both.
     */
    public ObservableInt printEditMax = new ObservableInt(0);
    public ObservableInt dataSize = new ObservableInt(0);
    public ObservableInt page = new ObservableInt(0);
    public ObservableField<String> templatewh = new ObservableField<>("");
    public ObservableField<String> templateName = new ObservableField<>("");
    public ObservableBoolean isScaleLock = new ObservableBoolean(false);

    public TicketPrintEditModel(TicketPrintEditActivity activity) {
        super(activity);
    }

    /**
     * page and printEditPage are separate counters; this one is the data page, read back through
     * getMyPage.
     */
    public void setPage(int page) {
        this.page.set(page);
    }

    /**
     * Returns the plain int so callers need not unwrap the ObservableInt.
     */
    public int getMyPage() {
        return page.get();
    }

    public void setPrintEditMax(int printEditMax) {
        this.printEditMax.set(printEditMax);
    }

    public void setPrintEditPage(int printEditPage) {
        this.printEditPage.set(printEditPage);
    }

    /**
     * Setting the same value again sends no change notice.
     */
    public void setIsScaleLock(boolean isScaleLock) {
        this.isScaleLock.set(isScaleLock);
    }

    public void setIsChoice(int isChoice) {
        this.isChoice.set(isChoice);
    }
}

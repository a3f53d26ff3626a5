/*
 * Keeps one lazily created instance that opens the LitePal database and can delete all stored
 * print log rows.
 */
package com.solnevo.printedit.db;

import com.solnevo.print.bean.PrintLogBean;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

/**
 * Single shared instance over the PrintLogBean rows stored through LitePal.
 */
public class SavePrintLogOperate {
    private static SavePrintLogOperate mPrintLogOperate;

    private SavePrintLogOperate() {
        Connector.getDatabase();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static SavePrintLogOperate getInstance() {
        if (mPrintLogOperate == null) {
            mPrintLogOperate = new SavePrintLogOperate();
        }
        return mPrintLogOperate;
    }

    /**
     * Deletes every print log row.
     */
    public void clearPrintLog() {
        // Loads every row with a positive id, then deletes the rows one call at a time.
        for (PrintLogBean bean : LitePal.where("id > 0").find(PrintLogBean.class)) {
            LitePal.delete(PrintLogBean.class, bean.getId());
        }
    }
}

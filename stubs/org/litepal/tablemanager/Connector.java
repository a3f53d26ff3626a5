// Replaces org.litepal.tablemanager.Connector (LitePal ORM): opens LitePal's database.
package org.litepal.tablemanager;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class Connector {

    public static SQLiteDatabase getDatabase() {
        return LitePal.getDatabase();
    }
}

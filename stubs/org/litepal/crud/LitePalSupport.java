// Replaces org.litepal.crud.LitePalSupport (LitePal ORM): the base of stored beans; save() writes a row.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /**
     * Inserts the bean. A bean whose id field is above 0 replaces the row with that id (so it keeps its id);
     * otherwise the new row's id is written into the id field. Returns false when the write fails.
     */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : LitePal.columns(getClass())) {
                if (LitePal.isId(f)) idField = f;
                else LitePal.put(values, f, f.get(this));
            }
            long id = idField == null ? 0 : ((Number) idField.get(this)).longValue();
            if (id > 0) values.put("id", id);
            long row = LitePal.table(getClass()).insertWithOnConflict(getClass().getSimpleName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (row == -1) return false;
            if (idField != null && id <= 0) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(this, (int) row);
                else idField.set(this, row);
            }
            return true;
        } catch (RuntimeException | IllegalAccessException e) {
            return false;
        }
    }
}

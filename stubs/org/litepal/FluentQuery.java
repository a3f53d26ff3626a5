// Replaces org.litepal.FluentQuery (LitePal ORM): the where/order/limit chain that ends in find.
package org.litepal;

import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;
    private String order;
    private String limit;

    FluentQuery(String[] conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /** The ORDER BY text, e.g. "id desc"; an empty one sorts nothing. */
    public FluentQuery order(String column) {
        order = column == null || column.trim().isEmpty() ? null : column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        try (Cursor cursor = LitePal.table(modelClass).query(modelClass.getSimpleName(), null, where, args, null, null, order, limit)) {
            return LitePal.read(modelClass, cursor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

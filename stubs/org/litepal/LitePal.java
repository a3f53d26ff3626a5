// Replaces org.litepal.LitePal (LitePal ORM): a small ORM over android.database.sqlite for LitePalSupport beans.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One database file, litepal.db, in the app's database folder. Each bean class is a table named by its simple
 * name, made on first use from its (and its superclasses') fields of plain types; the field "id" is the
 * primary key. Conditions and orders are the callers' SQL with their values as parameters.
 */
public class LitePal {
    /**
     * The name is fixed here. The library takes the database name, version and mapped classes from
     * assets/litepal.xml and upgrades tables when the version rises, while this stub only creates
     * missing tables and never alters one that exists.
     */
    public static final String DATABASE_NAME = "litepal.db";
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> madeTables = new HashSet<>();

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (database != null) database.close();
        database = null;
        madeTables.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            madeTables.clear();
        }
        return database;
    }

    /** conditions[0] is the WHERE clause, the rest its ? values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = where("id = ?", String.valueOf(id)).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return table(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** The database with the class's table made. */
    public static synchronized SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        if (madeTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                if (!isId(f)) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /** Fields stored as columns: not static or transient, of a plain type, up to LitePalSupport. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /**
     * Only a field named id, in any case, is taken as the key here. The library also treats a
     * field named _id as the id column.
     */
    public static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id");
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == java.util.Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        return null;
    }

    public static void put(ContentValues values, Field f, Object v) {
        String name = f.getName();
        if (v == null) values.putNull(name);
        else if (v instanceof Boolean) values.put(name, (Boolean) v ? 1 : 0);
        else if (v instanceof java.util.Date) values.put(name, ((java.util.Date) v).getTime());
        else if (v instanceof Character) values.put(name, v.toString());
        else if (v instanceof Double || v instanceof Float) values.put(name, ((Number) v).doubleValue());
        else if (v instanceof Number) values.put(name, ((Number) v).longValue());
        else values.put(name, v.toString());
    }

    static <T> List<T> read(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        List<Field> fields = columns(modelClass);
        List<T> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            T bean = newInstance(modelClass);
            for (Field f : fields) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0 || cursor.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) f.set(bean, cursor.getInt(i));
                else if (t == long.class || t == Long.class) f.set(bean, cursor.getLong(i));
                else if (t == short.class || t == Short.class) f.set(bean, cursor.getShort(i));
                else if (t == byte.class || t == Byte.class) f.set(bean, (byte) cursor.getInt(i));
                else if (t == boolean.class || t == Boolean.class) f.set(bean, cursor.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(bean, cursor.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(bean, cursor.getDouble(i));
                else if (t == java.util.Date.class) f.set(bean, new java.util.Date(cursor.getLong(i)));
                else if (t == char.class || t == Character.class) f.set(bean, cursor.getString(i).charAt(0));
                else f.set(bean, cursor.getString(i));
            }
            list.add(bean);
        }
        return list;
    }

    /** Through the no-argument constructor, else the shortest one with zero/false/null arguments. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (best == null || c.getParameterCount() < best.getParameterCount()) best = c;
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i].isPrimitive()) args[i] = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(types[i], 1), 0);
        }
        best.setAccessible(true);
        return modelClass.cast(best.newInstance(args));
    }
}

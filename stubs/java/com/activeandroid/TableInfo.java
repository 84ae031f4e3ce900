// Part of the ActiveAndroid stand-in (ActiveAndroid is not served): a model class's table, its
// columns, and the conversion of field values to and from SQLite.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TableInfo {

    private final Class<? extends Model> type;
    private final String tableName;
    private final String idName;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> columns = new ArrayList<>();

    TableInfo(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        if (table == null) {
            throw new IllegalArgumentException(type.getName() + " has no @Table");
        }
        this.type = type;
        this.tableName = table.name();
        this.idName = table.id();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    field.setAccessible(true);
                    fields.add(field);
                    columns.add(column.name().isEmpty() ? field.getName() : column.name());
                }
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    public String getIdName() {
        return idName;
    }

    void createIn(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(tableName))
                .append(" (").append(quote(idName)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 0; i < fields.size(); i++) {
            Column column = fields.get(i).getAnnotation(Column.class);
            // Column.length is ignored here, while ActiveAndroid appends it to the type as (n)
            // when it is above -1.
            sql.append(", ").append(quote(columns.get(i))).append(' ').append(sqlType(fields.get(i).getType()));
            if (column.unique()) sql.append(" UNIQUE");
            if (column.notNull()) sql.append(" NOT NULL");
        }
        db.execSQL(sql.append(')').toString());

        // Columns added to a model after its table was made.
        Set<String> existing = new HashSet<>();
        // ActiveAndroid adds no columns on its own; it changes an existing table only through
        // migration scripts run when the database version rises.
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(tableName) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex));
            }
        }
        for (int i = 0; i < fields.size(); i++) {
            if (!existing.contains(columns.get(i))) {
                db.execSQL("ALTER TABLE " + quote(tableName) + " ADD COLUMN " + quote(columns.get(i)) + " "
                        + sqlType(fields.get(i).getType()));
            }
        }
    }

    ContentValues toContentValues(Model model) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < fields.size(); i++) {
            Object value;
            try {
                value = toSqlValue(fields.get(i).get(model));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String column = quote(columns.get(i));
            if (value == null) values.putNull(column);
            else if (value instanceof String) values.put(column, (String) value);
            else if (value instanceof Long) values.put(column, (Long) value);
            else if (value instanceof Integer) values.put(column, (Integer) value);
            else if (value instanceof Short) values.put(column, (Short) value);
            else if (value instanceof Byte) values.put(column, (Byte) value);
            else if (value instanceof Double) values.put(column, (Double) value);
            else if (value instanceof Float) values.put(column, (Float) value);
            else if (value instanceof byte[]) values.put(column, (byte[]) value);
            else values.put(column, value.toString());
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> T fromCursor(Cursor cursor) {
        try {
            // A new instance is built for every row. ActiveAndroid reuses a model already in its
            // cache for that id, so here two loads of one row give two separate objects.
            Constructor<? extends Model> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = (T) constructor.newInstance();
            int idIndex = cursor.getColumnIndex(idName);
            if (idIndex >= 0 && !cursor.isNull(idIndex)) {
                model.setId(cursor.getLong(idIndex));
            }
            for (int i = 0; i < fields.size(); i++) {
                int index = cursor.getColumnIndex(columns.get(i));
                if (index < 0) continue;
                Field field = fields.get(i);
                Class<?> t = field.getType();
                if (cursor.isNull(index)) {
                    if (!t.isPrimitive()) field.set(model, null);
                    continue;
                }
                field.set(model, readValue(cursor, index, t));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(Cursor cursor, int index, Class<?> t) {
        if (t == String.class) return cursor.getString(index);
        if (t == int.class || t == Integer.class) return cursor.getInt(index);
        if (t == long.class || t == Long.class) return cursor.getLong(index);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(index) != 0;
        if (t == double.class || t == Double.class) return cursor.getDouble(index);
        if (t == float.class || t == Float.class) return cursor.getFloat(index);
        if (t == short.class || t == Short.class) return cursor.getShort(index);
        if (t == byte.class || t == Byte.class) return (byte) cursor.getInt(index);
        if (t == Date.class) return new Date(cursor.getLong(index));
        if (t == byte[].class) return cursor.getBlob(index);
        if (t.isEnum()) return Enum.valueOf((Class<? extends Enum>) t, cursor.getString(index));
        if (Model.class.isAssignableFrom(t)) return Model.load((Class<? extends Model>) t, cursor.getLong(index));
        throw new IllegalArgumentException("Unsupported column type " + t.getName());
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t.isEnum()) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return "INTEGER";
    }

    /** A value as SQLite stores it: booleans as 1/0, dates as milliseconds, models as their id. */
    public static Object toSqlValue(Object value) {
        if (value instanceof Boolean) return ((Boolean) value) ? 1L : 0L;
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Model) return ((Model) value).getId();
        if (value instanceof Character) return value.toString();
        return value;
    }

    public static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}

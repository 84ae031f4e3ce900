// Stand-in for ActiveAndroid's query body (ActiveAndroid is not served): FROM, WHERE with bound
// arguments, ORDER BY, LIMIT and OFFSET of a Select or Delete, and running it.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class From {

    private final Class<? extends Model> type;
    private final String head;
    private final boolean isSelect;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> arguments = new ArrayList<>();
    private String groupBy;
    private String orderBy;
    private String limit;
    private String offset;

    From(Class<? extends Model> type, String head, boolean isSelect) {
        this.type = type;
        this.head = head;
        this.isSelect = isSelect;
    }

    public From where(String clause) {
        return where(clause, new Object[0]);
    }

    /** Clauses of several where/and calls are joined with AND. */
    public From where(String clause, Object... args) {
        return join(" AND ", clause, args);
    }

    public From and(String clause, Object... args) {
        return join(" AND ", clause, args);
    }

    public From or(String clause, Object... args) {
        return join(" OR ", clause, args);
    }

    private From join(String operator, String clause, Object[] args) {
        if (where.length() > 0) {
            where.append(operator);
        }
        where.append('(').append(clause).append(')');
        if (args != null) {
            Collections.addAll(arguments, args);
        }
        return this;
    }

    public From groupBy(String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        return limit(String.valueOf(limit));
    }

    public From limit(String limit) {
        this.limit = limit;
        return this;
    }

    public From offset(int offset) {
        return offset(String.valueOf(offset));
    }

    public From offset(String offset) {
        this.offset = offset;
        return this;
    }

    public String toSql() {
        return sql(head);
    }

    private String sql(String start) {
        StringBuilder sql = new StringBuilder(start).append(" FROM ")
                .append(TableInfo.quote(ActiveAndroid.getTableInfo(type).getTableName()));
        if (where.length() > 0) sql.append(" WHERE ").append(where);
        if (groupBy != null) sql.append(" GROUP BY ").append(groupBy);
        if (orderBy != null) sql.append(" ORDER BY ").append(orderBy);
        if (limit != null) sql.append(" LIMIT ").append(limit);
        if (offset != null) sql.append(" OFFSET ").append(offset);
        return sql.toString();
    }

    public String[] getArguments() {
        String[] strings = new String[arguments.size()];
        for (int i = 0; i < strings.length; i++) {
            Object value = TableInfo.toSqlValue(arguments.get(i));
            strings[i] = value == null ? null : value.toString();
        }
        return strings;
    }

    /** The rows of a Select as models; a Delete is run and gives an empty list. */
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        List<T> models = new ArrayList<>();
        // ActiveAndroid's execute returns null for a query that is not a Select, not an empty
        // list.
        if (!isSelect) {
            Object[] args = new Object[arguments.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = TableInfo.toSqlValue(arguments.get(i));
            }
            db.execSQL(toSql(), args);
            return models;
        }
        TableInfo info = ActiveAndroid.getTableInfo(type);
        try (Cursor cursor = db.rawQuery(toSql(), getArguments())) {
            while (cursor.moveToNext()) {
                models.add(info.<T>fromCursor(cursor));
            }
        }
        return models;
    }

    public <T extends Model> T executeSingle() {
        if (isSelect) {
            limit(1);
        }
        List<T> models = execute();
        return models.isEmpty() ? null : models.get(0);
    }

    public int count() {
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql("SELECT COUNT(*)"), getArguments())) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public boolean exists() {
        String sql = "SELECT EXISTS(" + sql("SELECT 1") + ")";
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, getArguments())) {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }
}

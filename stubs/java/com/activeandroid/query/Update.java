// Stand-in for ActiveAndroid's UPDATE builder (ActiveAndroid is not served): set(..).where(..)
// with bound arguments, then execute().
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs an UPDATE; in ActiveAndroid set(..) returns a separate Set builder holding where(..) and
 * execute(), but here all three sit on Update.
 */
public final class Update {

    private final Class<? extends Model> type;
    private String set;
    private String where;
    private final List<Object> arguments = new ArrayList<>();

    public Update(Class<? extends Model> table) {
        this.type = table;
    }

    public Update set(String set, Object... args) {
        this.set = set;
        Collections.addAll(arguments, args);
        return this;
    }

    public Update where(String where, Object... args) {
        this.where = where;
        Collections.addAll(arguments, args);
        return this;
    }

    public void execute() {
        String sql = "UPDATE " + TableInfo.quote(ActiveAndroid.getTableInfo(type).getTableName()) + " SET " + set
                + (where != null ? " WHERE " + where : "");
        Object[] args = new Object[arguments.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = TableInfo.toSqlValue(arguments.get(i));
        }
        ActiveAndroid.getDatabase().execSQL(sql, args);
    }
}

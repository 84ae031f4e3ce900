// Stand-in for ActiveAndroid's SELECT builder (ActiveAndroid is not served).
package com.activeandroid.query;

import android.text.TextUtils;

import com.activeandroid.Model;

public final class Select {

    private final String[] columns;

    public Select() {
        this.columns = null;
    }

    public Select(String... columns) {
        this.columns = columns;
    }

    public From from(Class<? extends Model> table) {
        String what = columns == null || columns.length == 0 ? "*" : TextUtils.join(", ", columns);
        return new From(table, "SELECT " + what, true);
    }
}

// Stand-in for ActiveAndroid's DELETE builder (ActiveAndroid is not served).
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, "DELETE", false);
    }
}

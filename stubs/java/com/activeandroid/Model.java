// Stand-in for ActiveAndroid's Model base class (ActiveAndroid is not served): a row of the table
// named by the subclass's @Table, saved by id (insert when new, update otherwise).
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

public abstract class Model {

    private Long mId;

    public final Long getId() {
        return mId;
    }

    final void setId(Long id) {
        mId = id;
    }

    public final Long save() {
        TableInfo info = ActiveAndroid.getTableInfo(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        android.content.ContentValues values = info.toContentValues(this);
        // ActiveAndroid only updates when an id is set. Here an update that matches no row becomes
        // an insert that keeps that id.
        if (mId != null) {
            int updated = db.update(TableInfo.quote(info.getTableName()), values,
                    TableInfo.quote(info.getIdName()) + " = ?", new String[]{mId.toString()});
            if (updated > 0) {
                return mId;
            }
            values.put(TableInfo.quote(info.getIdName()), mId);
        }
        mId = db.insertOrThrow(TableInfo.quote(info.getTableName()), null, values);
        return mId;
    }

    public final void delete() {
        if (mId != null) {
            delete(getClass(), mId);
        }
    }

    public static <T extends Model> T load(Class<T> type, long id) {
        String idName = ActiveAndroid.getTableInfo(type).getIdName();
        return new Select().from(type).where(TableInfo.quote(idName) + " = ?", id).executeSingle();
    }

    public static <T extends Model> void delete(Class<T> type, long id) {
        String idName = ActiveAndroid.getTableInfo(type).getIdName();
        new Delete().from(type).where(TableInfo.quote(idName) + " = ?", id).execute();
    }
}

// Stand-in for the ActiveAndroid ORM (not served): a small replacement over Android's SQLite. The
// database is named by the manifest meta-data AA_DB_NAME (default "Application.db"); a model's
// table is made from its @Table/@Column fields when the model is first used.
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

public final class ActiveAndroid {

    private static final String DEFAULT_DB_NAME = "Application.db";

    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, TableInfo> tables = new HashMap<>();

    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        initialize(context, false);
    }

    public static synchronized void initialize(Context context, boolean loggingEnabled) {
        dispose();
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The loggingEnabled flag is ignored, and the version is fixed at 1 with empty create and
        // upgrade hooks. ActiveAndroid turns its logging on from that flag and creates every model
        // table when the database is created.
        helper = new SQLiteOpenHelper(appContext, databaseName(appContext), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized void dispose() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        tables.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    /** The table of a model class, made in the database on first use. */
    public static synchronized TableInfo getTableInfo(Class<? extends Model> type) {
        TableInfo info = tables.get(type);
        if (info == null) {
            info = new TableInfo(type);
            info.createIn(getDatabase());
            tables.put(type, info);
        }
        return info;
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    private static String databaseName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("AA_DB_NAME") != null) {
                return info.metaData.getString("AA_DB_NAME");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DEFAULT_DB_NAME;
    }
}

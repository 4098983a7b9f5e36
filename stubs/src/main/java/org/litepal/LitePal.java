// Stand-in for LitePal (not served): opens the one SQLite database that holds every model table.
package org.litepal;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {

    private static SQLiteOpenHelper sHelper;

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            // Tables are made by DataSupport when a model class is first used.
            sHelper = new SQLiteOpenHelper(LitePalApplication.getContext(), "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }
}

package app.cache.dao;

import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the prepared query to a LocalCategoryPreference. Both branches are identical,
 * so mode 0, which queryCategoryPreferences passes, and any other mode return the same list.
 */
public final class CategoryPreferenceQueryCallable implements Callable {
    public final int mode;
    public final CategoryPreferenceDao dao;
    public final K3.z_2 query;

    public CategoryPreferenceQueryCallable(CategoryPreferenceDao dao, K3.z_2 query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                K3.z_2 query = this.query;
                Cursor cursor = Y3.a_2.Y(database, query, false);
                ArrayList list;
                try {
                    // Column indexes are looked up by name once per call, before iterating rows.
                    int columnIndexOrThrow = T5.J_2.w(cursor, "credentialId");
                    int columnIndexOrThrow2 = T5.J_2.w(cursor, "xtreamId");
                    int columnIndexOrThrow3 = T5.J_2.w(cursor, "categoryType");
                    int columnIndexOrThrow4 = T5.J_2.w(cursor, "customName");
                    int columnIndexOrThrow5 = T5.J_2.w(cursor, "isVisible");
                    int columnIndexOrThrow6 = T5.J_2.w(cursor, "sortOrder");
                    int columnIndexOrThrow7 = T5.J_2.w(cursor, "contentSortMode");
                    int columnIndexOrThrow8 = T5.J_2.w(cursor, "lastSynced");
                    // The list is pre-sized to the row count. An empty result gives an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.getString(columnIndexOrThrow3);
                        // customName is the only column checked for NULL before it is read.
                        String string4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        // Any non-zero integer counts as visible, not just 1.
                        boolean visible = cursor.getInt(columnIndexOrThrow5) != 0;
                        int sortOrder = cursor.getInt(columnIndexOrThrow6);
                        String contentSortMode = cursor.getString(columnIndexOrThrow7);
                        long lastSynced = cursor.getLong(columnIndexOrThrow8);
                        // The constructor order differs from the column order: sortOrder and
                        // lastSynced come first and visible comes last. Keep this in mind when
                        // adding columns.
                        list.add(new LocalCategoryPreference(sortOrder, lastSynced, string, string2, string3, string4, contentSortMode, visible));
                    }
                } finally {
                    // The finally closes the cursor and calls f() on the query even when mapping a
                    // row throws.
                    cursor.close();
                    query.f();
                }
                return list;
            }
            // This branch mirrors case 0 line for line.
            default: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                K3.z_2 query = this.query;
                Cursor cursor2 = Y3.a_2.Y(database, query, false);
                ArrayList list2;
                try {
                    int columnIndexOrThrow9 = T5.J_2.w(cursor2, "credentialId");
                    int columnIndexOrThrow10 = T5.J_2.w(cursor2, "xtreamId");
                    int columnIndexOrThrow11 = T5.J_2.w(cursor2, "categoryType");
                    int columnIndexOrThrow12 = T5.J_2.w(cursor2, "customName");
                    int columnIndexOrThrow13 = T5.J_2.w(cursor2, "isVisible");
                    int columnIndexOrThrow14 = T5.J_2.w(cursor2, "sortOrder");
                    int columnIndexOrThrow15 = T5.J_2.w(cursor2, "contentSortMode");
                    int columnIndexOrThrow16 = T5.J_2.w(cursor2, "lastSynced");
                    list2 = new ArrayList<>(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String string5 = cursor2.getString(columnIndexOrThrow9);
                        String string6 = cursor2.getString(columnIndexOrThrow10);
                        String string7 = cursor2.getString(columnIndexOrThrow11);
                        String string8 = cursor2.isNull(columnIndexOrThrow12) ? null : cursor2.getString(columnIndexOrThrow12);
                        boolean visible2 = cursor2.getInt(columnIndexOrThrow13) != 0;
                        int sortOrder2 = cursor2.getInt(columnIndexOrThrow14);
                        String contentSortMode2 = cursor2.getString(columnIndexOrThrow15);
                        long lastSynced2 = cursor2.getLong(columnIndexOrThrow16);
                        list2.add(new LocalCategoryPreference(sortOrder2, lastSynced2, string5, string6, string7, string8, contentSortMode2, visible2));
                    }
                } finally {
                    cursor2.close();
                    query.f();
                }
                return list2;
            }
        }
    }
}

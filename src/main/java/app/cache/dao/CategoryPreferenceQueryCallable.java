/*
 * Runs a prepared RoomSQLiteQuery on the DAO's database, turns every returned row into a
 * LocalCategoryPreference and returns the collected list as the call result. Column positions are
 * looked up by name once, before the loop, and then each row is read through the cursor. The
 * cursor is closed and the query released whether reading succeeds or throws. The mode field
 * chooses a branch, but mode 0 and every other mode run the same steps on the same eight columns.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CategoryPreferenceQueryCallable implements Callable {
    /**
     * Set by the creator; CategoryPreferenceDao passes 0.
     */
    public final int mode;
    public final CategoryPreferenceDao dao;
    public final RoomSQLiteQuery query;

    public CategoryPreferenceQueryCallable(CategoryPreferenceDao dao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // false skips copying the cursor into memory first, and null means this read has
                // no cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList list;
                try {
                    // getColumnIndexOrThrow throws if the result lacks the named column, so a
                    // query that selects fewer than these eight columns cannot be read here.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "contentSortMode");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "lastSynced");
                    // The list is presized to the row count; a query that matches no rows yields
                    // an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.getString(columnIndexOrThrow3);
                        // Only customName is null-checked before reading; the other text columns
                        // are read directly.
                        String string4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        // Any nonzero stored integer counts as visible, so 1 or 2 gives true and 0
                        // gives false.
                        boolean visible = cursor.getInt(columnIndexOrThrow5) != 0;
                        int sortOrder = cursor.getInt(columnIndexOrThrow6);
                        String contentSortMode = cursor.getString(columnIndexOrThrow7);
                        long lastSynced = cursor.getLong(columnIndexOrThrow8);
                        // The constructor takes sortOrder and lastSynced first and the visibility
                        // flag last, an order unlike the column lookups above, so the arguments
                        // must not be rearranged to follow column order.
                        list.add(new LocalCategoryPreference(sortOrder, lastSynced, string, string2, string3, string4, contentSortMode, visible));
                    }
                } finally {
                    // release puts the query back into RoomSQLiteQuery's pool, so the query must
                    // not be used after call() returns.
                    cursor.close();
                    query.release();
                }
                return list;
            }
            // Reached for any mode other than 0, it repeats the mode-0 read with the same column
            // names and the same mapping.
            default: {
                PlaylistCacheDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor2 = DBUtil.query(database, query, false, null);
                ArrayList list2;
                try {
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor2, "credentialId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor2, "xtreamId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor2, "categoryType");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor2, "customName");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor2, "isVisible");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor2, "sortOrder");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor2, "contentSortMode");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor2, "lastSynced");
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
                    query.release();
                }
                return list2;
            }
        }
    }
}

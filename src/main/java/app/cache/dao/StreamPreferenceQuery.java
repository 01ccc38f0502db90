/*
 * Turns the rows of the query in roomSql into LocalStreamPreference objects read from the owner's
 * database. call picks its mode by kind: 0 collects every row into a list, and any other value
 * reads only the first row and returns it or null. Both modes look up the twelve column indexes
 * once, read each row the same way, and close the cursor and release roomSql in a finally block,
 * so an instance's query serves one call only.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StreamPreferenceQuery implements Callable {
    public final int kind;
    public final StreamPreferenceDao owner;
    public final RoomSQLiteQuery roomSql;

    public StreamPreferenceQuery(StreamPreferenceDao owner, RoomSQLiteQuery roomSql, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.roomSql = roomSql;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                PlaylistCacheDatabase_Impl database = this.owner.database;
                RoomSQLiteQuery query = this.roomSql;
                // false means the cursor is not copied into memory before it is returned.
                Cursor cursor = DBUtil.query(database, query, false, null);

                ArrayList list;
                try {
                    // Indexes are resolved by name once before the loop; getColumnIndexOrThrow
                    // throws IllegalArgumentException if the result lacks a column, for example a
                    // query that selects fewer than these twelve.
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                    int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                    int customIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIcon");
                    int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                    int syncNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncName");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                    int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                    int streamNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamNum");
                    int lastSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSynced");
                    // The list is sized to the row count up front; with no rows it stays empty and
                    // is still returned rather than null.
                    list = new ArrayList(cursor.getCount());

                    // A fresh cursor sits before the first row, so moveToNext visits every row and
                    // returns false after the last.
                    while (cursor.moveToNext()) {
                        // credentialId, streamId and streamType are read without an isNull check,
                        // so a NULL in them comes back as whatever getString or getInt gives for
                        // NULL.
                        String credentialId = cursor.getString(credentialIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        String streamType = cursor.getString(streamTypeIndex);
                        String customName;
                        // Nullable columns are tested with isNull first so an SQL NULL maps to
                        // null rather than to a value read from an empty cell.
                        if (cursor.isNull(customNameIndex)) {
                            customName = null;
                        } else {
                            customName = cursor.getString(customNameIndex);
                        }

                        String customIcon;
                        // customIcon, userCategoryId and coverUrl use the same isNull guard as
                        // customName.
                        if (cursor.isNull(customIconIndex)) {
                            customIcon = null;
                        } else {
                            customIcon = cursor.getString(customIconIndex);
                        }

                        boolean isVisible;
                        // Booleans are stored as integers: 0 maps to false and any other value,
                        // such as 1, to true.
                        if (cursor.getInt(isVisibleIndex) != 0) {
                            isVisible = true;
                        } else {
                            isVisible = false;
                        }

                        boolean syncName;
                        // syncName follows the same rule, so a stored 2 also reads as true.
                        if (cursor.getInt(syncNameIndex) != 0) {
                            syncName = true;
                        } else {
                            syncName = false;
                        }

                        Integer sortOrder;
                        // sortOrder is an Integer so NULL can stay null; calling getInt alone
                        // would return a number for NULL on Android cursors.
                        if (cursor.isNull(sortOrderIndex)) {
                            sortOrder = null;
                        } else {
                            sortOrder = cursor.getInt(sortOrderIndex);
                        }

                        String userCategoryId;
                        if (cursor.isNull(userCategoryIdIndex)) {
                            userCategoryId = null;
                        } else {
                            userCategoryId = cursor.getString(userCategoryIdIndex);
                        }

                        String coverUrl;
                        if (cursor.isNull(coverUrlIndex)) {
                            coverUrl = null;
                        } else {
                            coverUrl = cursor.getString(coverUrlIndex);
                        }

                        Integer streamNum;
                        // streamNum, like sortOrder, stays null when the column is NULL instead of
                        // taking a number from getInt.
                        if (cursor.isNull(streamNumIndex)) {
                            streamNum = null;
                        } else {
                            streamNum = cursor.getInt(streamNumIndex);
                        }

                        // lastSynced is read as a long with no NULL check.
                        long lastSynced = cursor.getLong(lastSyncedIndex);
                        // Arguments follow the column order of the index lookups above, ending
                        // with lastSynced.
                        list.add(new LocalStreamPreference(credentialId, streamId, streamType, customName, customIcon, isVisible, syncName, sortOrder, userCategoryId, coverUrl, streamNum, lastSynced));
                    }
                } finally {
                    // The cursor is closed before query.release(). Both run even when reading a row
                    // throws.
                    cursor.close();
                    // Releasing returns roomSql to Room's shared query pool, so the query object
                    // must not be read or bound again after this.
                    query.release();
                }

                // Reached only if the loop finished; a read error leaves call through the
                // exception after the finally block.
                return list;
            }
            default: {
                PlaylistCacheDatabase_Impl database = this.owner.database;
                RoomSQLiteQuery query = this.roomSql;
                // Same cursor setup as kind 0, but only one row is consumed.
                Cursor cursor = DBUtil.query(database, query, false, null);

                Object preference;
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                    int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                    int customIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIcon");
                    int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                    int syncNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncName");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                    int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                    int streamNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamNum");
                    int lastSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSynced");
                    // moveToFirst is false on an empty result, which yields null; any rows after
                    // the first are never read.
                    if (cursor.moveToFirst()) {
                        String credentialId = cursor.getString(credentialIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        String streamType = cursor.getString(streamTypeIndex);
                        String customName;
                        if (cursor.isNull(customNameIndex)) {
                            customName = null;
                        } else {
                            customName = cursor.getString(customNameIndex);
                        }

                        String customIcon;
                        if (cursor.isNull(customIconIndex)) {
                            customIcon = null;
                        } else {
                            customIcon = cursor.getString(customIconIndex);
                        }

                        boolean isVisible;
                        if (cursor.getInt(isVisibleIndex) != 0) {
                            isVisible = true;
                        } else {
                            isVisible = false;
                        }

                        boolean syncName;
                        if (cursor.getInt(syncNameIndex) != 0) {
                            syncName = true;
                        } else {
                            syncName = false;
                        }

                        Integer sortOrder;
                        if (cursor.isNull(sortOrderIndex)) {
                            sortOrder = null;
                        } else {
                            sortOrder = cursor.getInt(sortOrderIndex);
                        }

                        String userCategoryId;
                        if (cursor.isNull(userCategoryIdIndex)) {
                            userCategoryId = null;
                        } else {
                            userCategoryId = cursor.getString(userCategoryIdIndex);
                        }

                        String coverUrl;
                        if (cursor.isNull(coverUrlIndex)) {
                            coverUrl = null;
                        } else {
                            coverUrl = cursor.getString(coverUrlIndex);
                        }

                        Integer streamNum;
                        if (cursor.isNull(streamNumIndex)) {
                            streamNum = null;
                        } else {
                            streamNum = cursor.getInt(streamNumIndex);
                        }

                        // Built from the same column reads as in kind 0, with lastSynced read
                        // inline.
                        preference = new LocalStreamPreference(credentialId, streamId, streamType, customName, customIcon, isVisible, syncName, sortOrder, userCategoryId, coverUrl, streamNum, cursor.getLong(lastSyncedIndex));
                    } else {
                        preference = null;
                    }
                } finally {
                    // The cursor is closed before query.release(). Both run whether or not a row was
                    // found or reading it threw.
                    cursor.close();
                    // As in kind 0, roomSql goes back to Room's query pool here.
                    query.release();
                }

                // Either the first matching preference or null when the query matched nothing.
                return preference;
            }
        }
    }
}

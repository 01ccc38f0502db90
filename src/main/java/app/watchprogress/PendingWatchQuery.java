/*
 * Callable handed to Room that runs one RoomSQLiteQuery against the owner's
 * PlaylistCacheDatabase_Impl and maps the cursor by queryKind. Kind 0 reads columns by name, kind
 * 1 reads the first column of the first row, and any other kind reads columns by position. Each
 * branch closes the cursor and releases the query in finally, so the pooled query is returned even
 * when mapping throws, and the statement must not be used again after call.
 */
package app.watchprogress;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a pending-watch-delete query on the playlist cache database;
 * [queryKind] selects how the cursor is mapped: 0 to a list of
 * [PendingWatchDelete], 1 to a single boolean, anything else to a
 * list of [PendingDeleteKey].
 */
public final class PendingWatchQuery implements Callable {

    public final int queryKind;

    public final PendingWatchDaoImpl owner;

    public final RoomSQLiteQuery statement;

    public PendingWatchQuery(PendingWatchDaoImpl owner, RoomSQLiteQuery statement, int queryKind) {
        this.queryKind = queryKind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // owner.database is read when call runs, not when the callable is built, and it must hold
        // the PlaylistCacheDatabase_Impl.
        PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) owner.database;
        RoomSQLiteQuery roomSqlQuery = this.statement;
        switch (this.queryKind) {
        case 0:
            Cursor queryResult = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so kind 0 needs a query that also selects createdAt; the three-column query in
                // findPendingWatchDeletes uses kind 2 instead.
                int credentialIdColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "credentialId");
                int streamIdColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "streamId");
                int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "streamType");
                int createdAtColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "createdAt");

                // The list is sized from getCount. An empty result returns an empty list, not
                // null.
                java.util.ArrayList arrayList2 = new java.util.ArrayList<>(queryResult.getCount());

                while (queryResult.moveToNext()) {
                    // A SQL NULL in any of the three string columns reaches PendingWatchDelete's
                    // constructor, which throws on a null string.
                    String credentialId = queryResult.getString(credentialIdColumn);
                    String streamId = queryResult.getString(streamIdColumn);

                    String streamType = queryResult.getString(streamTypeColumn);
                    long createdAt = queryResult.getLong(createdAtColumn);

                    PendingWatchDelete pendingWatchDelete = new PendingWatchDelete(createdAt, credentialId, streamId, streamType);
                    arrayList2.add(pendingWatchDelete);
                }

                return arrayList2;
            } finally {
                queryResult.close();
                roomSqlQuery.release();
            }
        case 1:
            // Gives false when there is no row. Otherwise any non-zero integer in the first column
            // gives true; for example, 1 or 3 give true and 0 gives false.
            boolean z3 = false;
            Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
            try {
                boolean z2 = cursor.moveToFirst();
                if (z2) {
                    int result = cursor.getInt(0);
                    if (result != 0) {
                        z3 = true;
                    }

                }
                return z3;
            } finally {
                cursor.close();
                roomSqlQuery.release();
            }
        default:
            Cursor queryResult2 = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
            try {
                ArrayList list = new ArrayList(queryResult2.getCount());

                while (queryResult2.moveToNext()) {
                    // Columns are read by index 0, 1 and 2, so the SELECT must list credentialId,
                    // streamId and streamType in that order, as findPendingWatchDeletes does.
                    String credentialId2 = queryResult2.getString(0);
                    String streamId2 = queryResult2.getString(1);
                    String streamType2 = queryResult2.getString(2);

                    PendingDeleteKey pendingDeleteKey = new PendingDeleteKey(credentialId2, streamId2, streamType2);
                    list.add(pendingDeleteKey);
                }

                return list;
            } finally {
                queryResult2.close();
                roomSqlQuery.release();
            }
        }
    }
}

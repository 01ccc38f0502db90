/*
 * Runs one prepared Room query against the playlist cache database and turns its cursor into a
 * result, with the integer kind fixed at construction choosing the mapping. Kinds 0 to 6 map rows
 * of 19 named stream columns into CachedVodStream objects: kind 0 yields only the first row or
 * null, and the others yield a list of every row. Kinds 7 to 10, and any other value, read only
 * column 0 as an int, either as a list or as one value that defaults to 0. Every path closes its
 * cursor. Kinds 4 to 6 leave the statement unreleased after call(), and the other kinds release it
 * in call().
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A Callable whose call() picks one of several cursor mappings by kind. The dao supplies the
 * database and the statement supplies the SQL and its bound arguments.
 */
public final class StreamQueryTask implements Callable {
    /**
     * Selects the branch in call() and in finalize(). Values 1, 2 and 3 share one branch. Values 5
     * and 6 go through private helpers that behave like kind 4. Values 9 and 10 go through helpers
     * that match kinds 7 and 8. Any value above 10 or below 0 falls to the default int-list
     * branch.
     */
    public final int kind;
    /**
     * Only its database field is used, cast to PlaylistCacheDatabase_Impl on every run, so that
     * field must hold that concrete type or the cast throws ClassCastException.
     */
    public final VodStreamDao dao;
    /**
     * For most kinds call() releases this statement back to Room's pool, so it must not be bound
     * or run again afterwards. For kinds 4 to 6 it stays held across calls.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values unchanged. Nothing is queried until call() runs, and the kind is not
     * checked against the known range here.
     */
    public StreamQueryTask(VodStreamDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = query;
    }

    /**
     * Produces the same list as kind 4, one CachedVodStream per row in cursor order, and closes
     * only the cursor.
     */
    private final Object readStreams() {
        PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) dao.database;
        RoomSQLiteQuery query = this.statement;
        // The false argument tells Room not to copy the cursor into memory first, so rows are read
        // straight from the live cursor until it is closed.
        Cursor query2 = DBUtil.query(playlistCacheDatabase_Impl, query, false);
        try {
            // Each lookup throws IllegalArgumentException if the query's projection lacks that
            // column, so the SQL must select all 19 names or the task fails before any row is
            // read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "credentialId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "streamId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "num");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "streamType");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "categoryId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "containerExtension");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "streamIconPath");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "rating");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "rating5Based");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "added");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "customName");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "customIconUrl");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "coverUrl");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "isVisible");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "sortOrder");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "userCategoryId");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "tmdbId");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "lastUpdated");
            // getCount() presizes the list to the exact row count. An empty result gives an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // Arguments follow the CachedVodStream constructor order. Columns guarded by
                // isNull become null references, and rating5Based and tmdbId are boxed as Double
                // and Integer. isVisible is stored as an int, and any nonzero value means true: 1
                // gives true and 0 gives false. lastUpdated is read as a long.
                arrayList.add(new CachedVodStream(query2.getString(columnIndexOrThrow), query2.getInt(columnIndexOrThrow2), query2.getInt(columnIndexOrThrow3), query2.getString(columnIndexOrThrow4), query2.getString(columnIndexOrThrow5), query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6), query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query2.getDouble(columnIndexOrThrow10)), query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14), query2.getInt(columnIndexOrThrow15) != 0, query2.getInt(columnIndexOrThrow16), query2.isNull(columnIndexOrThrow17) ? null : query2.getString(columnIndexOrThrow17), query2.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow18)), query2.getLong(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here. The statement remains bound so the same task can run
            // its query again.
            query2.close();
        }
    }

    /**
     * Does the same work as readStreams, with the same column contract and no statement release.
     * It serves kind 6 where readStreams serves kind 5.
     */
    private final Object readStreamRows() {
        PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) dao.database;
        RoomSQLiteQuery query = this.statement;
        Cursor query2 = DBUtil.query(playlistCacheDatabase_Impl, query, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "credentialId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "streamId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "num");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "streamType");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "categoryId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "containerExtension");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "streamIconPath");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "rating");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "rating5Based");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "added");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "customName");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "customIconUrl");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "coverUrl");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "isVisible");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "sortOrder");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "userCategoryId");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "tmdbId");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "lastUpdated");
            // Presizing by getCount() keeps the list from growing while rows are added.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                arrayList.add(new CachedVodStream(query2.getString(columnIndexOrThrow), query2.getInt(columnIndexOrThrow2), query2.getInt(columnIndexOrThrow3), query2.getString(columnIndexOrThrow4), query2.getString(columnIndexOrThrow5), query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6), query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query2.getDouble(columnIndexOrThrow10)), query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14), query2.getInt(columnIndexOrThrow15) != 0, query2.getInt(columnIndexOrThrow16), query2.isNull(columnIndexOrThrow17) ? null : query2.getString(columnIndexOrThrow17), query2.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow18)), query2.getLong(columnIndexOrThrow19)));
            }
            return arrayList;
        } finally {
            // The statement is again left unreleased, which is why kind 6 appears in finalize().
            query2.close();
        }
    }

    /**
     * Collects column 0 of every row as a boxed Integer in cursor order. Column names are ignored,
     * so whatever the query selects first is taken. For example, rows 7, 3, 7 give the list [7, 3,
     * 7], and duplicates are kept.
     */
    private final Object readIntList() {
        PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) dao.database;
        RoomSQLiteQuery query = this.statement;
        Cursor query2 = DBUtil.query(playlistCacheDatabase_Impl, query, false);
        try {
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // Reading by position 0 needs no column lookup, so this works for any query whose
                // first column is numeric.
                arrayList.add(Integer.valueOf(query2.getInt(0)));
            }
            return arrayList;
        } finally {
            query2.close();
            // The cursor is closed before the statement is released, and both happen even if
            // reading throws. After this the statement must not be used again.
            query.release();
        }
    }

    /**
     * Reads column 0 of the first row only and ignores any later rows. For example, a single-row
     * result of 42 gives 42, and an empty result gives 0, so a caller never receives null from
     * this path.
     */
    private final Object readFirstInt() {
        PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) dao.database;
        RoomSQLiteQuery query = this.statement;
        Cursor query2 = DBUtil.query(playlistCacheDatabase_Impl, query, false);
        try {
            // Both branches end up as an Integer in the Object result, and the missing-row case
            // becomes 0 rather than null.
            return query2.moveToFirst() ? Integer.valueOf(query2.getInt(0)) : 0;
        } finally {
            query2.close();
            // Released in finally, so the statement returns to the pool even when the read throws.
            query.release();
        }
    }

    /**
     * Runs the query chosen by kind on whatever thread invokes it. It makes no thread switch of
     * its own, so a caller on the main thread would block on the database.
     */
    @Override
    public final Object call() {
        // Holds kind 0's single result, and stays null when the cursor has no rows.
        CachedVodStream cachedVodStream;
        // The branches differ in three ways: whether they map full stream rows or column 0,
        // whether they return one value or a list, and whether they release the statement. Cases
        // 5, 6, 9 and 10 delegate to the helpers above.
        switch (this.kind) {
            // Single-row lookup: the column indexes are resolved just as in the list branches, but
            // only the first row is mapped.
            case 0: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor query2 = DBUtil.query(playlistCacheDatabase_Impl, query, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "credentialId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "streamId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "num");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "streamType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "categoryId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "containerExtension");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "streamIconPath");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "rating");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "rating5Based");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "added");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "customName");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "customIconUrl");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "coverUrl");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "isVisible");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "sortOrder");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "userCategoryId");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "tmdbId");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "lastUpdated");
                    // moveToFirst() returns false on an empty result, which gives null. If several
                    // rows match, only the first in the query's order is returned.
                    if (query2.moveToFirst()) {
                        cachedVodStream = new CachedVodStream(query2.getString(columnIndexOrThrow), query2.getInt(columnIndexOrThrow2), query2.getInt(columnIndexOrThrow3), query2.getString(columnIndexOrThrow4), query2.getString(columnIndexOrThrow5), query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6), query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query2.getDouble(columnIndexOrThrow10)), query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14), query2.getInt(columnIndexOrThrow15) != 0, query2.getInt(columnIndexOrThrow16), query2.isNull(columnIndexOrThrow17) ? null : query2.getString(columnIndexOrThrow17), query2.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow18)), query2.getLong(columnIndexOrThrow19));
                    } else {
                        cachedVodStream = null;
                    }
                    // The result is either one CachedVodStream or null, never a list, so callers
                    // of kind 0 must handle null.
                    return cachedVodStream;
                } finally {
                    query2.close();
                    // This branch releases its statement, so a kind-0 task is meant to be run
                    // once.
                    query.release();
                }
            }
            // These three kinds run identical code: every row is mapped into a presized list, then
            // both the cursor and the statement are released.
            case 1:
            case 2:
            case 3: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor query2 = DBUtil.query(playlistCacheDatabase_Impl, query, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "credentialId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "streamId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "num");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "streamType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "categoryId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "containerExtension");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "streamIconPath");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "rating");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "rating5Based");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "added");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "customName");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "customIconUrl");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "coverUrl");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "isVisible");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "sortOrder");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "userCategoryId");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "tmdbId");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "lastUpdated");
                    // An empty cursor gives an empty list, and getCount() here fixes the capacity
                    // before the loop.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList.add(new CachedVodStream(query2.getString(columnIndexOrThrow), query2.getInt(columnIndexOrThrow2), query2.getInt(columnIndexOrThrow3), query2.getString(columnIndexOrThrow4), query2.getString(columnIndexOrThrow5), query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6), query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query2.getDouble(columnIndexOrThrow10)), query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14), query2.getInt(columnIndexOrThrow15) != 0, query2.getInt(columnIndexOrThrow16), query2.isNull(columnIndexOrThrow17) ? null : query2.getString(columnIndexOrThrow17), query2.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow18)), query2.getLong(columnIndexOrThrow19)));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                    // The release happens after close and inside finally, so even a failed column
                    // lookup returns the statement to the pool.
                    query.release();
                }
            }
            // Same mapping as cases 1 to 3, but the statement is not released here, so the task
            // can be called repeatedly with the same bound arguments.
            case 4: {
                // The query is released in finalize() for this kind.
                Cursor query2 = DBUtil.query((PlaylistCacheDatabase_Impl) dao.database, this.statement, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "credentialId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "streamId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "num");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "streamType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "categoryId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "containerExtension");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "streamIconPath");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "rating");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "rating5Based");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "added");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "customName");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "customIconUrl");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "coverUrl");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "isVisible");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "sortOrder");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "userCategoryId");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "tmdbId");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "lastUpdated");
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList.add(new CachedVodStream(query2.getString(columnIndexOrThrow), query2.getInt(columnIndexOrThrow2), query2.getInt(columnIndexOrThrow3), query2.getString(columnIndexOrThrow4), query2.getString(columnIndexOrThrow5), query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6), query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query2.getDouble(columnIndexOrThrow10)), query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13), query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14), query2.getInt(columnIndexOrThrow15) != 0, query2.getInt(columnIndexOrThrow16), query2.isNull(columnIndexOrThrow17) ? null : query2.getString(columnIndexOrThrow17), query2.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow18)), query2.getLong(columnIndexOrThrow19)));
                    }
                    // Each call builds a new list from a fresh query, so results from earlier
                    // calls are not updated.
                    return arrayList;
                } finally {
                    // Closing only the cursor leaves the statement bound for the next call.
                    query2.close();
                }
            }
            // Kind 5 maps full stream rows through readStreams and keeps the statement bound after
            // the call.
            case 5:
                return readStreams();
            // Kind 6 uses readStreamRows, which behaves exactly like kind 5.
            case 6:
                return readStreamRows();
            // Inline version of readIntList: column 0 of each row as a boxed Integer, with the
            // statement released at the end.
            case 7:
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl2 = (PlaylistCacheDatabase_Impl) dao.database;
                RoomSQLiteQuery query3 = this.statement;
                Cursor query4 = DBUtil.query(playlistCacheDatabase_Impl2, query3, false);
                try {
                    ArrayList arrayList = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        arrayList.add(Integer.valueOf(query4.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    query4.close();
                    query3.release();
                }
            // Inline version of readFirstInt: the first row's column 0, or 0 when there is no row.
            case 8:
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl3 = (PlaylistCacheDatabase_Impl) dao.database;
                RoomSQLiteQuery query5 = this.statement;
                Cursor query6 = DBUtil.query(playlistCacheDatabase_Impl3, query5, false);
                try {
                    // The 0 fallback means a count-style query with no row cannot be told apart
                    // from a real zero value.
                    return query6.moveToFirst() ? Integer.valueOf(query6.getInt(0)) : 0;
                } finally {
                    query6.close();
                    // Released after the cursor closes, so this task must not run its query again.
                    query5.release();
                }
            // Same result as kind 7, reached through the helper.
            case 9:
                return readIntList();
            // Same result as kind 8, reached through the helper.
            case 10:
                return readFirstInt();
            // Every value not listed above, including negatives, lands here and behaves like kind
            // 7, returning a list of column-0 ints and releasing the statement.
            default:
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl4 = (PlaylistCacheDatabase_Impl) dao.database;
                RoomSQLiteQuery query7 = this.statement;
                Cursor query8 = DBUtil.query(playlistCacheDatabase_Impl4, query7, false);
                try {
                    ArrayList arrayList = new ArrayList(query8.getCount());
                    while (query8.moveToNext()) {
                        arrayList.add(Integer.valueOf(query8.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    query8.close();
                    // As in the other releasing branches, this happens in finally after close, so
                    // it runs whether or not the loop completes.
                    query7.release();
                }
        }
    }

    // Kinds 4 to 6 do not release their query in call(), so it is released here.
    @Override
    public void finalize() throws Throwable {
        // Release here depends on garbage collection, so for kinds 4 to 6 the statement stays out
        // of Room's pool until the task object is collected and finalized.
        switch (this.kind) {
            case 4:
                this.statement.release();
                return;
            case 5:
                this.statement.release();
                return;
            case 6:
                this.statement.release();
                return;
            // The remaining kinds released their statement at the end of call(), so only the
            // superclass finalizer runs.
            default:
                super.finalize();
                return;
        }
    }
}

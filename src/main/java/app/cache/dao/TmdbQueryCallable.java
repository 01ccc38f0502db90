/*
 * Runs a prepared RoomSQLiteQuery against the CacheDao's database and returns either a count or a
 * list of CachedTrendingItem rows, chosen by query_type. Type 0 reads one integer from the first
 * column of the first row. Every other type reads each row into a CachedTrendingItem through eight
 * named columns. Each case opens its cursor with DBUtil.query and closes it in a finally. Types 0
 * to 2 also release the pooled query there. The default case does not, and finalize releases it
 * only when query_type is 3.
 */
package app.cache.dao;

import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TmdbQueryCallable implements Callable {
    /**
     * 0 yields a count, and 1, 2 and every other value yield trending-item lists. The value 3 also
     * governs release in finalize.
     */
    public final int query_type;
    public final CacheDao holder_db;
    /**
     * Must stay bound until call runs, since each case executes it exactly as given.
     */
    public final RoomSQLiteQuery query_;

    public TmdbQueryCallable(CacheDao holder, RoomSQLiteQuery query, int i) {
        this.query_type = i;
        this.holder_db = holder;
        this.query_ = query;
    }

    @Override
    public final Object call() {
        switch (this.query_type) {
            case 0: {
                RoomSQLiteQuery query = this.query_;
                // The false argument asks DBUtil not to copy the cursor into memory, so rows are
                // read straight from the database cursor.
                final Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder_db.database, query, false);
                try {
                    // Example: a result whose first row starts with 42 returns 42, and a result
                    // with no rows returns 0 rather than null.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    // The cursor is closed before the query goes back to Room's pool, and both
                    // happen whether reading succeeds or throws.
                    query.release();
                }
            }
            case 1: {
                RoomSQLiteQuery query = this.query_;
                final Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder_db.database, query, false);
                try {
                    // Indexes are looked up once by name before the loop. A missing column throws
                    // IllegalArgumentException instead of letting the loop read a wrong column.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "posterPath");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIds");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // The list is presized to the row count, so an empty result yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only posterPath and backdropPath map SQL NULL to Java null explicitly.
                        // The other six columns are read directly, in the constructor's argument
                        // order.
                        arrayList.add(new CachedTrendingItem(cursor.getInt(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.getString(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Reads rows exactly as case 1 does, with the same column set and the same release of
            // the query.
            case 2: {
                RoomSQLiteQuery query = this.query_;
                final Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder_db.database, query, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "posterPath");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIds");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new CachedTrendingItem(cursor.getInt(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.getString(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Reached for query_type 3 and any other value beyond 0 to 2; it maps rows as cases 1
            // and 2 do.
            default: {
                // the query is released in finalize() for this type
                final Cursor cursorB = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder_db.database, this.query_, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorB, "tmdbId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorB, "mediaType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorB, "rank");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorB, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorB, "posterPath");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorB, "backdropPath");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorB, "streamIds");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorB, "lastUpdated");
                    ArrayList arrayList = new ArrayList(cursorB.getCount());
                    while (cursorB.moveToNext()) {
                        arrayList.add(new CachedTrendingItem(cursorB.getInt(columnIndexOrThrow), cursorB.getString(columnIndexOrThrow2), cursorB.getInt(columnIndexOrThrow3), cursorB.getString(columnIndexOrThrow4), cursorB.isNull(columnIndexOrThrow5) ? null : cursorB.getString(columnIndexOrThrow5), cursorB.isNull(columnIndexOrThrow6) ? null : cursorB.getString(columnIndexOrThrow6), cursorB.getString(columnIndexOrThrow7), cursorB.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, so the query stays outside Room's pool when
                    // this callable returns.
                    cursorB.close();
                }
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() throws Throwable {
        // Runs when the object is garbage collected, so for type 3 the query returns to the pool
        // only at some later, unpredictable time.
        switch (this.query_type) {
            case 3:
                this.query_.release();
                return;
            // Every other type falls through to Object's finalize without touching the query.
            default:
                super.finalize();
                return;
        }
    }
}

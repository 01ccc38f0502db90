/*
 * Runs one Room query against the PlaylistCacheDatabase_Impl held in a SeriesRepository's first
 * field and turns the cursor into a result whose shape depends on kind. The results are a Boolean
 * from the first column of the first row (kind 0, and the default branch used for 8 or any other
 * value), a list of CategoryEntity rows (1, 2, 4, 7), a list of strings (3), one CategoryEntity or
 * null (5), or a list of ContentRef (6). The branches for kinds 0 to 6 release the query when they
 * finish, so such an instance is used once. For kinds 7 and 8 the query survives call() and
 * finalize() releases it.
 */
package app.favorites;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavoritesCallable implements Callable {
    /**
     * Chooses the branch in call() and also decides whether finalize() releases the query. Only 7
     * and 8 are released there, so any value other than 0 to 8 reaches the default branch and
     * never has its query released.
     */
    public final int kind;
    /**
     * Already bound by the creator. This callable takes ownership: after release() the query goes
     * back to Room's shared pool and must not be run again.
     */
    public final RoomSQLiteQuery query;
    /**
     * Every branch casts this object's first field to PlaylistCacheDatabase_Impl. Any other type
     * there throws ClassCastException before a cursor is opened.
     */
    public final SeriesRepository database;

    public FavoritesCallable(SeriesRepository seriesRepository, RoomSQLiteQuery roomSqlQuery, int i) {
        this.kind = i;
        this.database = seriesRepository;
        this.query = roomSqlQuery;
    }

    /**
     * Each branch opens a cursor with DBUtil.query and passes false so the cursor is not copied
     * into memory, then closes it in a finally block so an exception while reading still frees it.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // These locals are shared across branches: string and l hold the nullable thumbnailUrl and
        // syncedAt of the current row, and obj holds case 5's single result.
        String string;
        Object obj;
        Long l;
        switch (this.kind) {
            // Returns a Boolean rather than a row.
            case 0:
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.database.first;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor query = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    // An empty result gives Boolean.FALSE without reading any column.
                    if (query.moveToFirst()) {
                        boolean z = false;
                        // Any non-zero integer counts as true: a first column of 3 gives true and
                        // 0 gives false.
                        if (query.getInt(0) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    }
                    return Boolean.FALSE;
                } finally {
                    query.close();
                    roomSqlQuery.release();
                }
            // Maps every row to a CategoryEntity. Cases 2, 4 and 7 repeat this mapping and differ
            // only in the query supplied and in how the query is freed.
            case 1:
                Cursor query2 = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.first, this.query, false);
                try {
                    // Columns are found by name, so the query's column order doesn't matter here.
                    // If any of the eight columns is missing, getColumnIndexOrThrow throws and the
                    // finally block still runs.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "credentialId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "contentId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "contentType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "thumbnailUrl");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "syncedAt");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "updatedAt");
                    // The list is sized to the row count, so filling it does not grow the backing
                    // array.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        String string2 = query2.getString(columnIndexOrThrow);
                        String string3 = query2.getString(columnIndexOrThrow2);
                        String string4 = query2.getString(columnIndexOrThrow3);
                        String string5 = query2.getString(columnIndexOrThrow4);
                        // thumbnailUrl is the only text column checked for null; credentialId,
                        // contentId, contentType and title are read directly.
                        if (query2.isNull(columnIndexOrThrow5)) {
                            string = null;
                        } else {
                            string = query2.getString(columnIndexOrThrow5);
                        }
                        long j = query2.getLong(columnIndexOrThrow6);
                        // syncedAt is boxed as a Long so that SQL NULL stays null, while createdAt
                        // and updatedAt are read as primitive longs.
                        if (query2.isNull(columnIndexOrThrow7)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query2.getLong(columnIndexOrThrow7));
                        }
                        // The constructor takes credentialId, contentId, contentType, title,
                        // thumbnailUrl, createdAt, syncedAt and updatedAt, in that order.
                        arrayList.add(new CategoryEntity(string2, string3, string4, string5, string, j, l, query2.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                    this.query.release();
                }
            // Same mapping as case 1, including the null handling for thumbnailUrl and syncedAt.
            case 2:
                Cursor query3 = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.first, this.query, false);
                try {
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "credentialId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, "contentId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, "contentType");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query3, "title");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query3, "thumbnailUrl");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query3, "createdAt");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query3, "syncedAt");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "updatedAt");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        String string6 = query3.getString(columnIndexOrThrow9);
                        String string7 = query3.getString(columnIndexOrThrow10);
                        String string8 = query3.getString(columnIndexOrThrow11);
                        String string9 = query3.getString(columnIndexOrThrow12);
                        if (query3.isNull(columnIndexOrThrow13)) {
                            string = null;
                        } else {
                            string = query3.getString(columnIndexOrThrow13);
                        }
                        long j2 = query3.getLong(columnIndexOrThrow14);
                        if (query3.isNull(columnIndexOrThrow15)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query3.getLong(columnIndexOrThrow15));
                        }
                        arrayList2.add(new CategoryEntity(string6, string7, string8, string9, string, j2, l, query3.getLong(columnIndexOrThrow16)));
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                    this.query.release();
                }
            // Collects column 0 of every row as a string, in cursor order; an empty result gives
            // an empty list.
            case 3:
                Cursor query4 = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.first, this.query, false);
                try {
                    ArrayList arrayList3 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        arrayList3.add(query4.getString(0));
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                    this.query.release();
                }
            // Same mapping as case 1, applied to this kind's query.
            case 4:
                Cursor query5 = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.first, this.query, false);
                try {
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query5, "credentialId");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query5, "contentId");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query5, "contentType");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query5, "title");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query5, "thumbnailUrl");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query5, "createdAt");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query5, "syncedAt");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query5, "updatedAt");
                    ArrayList arrayList4 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        String string10 = query5.getString(columnIndexOrThrow17);
                        String string11 = query5.getString(columnIndexOrThrow18);
                        String string12 = query5.getString(columnIndexOrThrow19);
                        String string13 = query5.getString(columnIndexOrThrow20);
                        if (query5.isNull(columnIndexOrThrow21)) {
                            string = null;
                        } else {
                            string = query5.getString(columnIndexOrThrow21);
                        }
                        long j3 = query5.getLong(columnIndexOrThrow22);
                        if (query5.isNull(columnIndexOrThrow23)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query5.getLong(columnIndexOrThrow23));
                        }
                        arrayList4.add(new CategoryEntity(string10, string11, string12, string13, string, j3, l, query5.getLong(columnIndexOrThrow24)));
                    }
                    return arrayList4;
                } finally {
                    query5.close();
                    this.query.release();
                }
            // Returns at most one entity, with the same column mapping as case 1.
            case 5:
                Cursor query6 = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.first, this.query, false);
                try {
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query6, "credentialId");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query6, "contentId");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query6, "contentType");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query6, "title");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query6, "thumbnailUrl");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query6, "createdAt");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query6, "syncedAt");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query6, "updatedAt");
                    // Only the first row is read and any further rows are ignored; with no rows
                    // the result is null.
                    if (query6.moveToFirst()) {
                        String string14 = query6.getString(columnIndexOrThrow25);
                        String string15 = query6.getString(columnIndexOrThrow26);
                        String string16 = query6.getString(columnIndexOrThrow27);
                        String string17 = query6.getString(columnIndexOrThrow28);
                        if (query6.isNull(columnIndexOrThrow29)) {
                            string = null;
                        } else {
                            string = query6.getString(columnIndexOrThrow29);
                        }
                        long j4 = query6.getLong(columnIndexOrThrow30);
                        if (query6.isNull(columnIndexOrThrow31)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query6.getLong(columnIndexOrThrow31));
                        }
                        obj = new CategoryEntity(string14, string15, string16, string17, string, j4, l, query6.getLong(columnIndexOrThrow32));
                    } else {
                        obj = null;
                    }
                    return obj;
                } finally {
                    query6.close();
                    this.query.release();
                }
            // Builds ContentRef values from columns read by position rather than by name, so the
            // query must keep this column order.
            case 6:
                Cursor query7 = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.first, this.query, false);
                try {
                    ArrayList arrayList5 = new ArrayList(query7.getCount());
                    while (query7.moveToNext()) {
                        // The arguments are column 2 as a long, then columns 0 and 1 as strings.
                        arrayList5.add(new ContentRef(query7.getLong(2), query7.getString(0), query7.getString(1)));
                    }
                    return arrayList5;
                } finally {
                    query7.close();
                    this.query.release();
                }
            // Same mapping as case 1, but the finally block only closes the cursor, so the bound
            // query stays usable for further runs of call().
            case 7:
                // The query is released in finalize() for this kind
                Cursor query8 = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.first, this.query, false);
                try {
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query8, "credentialId");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query8, "contentId");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query8, "contentType");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query8, "title");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query8, "thumbnailUrl");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query8, "createdAt");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query8, "syncedAt");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query8, "updatedAt");
                    ArrayList arrayList6 = new ArrayList(query8.getCount());
                    while (query8.moveToNext()) {
                        String string18 = query8.getString(columnIndexOrThrow33);
                        String string19 = query8.getString(columnIndexOrThrow34);
                        String string20 = query8.getString(columnIndexOrThrow35);
                        String string21 = query8.getString(columnIndexOrThrow36);
                        if (query8.isNull(columnIndexOrThrow37)) {
                            string = null;
                        } else {
                            string = query8.getString(columnIndexOrThrow37);
                        }
                        long j5 = query8.getLong(columnIndexOrThrow38);
                        if (query8.isNull(columnIndexOrThrow39)) {
                            l = null;
                        } else {
                            l = Long.valueOf(query8.getLong(columnIndexOrThrow39));
                        }
                        arrayList6.add(new CategoryEntity(string18, string19, string20, string21, string, j5, l, query8.getLong(columnIndexOrThrow40)));
                    }
                    return arrayList6;
                } finally {
                    query8.close();
                }
            // Reached for kind 8 and for any other kind not handled above. It reads the Boolean
            // the same way as case 0 but leaves the query unreleased.
            default:
                // The query is released in finalize() for this kind
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl2 = (PlaylistCacheDatabase_Impl) this.database.first;
                RoomSQLiteQuery roomSqlQuery2 = this.query;
                Cursor query9 = DBUtil.query(playlistCacheDatabase_Impl2, roomSqlQuery2, false);
                try {
                    if (query9.moveToFirst()) {
                        boolean z2 = false;
                        if (query9.getInt(0) != 0) {
                            z2 = true;
                        }
                        return Boolean.valueOf(z2);
                    }
                    return Boolean.FALSE;
                } finally {
                    query9.close();
                }
        }
    }

    /**
     * Runs when the garbage collector finalizes this object, at an unspecified time. For kinds 7
     * and 8 it returns the query that call() kept to Room's pool. Every other kind already
     * released its query in call() and only calls super.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 7:
                this.query.release();
                return;
            case 8:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

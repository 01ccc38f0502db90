/*
 * Runs one prepared Room query against the database held by a ChannelDao and converts the cursor
 * rows into Java values, with the conversion chosen by an integer kind fixed at construction.
 * call() switches on that kind. Kinds 0-4, 9 and 10 build CachedLiveStream objects from nineteen
 * named columns; 5, 7 and the default read column 0 as Integers; 11-14 read column 0 as Strings; 6
 * and 15 return one Integer; 8 builds StreamNumberRow objects from three positional columns. Every
 * branch closes its cursor in a finally block. Kinds 0-3 release the query only in finalize, while
 * every other kind releases it in call's finally, so for those kinds one call ends the query's
 * use.
 */
package app.cache.dao;

import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Returns Object from call so that one class can serve lists, single counts and row objects alike;
 * the caller must know which kind it built and cast the result to match, since nothing here checks
 * the type.
 */
public final class QueryTask implements Callable<Object> {
    /**
     * Selects both the row conversion in call and whether the query is released in call or in
     * finalize. Values 0-15 have their own branches; any other value, including a negative one,
     * takes call's default Integer-list branch and finalize's superclass branch.
     */
    public final int kind;
    /**
     * Only its database field is read here; every branch passes it to DBUtil.query.
     */
    public final ChannelDao channelDao;
    /**
     * Holds the bound statement with its arguments already set, because call passes it to
     * DBUtil.query as is. Which method releases it depends on kind.
     */
    public final RoomSQLiteQuery sql;

    /**
     * The int parameter becomes kind. Nothing is validated, so an unknown value is only caught by
     * falling into the default branches.
     */
    public QueryTask(ChannelDao channelDao, RoomSQLiteQuery roomSqlQuery, int i5) {
        this.kind = i5;
        this.channelDao = channelDao;
        this.sql = roomSqlQuery;
    }

    // Kinds 0-3 are re-run on every call, so their query is only released here.
    @Override
    public void finalize() throws Throwable {
        // Every case from 0 to 3 does the same thing. Splitting them keeps finalize aligned with
        // the kinds whose branch in call has no release, so a new kind must be added in both
        // methods or its query will be released twice or never.
        switch (this.kind) {
            case 0:
                // The release hands the statement back to Room's pool of reusable queries; after
                // this the object may be rebound by other code, so no call may still be running on
                // it.
                this.sql.release();
                return;
            case 1:
                this.sql.release();
                return;
            case 2:
                this.sql.release();
                return;
            case 3:
                this.sql.release();
                return;
            default:
                // For kinds 4 and above, and for negative kinds, call has already released the
                // query, so only the superclass finalizer runs here and nothing is released a
                // second time.
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        // Each branch opens its own cursor, returns from inside a try, and closes in finally, so
        // the cursor is closed even when a column lookup or a getter throws.
        switch (this.kind) {
            case 0:
                // The false argument tells Room not to copy the result into memory first, so rows
                // are read straight from the live cursor. This branch uses the field directly and
                // releases nothing, leaving the query to finalize.
                Cursor query = DBUtil.query(this.channelDao.database, this.sql, false);
                try {
                    // Looks up each column by name once, before the loop, so the per-row reads use
                    // plain indexes. If the query does not return a column with this exact name,
                    // the lookup throws and the finally still closes the cursor.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "credentialId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "streamId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "streamType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "streamIconPath");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "epgChannelId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "tvArchive");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "tvArchiveDuration");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "perCategoryNum");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "streamNum");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "customName");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "customIconUrl");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isVisible");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "sortOrder");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "userCategoryId");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "lastUpdated");
                    // Sizing the list to the row count avoids regrowth; a query with no rows gives
                    // a count of 0 and the branch returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor argument order must match the column order exactly.
                        // categoryId, streamIconPath, epgChannelId, customName, customIconUrl,
                        // userCategoryId and added become null when the column is SQL NULL;
                        // streamNum becomes a null Integer. isVisible is stored as an int and
                        // becomes true for any non-zero value, so 1 or 2 give true and 0 gives
                        // false. lastUpdated is read as a long; the other numeric columns are read
                        // as int.
                        arrayList.add(new CachedLiveStream(query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15) != 0, query.getInt(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.getLong(columnIndexOrThrow19)));
                    }
                    // The return value is computed before the finally runs, so the list is
                    // complete when the cursor closes.
                    return arrayList;
                } finally {
                    // Closing here frees the cursor but leaves the query bound, so the same task
                    // can run its statement again.
                    query.close();
                }
            case 1:
                // Same mapping as kind 0, with the same rule: the query is left for finalize to
                // release.
                Cursor query2 = DBUtil.query(this.channelDao.database, this.sql, false);
                try {
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "credentialId");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "streamId");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "num");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query2, "streamType");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query2, "categoryId");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query2, "streamIconPath");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query2, "epgChannelId");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query2, "tvArchive");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query2, "tvArchiveDuration");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query2, "perCategoryNum");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query2, "streamNum");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query2, "customName");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query2, "customIconUrl");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query2, "isVisible");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query2, "sortOrder");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query2, "userCategoryId");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query2, "added");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query2, "lastUpdated");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // Identical field order and null rules to the kind 0 row mapping; a change
                        // to CachedLiveStream's constructor must be made in every one of these
                        // branches.
                        arrayList2.add(new CachedLiveStream(query2.getString(columnIndexOrThrow20), query2.getInt(columnIndexOrThrow21), query2.getInt(columnIndexOrThrow22), query2.getString(columnIndexOrThrow23), query2.getString(columnIndexOrThrow24), query2.isNull(columnIndexOrThrow25) ? null : query2.getString(columnIndexOrThrow25), query2.isNull(columnIndexOrThrow26) ? null : query2.getString(columnIndexOrThrow26), query2.isNull(columnIndexOrThrow27) ? null : query2.getString(columnIndexOrThrow27), query2.getInt(columnIndexOrThrow28), query2.getInt(columnIndexOrThrow29), query2.getInt(columnIndexOrThrow30), query2.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow31)), query2.isNull(columnIndexOrThrow32) ? null : query2.getString(columnIndexOrThrow32), query2.isNull(columnIndexOrThrow33) ? null : query2.getString(columnIndexOrThrow33), query2.getInt(columnIndexOrThrow34) != 0, query2.getInt(columnIndexOrThrow35), query2.isNull(columnIndexOrThrow36) ? null : query2.getString(columnIndexOrThrow36), query2.isNull(columnIndexOrThrow37) ? null : query2.getString(columnIndexOrThrow37), query2.getLong(columnIndexOrThrow38)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            case 2:
                // Kind 2 repeats the kind 0 mapping and, like it, keeps the query alive after the
                // cursor closes.
                Cursor query3 = DBUtil.query(this.channelDao.database, this.sql, false);
                try {
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query3, "credentialId");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query3, "streamId");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query3, "num");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query3, "name");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query3, "streamType");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query3, "categoryId");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query3, "streamIconPath");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query3, "epgChannelId");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query3, "tvArchive");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query3, "tvArchiveDuration");
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query3, "perCategoryNum");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query3, "streamNum");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query3, "customName");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query3, "customIconUrl");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query3, "isVisible");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query3, "sortOrder");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query3, "userCategoryId");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query3, "added");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query3, "lastUpdated");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList3.add(new CachedLiveStream(query3.getString(columnIndexOrThrow39), query3.getInt(columnIndexOrThrow40), query3.getInt(columnIndexOrThrow41), query3.getString(columnIndexOrThrow42), query3.getString(columnIndexOrThrow43), query3.isNull(columnIndexOrThrow44) ? null : query3.getString(columnIndexOrThrow44), query3.isNull(columnIndexOrThrow45) ? null : query3.getString(columnIndexOrThrow45), query3.isNull(columnIndexOrThrow46) ? null : query3.getString(columnIndexOrThrow46), query3.getInt(columnIndexOrThrow47), query3.getInt(columnIndexOrThrow48), query3.getInt(columnIndexOrThrow49), query3.isNull(columnIndexOrThrow50) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow50)), query3.isNull(columnIndexOrThrow51) ? null : query3.getString(columnIndexOrThrow51), query3.isNull(columnIndexOrThrow52) ? null : query3.getString(columnIndexOrThrow52), query3.getInt(columnIndexOrThrow53) != 0, query3.getInt(columnIndexOrThrow54), query3.isNull(columnIndexOrThrow55) ? null : query3.getString(columnIndexOrThrow55), query3.isNull(columnIndexOrThrow56) ? null : query3.getString(columnIndexOrThrow56), query3.getLong(columnIndexOrThrow57)));
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
            case 3:
                // Kind 3 is the last kind whose query outlives call; from kind 4 on, each branch
                // releases it.
                Cursor query4 = DBUtil.query(this.channelDao.database, this.sql, false);
                try {
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query4, "credentialId");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query4, "streamId");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query4, "num");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query4, "name");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query4, "streamType");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query4, "categoryId");
                    int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query4, "streamIconPath");
                    int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query4, "epgChannelId");
                    int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query4, "tvArchive");
                    int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query4, "tvArchiveDuration");
                    int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query4, "perCategoryNum");
                    int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(query4, "streamNum");
                    int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(query4, "customName");
                    int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(query4, "customIconUrl");
                    int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(query4, "isVisible");
                    int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(query4, "sortOrder");
                    int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(query4, "userCategoryId");
                    int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(query4, "added");
                    int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(query4, "lastUpdated");
                    ArrayList arrayList4 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        arrayList4.add(new CachedLiveStream(query4.getString(columnIndexOrThrow58), query4.getInt(columnIndexOrThrow59), query4.getInt(columnIndexOrThrow60), query4.getString(columnIndexOrThrow61), query4.getString(columnIndexOrThrow62), query4.isNull(columnIndexOrThrow63) ? null : query4.getString(columnIndexOrThrow63), query4.isNull(columnIndexOrThrow64) ? null : query4.getString(columnIndexOrThrow64), query4.isNull(columnIndexOrThrow65) ? null : query4.getString(columnIndexOrThrow65), query4.getInt(columnIndexOrThrow66), query4.getInt(columnIndexOrThrow67), query4.getInt(columnIndexOrThrow68), query4.isNull(columnIndexOrThrow69) ? null : Integer.valueOf(query4.getInt(columnIndexOrThrow69)), query4.isNull(columnIndexOrThrow70) ? null : query4.getString(columnIndexOrThrow70), query4.isNull(columnIndexOrThrow71) ? null : query4.getString(columnIndexOrThrow71), query4.getInt(columnIndexOrThrow72) != 0, query4.getInt(columnIndexOrThrow73), query4.isNull(columnIndexOrThrow74) ? null : query4.getString(columnIndexOrThrow74), query4.isNull(columnIndexOrThrow75) ? null : query4.getString(columnIndexOrThrow75), query4.getLong(columnIndexOrThrow76)));
                    }
                    return arrayList4;
                } finally {
                    query4.close();
                }
            case 4:
                // The database and query are copied into locals so the finally block releases the
                // very statement that was run.
                PlaylistCacheDatabase_Impl db5 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery5 = this.sql;
                // From here on each branch follows the same pattern: run, map, then close the
                // cursor and release the query together.
                Cursor query5 = DBUtil.query(db5, roomSqlQuery5, false);
                try {
                    int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(query5, "credentialId");
                    int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(query5, "streamId");
                    int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(query5, "num");
                    int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(query5, "name");
                    int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(query5, "streamType");
                    int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(query5, "categoryId");
                    int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(query5, "streamIconPath");
                    int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(query5, "epgChannelId");
                    int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(query5, "tvArchive");
                    int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(query5, "tvArchiveDuration");
                    int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(query5, "perCategoryNum");
                    int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(query5, "streamNum");
                    int columnIndexOrThrow89 = CursorUtil.getColumnIndexOrThrow(query5, "customName");
                    int columnIndexOrThrow90 = CursorUtil.getColumnIndexOrThrow(query5, "customIconUrl");
                    int columnIndexOrThrow91 = CursorUtil.getColumnIndexOrThrow(query5, "isVisible");
                    int columnIndexOrThrow92 = CursorUtil.getColumnIndexOrThrow(query5, "sortOrder");
                    int columnIndexOrThrow93 = CursorUtil.getColumnIndexOrThrow(query5, "userCategoryId");
                    int columnIndexOrThrow94 = CursorUtil.getColumnIndexOrThrow(query5, "added");
                    int columnIndexOrThrow95 = CursorUtil.getColumnIndexOrThrow(query5, "lastUpdated");
                    ArrayList arrayList5 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        // Same nineteen-column mapping as kinds 0-3; only the release after the
                        // loop differs.
                        arrayList5.add(new CachedLiveStream(query5.getString(columnIndexOrThrow77), query5.getInt(columnIndexOrThrow78), query5.getInt(columnIndexOrThrow79), query5.getString(columnIndexOrThrow80), query5.getString(columnIndexOrThrow81), query5.isNull(columnIndexOrThrow82) ? null : query5.getString(columnIndexOrThrow82), query5.isNull(columnIndexOrThrow83) ? null : query5.getString(columnIndexOrThrow83), query5.isNull(columnIndexOrThrow84) ? null : query5.getString(columnIndexOrThrow84), query5.getInt(columnIndexOrThrow85), query5.getInt(columnIndexOrThrow86), query5.getInt(columnIndexOrThrow87), query5.isNull(columnIndexOrThrow88) ? null : Integer.valueOf(query5.getInt(columnIndexOrThrow88)), query5.isNull(columnIndexOrThrow89) ? null : query5.getString(columnIndexOrThrow89), query5.isNull(columnIndexOrThrow90) ? null : query5.getString(columnIndexOrThrow90), query5.getInt(columnIndexOrThrow91) != 0, query5.getInt(columnIndexOrThrow92), query5.isNull(columnIndexOrThrow93) ? null : query5.getString(columnIndexOrThrow93), query5.isNull(columnIndexOrThrow94) ? null : query5.getString(columnIndexOrThrow94), query5.getLong(columnIndexOrThrow95)));
                    }
                    return arrayList5;
                } finally {
                    // The cursor is closed before the query is released, so the statement is not
                    // handed back while its cursor is still open.
                    query5.close();
                    // Releasing here means this task cannot run its query again; after the pool
                    // takes it back, a later call would use a statement Room may already have
                    // rebound.
                    roomSqlQuery5.release();
                }
            case 5:
                PlaylistCacheDatabase_Impl db6 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery6 = this.sql;
                Cursor query6 = DBUtil.query(db6, roomSqlQuery6, false);
                try {
                    // Reads only column 0 by position, with no name lookup, so the query's first
                    // selected column must hold integer values.
                    ArrayList arrayList6 = new ArrayList(query6.getCount());
                    while (query6.moveToNext()) {
                        // Each value is boxed with Integer.valueOf; for example, rows holding 3, 7
                        // and 12 give the list [3, 7, 12] in cursor order, duplicates kept.
                        arrayList6.add(Integer.valueOf(query6.getInt(0)));
                    }
                    return arrayList6;
                } finally {
                    query6.close();
                    roomSqlQuery6.release();
                }
            case 6:
                PlaylistCacheDatabase_Impl db7 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery7 = this.sql;
                Cursor query7 = DBUtil.query(db7, roomSqlQuery7, false);
                try {
                    // Reads just the first row's column 0 and ignores any later rows. If there are
                    // no rows, moveToFirst is false and the result is 0, so an empty result and a
                    // stored zero look the same to the caller.
                    return Integer.valueOf(query7.moveToFirst() ? query7.getInt(0) : 0);
                } finally {
                    // Cleanup runs after the Integer is built, so the value returned is not tied
                    // to the cursor.
                    query7.close();
                    roomSqlQuery7.release();
                }
            case 7:
                PlaylistCacheDatabase_Impl db8 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery8 = this.sql;
                Cursor query8 = DBUtil.query(db8, roomSqlQuery8, false);
                try {
                    // Another single-column Integer list, built the same way as kind 5; row order
                    // comes from the query's own ordering.
                    ArrayList arrayList7 = new ArrayList(query8.getCount());
                    while (query8.moveToNext()) {
                        arrayList7.add(Integer.valueOf(query8.getInt(0)));
                    }
                    return arrayList7;
                } finally {
                    query8.close();
                    roomSqlQuery8.release();
                }
            case 8:
                PlaylistCacheDatabase_Impl db9 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery9 = this.sql;
                Cursor query9 = DBUtil.query(db9, roomSqlQuery9, false);
                try {
                    // Uses positions 0, 1 and 2 rather than names, so the query must select its
                    // three columns in the order StreamNumberRow expects.
                    ArrayList arrayList8 = new ArrayList(query9.getCount());
                    while (query9.moveToNext()) {
                        // The first two columns are read as plain ints, while column 2 is checked
                        // for NULL and passed as a null Integer. For example, a row (5, 2, NULL)
                        // becomes StreamNumberRow(5, 2, null) and a row (5, 2, 9) becomes
                        // StreamNumberRow(5, 2, 9).
                        arrayList8.add(new StreamNumberRow(query9.getInt(0), query9.getInt(1), query9.isNull(2) ? null : Integer.valueOf(query9.getInt(2))));
                    }
                    return arrayList8;
                } finally {
                    query9.close();
                    roomSqlQuery9.release();
                }
            case 9:
                PlaylistCacheDatabase_Impl db10 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery10 = this.sql;
                Cursor query10 = DBUtil.query(db10, roomSqlQuery10, false);
                try {
                    // The name lookups repeat those of kind 0 because this statement must return
                    // the same nineteen columns, though its own filter and binding come from the
                    // DAO.
                    int columnIndexOrThrow96 = CursorUtil.getColumnIndexOrThrow(query10, "credentialId");
                    int columnIndexOrThrow97 = CursorUtil.getColumnIndexOrThrow(query10, "streamId");
                    int columnIndexOrThrow98 = CursorUtil.getColumnIndexOrThrow(query10, "num");
                    int columnIndexOrThrow99 = CursorUtil.getColumnIndexOrThrow(query10, "name");
                    int columnIndexOrThrow100 = CursorUtil.getColumnIndexOrThrow(query10, "streamType");
                    int columnIndexOrThrow101 = CursorUtil.getColumnIndexOrThrow(query10, "categoryId");
                    int columnIndexOrThrow102 = CursorUtil.getColumnIndexOrThrow(query10, "streamIconPath");
                    int columnIndexOrThrow103 = CursorUtil.getColumnIndexOrThrow(query10, "epgChannelId");
                    int columnIndexOrThrow104 = CursorUtil.getColumnIndexOrThrow(query10, "tvArchive");
                    int columnIndexOrThrow105 = CursorUtil.getColumnIndexOrThrow(query10, "tvArchiveDuration");
                    int columnIndexOrThrow106 = CursorUtil.getColumnIndexOrThrow(query10, "perCategoryNum");
                    int columnIndexOrThrow107 = CursorUtil.getColumnIndexOrThrow(query10, "streamNum");
                    int columnIndexOrThrow108 = CursorUtil.getColumnIndexOrThrow(query10, "customName");
                    int columnIndexOrThrow109 = CursorUtil.getColumnIndexOrThrow(query10, "customIconUrl");
                    int columnIndexOrThrow110 = CursorUtil.getColumnIndexOrThrow(query10, "isVisible");
                    int columnIndexOrThrow111 = CursorUtil.getColumnIndexOrThrow(query10, "sortOrder");
                    int columnIndexOrThrow112 = CursorUtil.getColumnIndexOrThrow(query10, "userCategoryId");
                    int columnIndexOrThrow113 = CursorUtil.getColumnIndexOrThrow(query10, "added");
                    int columnIndexOrThrow114 = CursorUtil.getColumnIndexOrThrow(query10, "lastUpdated");
                    ArrayList arrayList9 = new ArrayList(query10.getCount());
                    while (query10.moveToNext()) {
                        // Row conversion is unchanged from the other CachedLiveStream branches:
                        // eight nullable columns map to null, isVisible maps non-zero to true, and
                        // lastUpdated is read as a long.
                        arrayList9.add(new CachedLiveStream(query10.getString(columnIndexOrThrow96), query10.getInt(columnIndexOrThrow97), query10.getInt(columnIndexOrThrow98), query10.getString(columnIndexOrThrow99), query10.getString(columnIndexOrThrow100), query10.isNull(columnIndexOrThrow101) ? null : query10.getString(columnIndexOrThrow101), query10.isNull(columnIndexOrThrow102) ? null : query10.getString(columnIndexOrThrow102), query10.isNull(columnIndexOrThrow103) ? null : query10.getString(columnIndexOrThrow103), query10.getInt(columnIndexOrThrow104), query10.getInt(columnIndexOrThrow105), query10.getInt(columnIndexOrThrow106), query10.isNull(columnIndexOrThrow107) ? null : Integer.valueOf(query10.getInt(columnIndexOrThrow107)), query10.isNull(columnIndexOrThrow108) ? null : query10.getString(columnIndexOrThrow108), query10.isNull(columnIndexOrThrow109) ? null : query10.getString(columnIndexOrThrow109), query10.getInt(columnIndexOrThrow110) != 0, query10.getInt(columnIndexOrThrow111), query10.isNull(columnIndexOrThrow112) ? null : query10.getString(columnIndexOrThrow112), query10.isNull(columnIndexOrThrow113) ? null : query10.getString(columnIndexOrThrow113), query10.getLong(columnIndexOrThrow114)));
                    }
                    return arrayList9;
                } finally {
                    // Both the cursor close and the release run whether the loop ends normally or
                    // a getter throws partway.
                    query10.close();
                    roomSqlQuery10.release();
                }
            case 10:
                PlaylistCacheDatabase_Impl db11 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery11 = this.sql;
                Cursor query11 = DBUtil.query(db11, roomSqlQuery11, false);
                try {
                    // Kind 10 is the third releasing branch that yields CachedLiveStream rows; its
                    // column set must match kind 0 exactly or the lookups throw.
                    int columnIndexOrThrow115 = CursorUtil.getColumnIndexOrThrow(query11, "credentialId");
                    int columnIndexOrThrow116 = CursorUtil.getColumnIndexOrThrow(query11, "streamId");
                    int columnIndexOrThrow117 = CursorUtil.getColumnIndexOrThrow(query11, "num");
                    int columnIndexOrThrow118 = CursorUtil.getColumnIndexOrThrow(query11, "name");
                    int columnIndexOrThrow119 = CursorUtil.getColumnIndexOrThrow(query11, "streamType");
                    int columnIndexOrThrow120 = CursorUtil.getColumnIndexOrThrow(query11, "categoryId");
                    int columnIndexOrThrow121 = CursorUtil.getColumnIndexOrThrow(query11, "streamIconPath");
                    int columnIndexOrThrow122 = CursorUtil.getColumnIndexOrThrow(query11, "epgChannelId");
                    int columnIndexOrThrow123 = CursorUtil.getColumnIndexOrThrow(query11, "tvArchive");
                    int columnIndexOrThrow124 = CursorUtil.getColumnIndexOrThrow(query11, "tvArchiveDuration");
                    int columnIndexOrThrow125 = CursorUtil.getColumnIndexOrThrow(query11, "perCategoryNum");
                    int columnIndexOrThrow126 = CursorUtil.getColumnIndexOrThrow(query11, "streamNum");
                    int columnIndexOrThrow127 = CursorUtil.getColumnIndexOrThrow(query11, "customName");
                    int columnIndexOrThrow128 = CursorUtil.getColumnIndexOrThrow(query11, "customIconUrl");
                    int columnIndexOrThrow129 = CursorUtil.getColumnIndexOrThrow(query11, "isVisible");
                    int columnIndexOrThrow130 = CursorUtil.getColumnIndexOrThrow(query11, "sortOrder");
                    int columnIndexOrThrow131 = CursorUtil.getColumnIndexOrThrow(query11, "userCategoryId");
                    int columnIndexOrThrow132 = CursorUtil.getColumnIndexOrThrow(query11, "added");
                    int columnIndexOrThrow133 = CursorUtil.getColumnIndexOrThrow(query11, "lastUpdated");
                    ArrayList arrayList10 = new ArrayList(query11.getCount());
                    while (query11.moveToNext()) {
                        // Same nineteen-argument order as every other CachedLiveStream branch in
                        // this method.
                        arrayList10.add(new CachedLiveStream(query11.getString(columnIndexOrThrow115), query11.getInt(columnIndexOrThrow116), query11.getInt(columnIndexOrThrow117), query11.getString(columnIndexOrThrow118), query11.getString(columnIndexOrThrow119), query11.isNull(columnIndexOrThrow120) ? null : query11.getString(columnIndexOrThrow120), query11.isNull(columnIndexOrThrow121) ? null : query11.getString(columnIndexOrThrow121), query11.isNull(columnIndexOrThrow122) ? null : query11.getString(columnIndexOrThrow122), query11.getInt(columnIndexOrThrow123), query11.getInt(columnIndexOrThrow124), query11.getInt(columnIndexOrThrow125), query11.isNull(columnIndexOrThrow126) ? null : Integer.valueOf(query11.getInt(columnIndexOrThrow126)), query11.isNull(columnIndexOrThrow127) ? null : query11.getString(columnIndexOrThrow127), query11.isNull(columnIndexOrThrow128) ? null : query11.getString(columnIndexOrThrow128), query11.getInt(columnIndexOrThrow129) != 0, query11.getInt(columnIndexOrThrow130), query11.isNull(columnIndexOrThrow131) ? null : query11.getString(columnIndexOrThrow131), query11.isNull(columnIndexOrThrow132) ? null : query11.getString(columnIndexOrThrow132), query11.getLong(columnIndexOrThrow133)));
                    }
                    return arrayList10;
                } finally {
                    query11.close();
                    // Released here rather than in finalize, which skips every kind above 3.
                    roomSqlQuery11.release();
                }
            case 11:
                PlaylistCacheDatabase_Impl db12 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery12 = this.sql;
                Cursor query12 = DBUtil.query(db12, roomSqlQuery12, false);
                try {
                    // Collects column 0 as Strings in cursor order; rows with the same text are
                    // all kept, so the list is not de-duplicated.
                    ArrayList arrayList11 = new ArrayList(query12.getCount());
                    while (query12.moveToNext()) {
                        // getString is used without an isNull check, unlike the nullable fields in
                        // the row mappings above.
                        arrayList11.add(query12.getString(0));
                    }
                    return arrayList11;
                } finally {
                    query12.close();
                    roomSqlQuery12.release();
                }
            case 12:
                PlaylistCacheDatabase_Impl db13 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery13 = this.sql;
                Cursor query13 = DBUtil.query(db13, roomSqlQuery13, false);
                try {
                    // Kind 12 has the same String-list shape as kind 11, against whatever
                    // statement the DAO bound for it.
                    ArrayList arrayList12 = new ArrayList(query13.getCount());
                    while (query13.moveToNext()) {
                        arrayList12.add(query13.getString(0));
                    }
                    return arrayList12;
                } finally {
                    query13.close();
                    roomSqlQuery13.release();
                }
            case 13:
                PlaylistCacheDatabase_Impl db14 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery14 = this.sql;
                Cursor query14 = DBUtil.query(db14, roomSqlQuery14, false);
                try {
                    // Kind 13 also collects column 0 as Strings, one entry per row.
                    ArrayList arrayList13 = new ArrayList(query14.getCount());
                    while (query14.moveToNext()) {
                        arrayList13.add(query14.getString(0));
                    }
                    return arrayList13;
                } finally {
                    query14.close();
                    roomSqlQuery14.release();
                }
            case 14:
                PlaylistCacheDatabase_Impl db15 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery15 = this.sql;
                Cursor query15 = DBUtil.query(db15, roomSqlQuery15, false);
                try {
                    // Kind 14 is the last String-list branch; an empty result gives an empty list.
                    ArrayList arrayList14 = new ArrayList(query15.getCount());
                    while (query15.moveToNext()) {
                        arrayList14.add(query15.getString(0));
                    }
                    return arrayList14;
                } finally {
                    query15.close();
                    roomSqlQuery15.release();
                }
            case 15:
                PlaylistCacheDatabase_Impl db16 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery16 = this.sql;
                Cursor query16 = DBUtil.query(db16, roomSqlQuery16, false);
                try {
                    // Same first-row read as kind 6: a first row holding 42 gives 42, and no rows
                    // gives 0; any further rows are not read.
                    return Integer.valueOf(query16.moveToFirst() ? query16.getInt(0) : 0);
                } finally {
                    // The cursor is closed and the query released after the value is computed.
                    query16.close();
                    roomSqlQuery16.release();
                }
            // Catches kind 16 and every value not listed above, including negatives, and treats
            // its query as returning integers in column 0.
            default:
                PlaylistCacheDatabase_Impl db17 = this.channelDao.database;
                RoomSQLiteQuery roomSqlQuery17 = this.sql;
                Cursor query17 = DBUtil.query(db17, roomSqlQuery17, false);
                try {
                    // Built the same way as kinds 5 and 7; the list is sized from the row count
                    // before any row is read.
                    ArrayList arrayList15 = new ArrayList(query17.getCount());
                    while (query17.moveToNext()) {
                        arrayList15.add(Integer.valueOf(query17.getInt(0)));
                    }
                    return arrayList15;
                } finally {
                    // Like every branch from kind 4 on, cleanup releases the query, which matches
                    // finalize's default branch doing no release of its own.
                    query17.close();
                    roomSqlQuery17.release();
                }
        }
    }
}

/*
 * Reads one query result through Room and maps it by kind. Kind 0 gives the first row as a
 * CachedProvider or null; kinds 1, 3 and 4 give a list of CachedProvider with one entry per row.
 * Kind 2 gives the int in the first column of the first row, and any other kind gives the first
 * column of every row as strings. The query and its bindings arrive ready-made in sqlQuery, and
 * holder.first supplies the database. Each branch closes its cursor in finally; kinds other than 3
 * also release sqlQuery there, while kind 3 releases it in finalize.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlaylistQueryTask implements Callable {
    // Selects which query result call() maps.
    public final int kind;
    /**
     * Only its first field is used, cast to the generated database class in every branch.
     */
    public final AttributeHolder holder;
    /**
     * Every kind except 3 calls sqlQuery.release() in finally after closing the cursor. Kind 3 leaves
     * that step to finalize().
     */
    public final RoomSQLiteQuery sqlQuery;

    public PlaylistQueryTask(AttributeHolder attributeHolder, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.holder = attributeHolder;
        this.sqlQuery = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 2's result when the query returns no row.
        int i = 0;
        switch (this.kind) {
            case 0: {
                // Both stay null unless a row is found (provider) or the epgUrl column holds a
                // value (epgUrl), so kind 0 returns null for an empty result.
                String epgUrl = null;
                Object provider = null;
                // false asks DBUtil.query not to copy the cursor into memory first, and null
                // passes no cancellation signal.
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder.first, this.sqlQuery, false, null);
                try {
                    // Column indexes are looked up by name once, before any row is read. A missing
                    // column throws here, and the finally block still closes the cursor and
                    // releases the query.
                    int credentialIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int dnsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dns");
                    int usernameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int passwordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
                    int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // Only the first row is mapped; any later rows are left unread.
                    if (cursor.moveToFirst()) {
                        String credentialId = cursor.getString(credentialIdColumn);
                        String name = cursor.getString(nameColumn);
                        String dns = cursor.getString(dnsColumn);
                        String username = cursor.getString(usernameColumn);
                        String password = cursor.getString(passwordColumn);
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        // epgUrl is the only column checked for SQL NULL before it is read.
                        if (!cursor.isNull(epgUrlColumn)) {
                            epgUrl = cursor.getString(epgUrlColumn);
                        }
                        // lastUpdated is read as a long and passed as the last constructor
                        // argument.
                        provider = new CachedProvider(credentialId, name, dns, username, password, sortOrder, epgUrl, cursor.getLong(lastUpdatedColumn));
                    }
                    return provider;
                } finally {
                    // The cursor is closed and sqlQuery.release() is called even when reading a row
                    // throws.
                    cursor.close();
                    this.sqlQuery.release();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder.first, this.sqlQuery, false, null);
                try {
                    int credentialIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int dnsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dns");
                    int usernameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int passwordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
                    int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // getCount presizes the list to the row count.
                    ArrayList providers = new ArrayList(cursor.getCount());
                    // moveToNext from the initial position visits each row once, and an empty
                    // result returns an empty list, not null.
                    while (cursor.moveToNext()) {
                        String credentialId = cursor.getString(credentialIdColumn);
                        String name = cursor.getString(nameColumn);
                        String dns = cursor.getString(dnsColumn);
                        String username = cursor.getString(usernameColumn);
                        String password = cursor.getString(passwordColumn);
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        providers.add(new CachedProvider(credentialId, name, dns, username, password, sortOrder, cursor.isNull(epgUrlColumn) ? null : cursor.getString(epgUrlColumn), cursor.getLong(lastUpdatedColumn)));
                    }
                    return providers;
                } finally {
                    cursor.close();
                    this.sqlQuery.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder.first, this.sqlQuery, false, null);
                try {
                    // If the first row holds 7 in column 0, this returns Integer 7; with no row it
                    // returns 0.
                    if (cursor.moveToFirst()) {
                        i = cursor.getInt(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    cursor.close();
                    this.sqlQuery.release();
                }
            }
            // Maps rows exactly as kind 1, but its finally block only closes the cursor.
            case 3: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder.first, this.sqlQuery, false, null);
                try {
                    int credentialIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int dnsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dns");
                    int usernameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int passwordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
                    int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    ArrayList providers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String credentialId = cursor.getString(credentialIdColumn);
                        String name = cursor.getString(nameColumn);
                        String dns = cursor.getString(dnsColumn);
                        String username = cursor.getString(usernameColumn);
                        String password = cursor.getString(passwordColumn);
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        providers.add(new CachedProvider(credentialId, name, dns, username, password, sortOrder, cursor.isNull(epgUrlColumn) ? null : cursor.getString(epgUrlColumn), cursor.getLong(lastUpdatedColumn)));
                    }
                    return providers;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder.first, this.sqlQuery, false, null);
                try {
                    int credentialIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int dnsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dns");
                    int usernameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int passwordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
                    int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // Same mapping as kind 1, including the sqlQuery.release() call in finally.
                    ArrayList providers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String credentialId = cursor.getString(credentialIdColumn);
                        String name = cursor.getString(nameColumn);
                        String dns = cursor.getString(dnsColumn);
                        String username = cursor.getString(usernameColumn);
                        String password = cursor.getString(passwordColumn);
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        providers.add(new CachedProvider(credentialId, name, dns, username, password, sortOrder, cursor.isNull(epgUrlColumn) ? null : cursor.getString(epgUrlColumn), cursor.getLong(lastUpdatedColumn)));
                    }
                    return providers;
                } finally {
                    cursor.close();
                    this.sqlQuery.release();
                }
            }
            // Reads column 0 of each row as a string, whatever that column is named; an empty
            // result gives an empty list.
            default: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.holder.first, this.sqlQuery, false, null);
                try {
                    ArrayList values = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        values.add(cursor.getString(0));
                    }
                    return values;
                } finally {
                    cursor.close();
                    this.sqlQuery.release();
                }
            }
        }
    }

    /**
     * Runs only when the garbage collector finalizes this task. For kind 3, sqlQuery therefore
     * stays unreleased from the end of call() until then, at no fixed time.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 3:
                // Kind 3 releases its query here rather than in call().
                this.sqlQuery.release();
                return;
            default:
                // Other kinds already released their query in call(), so they only delegate to
                // Object's finalize.
                super.finalize();
                return;
        }
    }
}

/*
 * Runs one write statement inside a database transaction when invoked as a Callable, and returns
 * Kotlin's Unit. The constructor used sets kind. The SeriesRepository constructor (kind 0) marks a
 * list of favorites as synced by building an UPDATE with one placeholder per item. The
 * WatchProgressDao constructor (kind 1) binds three values to a prepared statement shared through
 * that DAO. Every field is final, so each run of call() repeats the same write with the same
 * values.
 */
package app.favorites;

import app.watchprogress.WatchProgressDao;

import androidx.room.util.StringUtil;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import text.TextFormatter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class FavoriteSyncUpdate implements Callable {
    /**
     * Only the constructors set this, to 0 or 1; call() sends every value other than 0 to the
     * WatchProgressDao branch.
     */
    public final int kind;
    public final long syncedAt;
    public final String credentialId;
    /**
     * Holds a SeriesRepository for kind 0 or a WatchProgressDao for kind 1, and call() casts it to
     * match; a mismatch would throw ClassCastException.
     */
    public final Object owner;
    /**
     * Holds a List of key strings for kind 0 or a single String for kind 1.
     */
    public final Object items;

    public FavoriteSyncUpdate(WatchProgressDao watchProgressDao, String credentialId, String items, long syncedAt) {
        this.kind = 1;
        this.owner = watchProgressDao;
        this.credentialId = credentialId;
        this.items = items;
        this.syncedAt = syncedAt;
    }

    public FavoriteSyncUpdate(SeriesRepository seriesRepository, List list, long j, String str) {
        this.kind = 0;
        this.owner = seriesRepository;
        this.items = list;
        this.syncedAt = j;
        this.credentialId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit2 = Unit.INSTANCE;
        String str = this.credentialId;
        int i2 = 3;
        long j = this.syncedAt;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                // Items are "contentId|contentType" keys, one placeholder each
                StringBuilder builder = TextFormatter.newBuilder("UPDATE favorites SET syncedAt = ? WHERE credentialId = ? AND (contentId || '|' || contentType) IN (");
                // With an empty list no placeholders are written and only indexes 1 and 2 are
                // bound.
                List list = (List) this.items;
                StringUtil.appendPlaceholders(builder, list.size());
                builder.append(")");
                // The statement is compiled again on every call because the number of placeholders
                // follows the size of the list.
                SupportSQLiteStatement compileStatement = ((PlaylistCacheDatabase_Impl) ((SeriesRepository) obj).first).compileStatement(builder.toString());
                // Bind indexes are 1 for syncedAt, 2 for credentialId, and items start at 3. With
                // two items they take 3 and 4.
                compileStatement.bindLong(1, j);
                compileStatement.bindString(2, str);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    compileStatement.bindString(i2, (String) it.next());
                    i2++;
                }
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) ((SeriesRepository) obj).first;
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; if executeUpdateDelete throws, the update is rolled back.
                playlistCacheDatabase_Impl.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    playlistCacheDatabase_Impl.setTransactionSuccessful();
                    return unit2;
                } finally {
                    playlistCacheDatabase_Impl.endTransaction();
                }
            default:
                WatchProgressDao watchProgressDao = (WatchProgressDao) obj;
                SharedSQLiteStatement progressSelector = watchProgressDao.statement15;
                RoomDatabase database = watchProgressDao.database;
                // The outer finally returns the shared statement through release even when the
                // transaction throws, so later users of statement15 can acquire it again.
                SupportSQLiteStatement beginWrite = progressSelector.acquire();
                // The order differs from kind 0: credentialId is bound at 1, the items string at 2
                // and syncedAt at 3.
                beginWrite.bindString(1, str);
                beginWrite.bindString(2, (String) this.items);
                beginWrite.bindLong(3, j);
                try {
                    database.beginTransaction();
                    try {
                        beginWrite.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return unit2;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    progressSelector.release(beginWrite);
                }
        }
    }
}

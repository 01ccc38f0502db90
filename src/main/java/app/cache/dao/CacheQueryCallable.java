/*
 * Runs one parameterised delete or update, chosen by variant, against a Room database, each inside
 * its own transaction. The first constructor takes the variant from its caller; the second always
 * builds variant 3, which like any value other than 0 to 2 falls to the default branch and deletes
 * watch-progress rows for a list of stream ids. owner and seriesId are untyped and cast per
 * branch, so they must match what that branch expects or call() throws ClassCastException.
 * Branches 0 and 2 return the affected-row count, while 1 and the default return Unit.
 */
package app.cache.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import app.favorites.SeriesRepository;

import app.watchprogress.WatchProgressDao;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class CacheQueryCallable implements Callable<Object> {

    // ── captured state ───────────────────────────────────────────────────

    public final int variant;
    /**
     * Either a CacheDatabase, a SeriesRepository or a WatchProgressDao, depending on variant.
     */
    public final Object owner;
    /**
     * The third bound string for branches 0 and 1, a nullable Integer for branch 2, and the list
     * of stream ids for the default branch.
     */
    public final Object seriesId;
    public final String credentialId;
    public final String contentType;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheQueryCallable(Object obj, String str, String str2, Object obj2, int i) {
        this.variant = i;
        this.owner = obj;
        this.credentialId = str;
        this.contentType = str2;
        this.seriesId = obj2;
    }

    public CacheQueryCallable(WatchProgressDao watchProgressDao, List list, String str, String str2) {
        // 3 matches no case label, so call() takes the default branch, which reads seriesId as the
        // id list.
        this.variant = 3;
        this.owner = watchProgressDao;
        this.seriesId = list;
        this.credentialId = str;
        this.contentType = str2;
    }

    // ── Callable contract ────────────────────────────────────────────────

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (variant) {
            case 0: {
                final CacheDatabase cacheDatabase = (CacheDatabase) this.owner;
                final String str = this.credentialId;
                final String str2 = this.contentType;
                final String str3 = (String) this.seriesId;
                final SharedSQLiteStatement roomStatements = (WriteStatement) cacheDatabase.keyedStatement;
                final PlaylistCacheDatabase_Impl database = (PlaylistCacheDatabase_Impl) cacheDatabase.database;
                // The statement is acquired and bound before the transaction opens, and the outer
                // finally hands it back through release() even if beginTransaction() throws.
                final SupportSQLiteStatement a = roomStatements.acquire();
                a.bindString(1, str);
                a.bindString(2, str2);
                a.bindString(3, str3);
                try {
                    database.beginTransaction();
                    try {
                        // Returns the Integer from a.executeUpdateDelete(), whereas variant 1 discards the result of
                        // a2.executeUpdateDelete().
                        Integer valueOf = Integer.valueOf(a.executeUpdateDelete());
                        // Reached only if the update returned normally; endTransaction() then
                        // commits, whereas an exception skips this line and the transaction rolls
                        // back.
                        database.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    roomStatements.release(a);
                }
            }
            case 1: {
                final SeriesRepository seriesRepository = (SeriesRepository) this.owner;
                final String str4 = this.credentialId;
                final String str5 = this.contentType;
                final String str6 = (String) this.seriesId;
                final SharedSQLiteStatement cacheSqlStatement = (StreamSource) seriesRepository.third;
                final PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) seriesRepository.first;
                final SupportSQLiteStatement a2 = cacheSqlStatement.acquire();
                a2.bindString(1, str4);
                a2.bindString(2, str5);
                a2.bindString(3, str6);
                try {
                    playlistCacheDatabase_Impl.beginTransaction();
                    try {
                        // The update's row count is discarded, so callers get only Unit.
                        a2.executeUpdateDelete();
                        playlistCacheDatabase_Impl.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        playlistCacheDatabase_Impl.endTransaction();
                    }
                } finally {
                    cacheSqlStatement.release(a2);
                }
            }
            case 2: {
                final WatchProgressDao watchProgressDao = (WatchProgressDao) this.owner;
                final String str7 = this.credentialId;
                final String str8 = this.contentType;
                final SharedSQLiteStatement sharedSQLiteStatement = watchProgressDao.statement22;
                final RoomDatabase database2 = watchProgressDao.database;
                final SupportSQLiteStatement a3 = sharedSQLiteStatement.acquire();
                a3.bindString(1, str7);
                a3.bindString(2, str8);
                // credentialId is bound twice, at indexes 1 and 3, so the statement's first and
                // third placeholders receive the same value.
                a3.bindString(3, str7);
                final Integer n = (Integer) this.seriesId;
                // A null value binds SQL NULL at index 4 instead of being unboxed, which would
                // throw NullPointerException.
                if (n == null) {
                    a3.bindNull(4);
                } else {
                    a3.bindLong(4, n);
                }
                try {
                    database2.beginTransaction();
                    try {
                        Integer valueOf = Integer.valueOf(a3.executeUpdateDelete());
                        database2.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(a3);
                }
            }
            default: {
                final WatchProgressDao watchProgressDao2 = (WatchProgressDao) this.owner;
                final String str9 = this.credentialId;
                final String str10 = this.contentType;
                final StringBuilder sb = h2.f_2.B("DELETE FROM watch_progress WHERE credentialId = ? AND streamType = ? AND streamId IN (");
                final List list = (List) this.seriesId;
                // One placeholder per id: a list of two ids makes the clause end in IN (?,?), and
                // those ids are bound at indexes 3 and 4 after the two fixed values.
                StringUtil.appendPlaceholders(sb, list.size());
                sb.append(")");
                // Compiled fresh on each call because the placeholder count varies with the list
                // size, unlike the shared statements used by the other branches.
                final SupportSQLiteStatement e = watchProgressDao2.database.compileStatement(sb.toString());
                e.bindString(1, str9);
                e.bindString(2, str10);
                final Iterator iterator = list.iterator();
                // Binding starts at 3 because indexes 1 and 2 hold credentialId and streamType.
                int n2 = 3;
                while (iterator.hasNext()) {
                    e.bindString(n2, (String) iterator.next());
                    ++n2;
                }
                final RoomDatabase database3 = watchProgressDao2.database;
                database3.beginTransaction();
                try {
                    e.executeUpdateDelete();
                    database3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database3.endTransaction();
                }
            }
        }
    }
}

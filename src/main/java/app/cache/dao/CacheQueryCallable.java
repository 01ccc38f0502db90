package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import app.favorites.SeriesRepository;

import app.watchprogress.WatchProgressDao;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of four prepared statements chosen by variant. owner and seriesId are cast to the types
 * that branch expects, so a mismatched pair throws ClassCastException.
 */
public final class CacheQueryCallable implements Callable<Object> {

    // ── captured state ───────────────────────────────────────────────────

    public final int variant;
    public final Object owner;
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

    /**
     * Fixes variant 3, which lands in the default branch; list supplies the values for the IN
     * clause.
     */
    public CacheQueryCallable(WatchProgressDao watchProgressDao, List list, String str, String str2) {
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
                final K3.B_2 roomStatements = (WriteStatement) cacheDatabase.keyedStatement;
                final PlaylistCacheDatabase_Impl database = (PlaylistCacheDatabase_Impl) cacheDatabase.database;
                final T3.i_2 a = roomStatements.a();
                app.ui4.M(str, 1);
                app.ui4.M(str2, 2);
                app.ui4.M(str3, 3);
                try {
                    // c() runs before the inner try, so l() in the inner finally is reached only
                    // after c() has returned; j() hands a back even if c() throws.
                    database.c();
                    try {
                        // Returns the Integer from a.c(), whereas variant 1 discards the result of
                        // a2.c().
                        Integer valueOf = Integer.valueOf(a.c());
                        database.r();
                        return valueOf;
                    } finally {
                        database.l();
                    }
                } finally {
                    roomStatements.j(a);
                }
            }
            case 1: {
                final SeriesRepository seriesRepository = (SeriesRepository) this.owner;
                final String str4 = this.credentialId;
                final String str5 = this.contentType;
                final String str6 = (String) this.seriesId;
                final K3.B_2 cacheSqlStatement = (CacheSqlStatement) seriesRepository.seriesEpisodeDao;
                final PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) seriesRepository.seriesDao;
                final T3.i_2 a2 = cacheSqlStatement.a();
                a2.M(str4, 1);
                a2.M(str5, 2);
                a2.M(str6, 3);
                try {
                    playlistCacheDatabase_Impl.c();
                    try {
                        a2.c();
                        playlistCacheDatabase_Impl.r();
                        return z7.B_2.a;
                    } finally {
                        playlistCacheDatabase_Impl.l();
                    }
                } finally {
                    cacheSqlStatement.j(a2);
                }
            }
            case 2: {
                final WatchProgressDao watchProgressDao = (WatchProgressDao) this.owner;
                final String str7 = this.credentialId;
                final String str8 = this.contentType;
                final K3.B_2 sharedSQLiteStatement = watchProgressDao.expireQuery;
                final K3.u_2 database2 = watchProgressDao.database;
                final T3.i_2 a3 = sharedSQLiteStatement.a();
                a3.M(str7, 1);
                a3.M(str8, 2);
                // credentialId fills both index 1 and index 3.
                a3.M(str7, 3);
                final Integer n = (Integer) this.seriesId;
                // A null seriesId takes the n(4) branch instead of w().
                if (n == null) {
                    a3.n(4);
                } else {
                    a3.w(4, n);
                }
                try {
                    database2.c();
                    try {
                        Integer valueOf = Integer.valueOf(a3.c());
                        database2.r();
                        return valueOf;
                    } finally {
                        database2.l();
                    }
                } finally {
                    sharedSQLiteStatement.j(a3);
                }
            }
            default: {
                final WatchProgressDao watchProgressDao2 = (WatchProgressDao) this.owner;
                final String str9 = this.credentialId;
                final String str10 = this.contentType;
                final StringBuilder sb = h2.f_2.B("DELETE FROM watch_progress WHERE credentialId = ? AND streamType = ? AND streamId IN (");
                final List list = (List) this.seriesId;
                // The placeholder count follows list.size(); values start at index 3 because 1 and
                // 2 hold credentialId and contentType, so three ids bind at 3, 4 and 5.
                Z3.D_2.y(list.size(), sb);
                sb.append(")");
                final T3.i_2 e = watchProgressDao2.database.e(sb.toString());
                app.progress.M(str9, 1);
                app.progress.M(str10, 2);
                final Iterator iterator = list.iterator();
                int n2 = 3;
                while (iterator.hasNext()) {
                    app.progress.M((String) iterator.next(), n2);
                    ++n2;
                }
                final K3.u_2 database3 = watchProgressDao2.database;
                database3.c();
                try {
                    e.c();
                    database3.r();
                    return z7.B_2.a;
                } finally {
                    database3.l();
                }
            }
        }
    }
}

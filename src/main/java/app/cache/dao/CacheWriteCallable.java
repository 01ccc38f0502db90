package app.cache.dao;

import android.database.sqlite.SQLiteConstraintException;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import app.favorites.CategoryEntity;

import app.favorites.SeriesRepository;

import app.watchprogress.PendingWatchDaoImpl;

import app.watchprogress.PendingWatchDelete;

import app.watchprogress.WatchProgress;

import app.watchprogress.WatchProgressDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one write chosen by variant: 0 to 25 pick a case and any other value the default. owner and
 * seriesId are cast to that case's types, so a mismatched pair throws ClassCastException.
 */
public final class CacheWriteCallable implements Callable<Object> {

    // ── captured state ───────────────────────────────────────────────────

    public final int variant;
    public final Object owner;
    public final Object seriesId;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheWriteCallable(int i, Object obj, Object obj2) {
        this.variant = i;
        this.owner = obj;
        this.seriesId = obj2;
    }

    // ── Callable contract ────────────────────────────────────────────────

    @Override
    public final Object call() {
        // obj is assigned only in the default branch.
        Object obj;
        switch (variant) {
            case 0: {
                final CacheDatabase cacheDatabase = (CacheDatabase) this.owner;
                final String str = (String) this.seriesId;
                final K3.B_2 roomStatements = (WriteStatement) cacheDatabase.singleKeyStatement;
                final PlaylistCacheDatabase_Impl database = (PlaylistCacheDatabase_Impl) cacheDatabase.database;
                final T3.i_2 a = roomStatements.a();
                app.ui4.M(str, 1);
                // Statement cases share this shape: a() before the outer try and c() before the
                // inner one. r() runs only after the write returns, l() always runs, and j() runs
                // last, even when c() throws.
                try {
                    database.c();
                    try {
                        a.c();
                        database.r();
                        return z7.B_2.a;
                    } finally {
                        database.l();
                    }
                } finally {
                    roomStatements.j(a);
                }
            }
            // Variants 1, 10, 11, 13, 15, 19, 21 and 23 follow this list shape with different
            // owners.
            case 1: {
                final CacheDatabase cacheDatabase2 = (CacheDatabase) this.owner;
                final List list = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database2 = (PlaylistCacheDatabase_Impl) cacheDatabase2.database;
                // c() is called outside the try and n() takes the whole list; if n() throws, r()
                // is skipped and l() still runs.
                database2.c();
                try {
                    ((CacheDao_Impl) cacheDatabase2.insertAdapter).n(list);
                    database2.r();
                    return z7.B_2.a;
                } finally {
                    database2.l();
                }
            }
            case 2: {
                final ChannelDao channelDao = (ChannelDao) this.owner;
                final List list2 = (List) this.seriesId;
                final K3.u_2 database3 = channelDao.database;
                database3.c();
                try {
                    channelDao.entityAdapter.n(list2);
                    database3.r();
                    return z7.B_2.a;
                } finally {
                    database3.l();
                }
            }
            case 3: {
                final ArrayList list3 = (ArrayList) this.seriesId;
                // y() is given list3.size(), so the clause length follows the list; ids bind from
                // index 1, so three ids take indexes 1, 2 and 3.
                final StringBuilder sb = h2.f_2.B("DELETE FROM local_category_preferences WHERE credentialId NOT IN (");
                Z3.D_2.y(list3.size(), sb);
                sb.append(")");
                final String string = sb.toString();
                final CategoryPreferenceDao categoryPreferenceDao = (CategoryPreferenceDao) this.owner;
                final T3.i_2 e = categoryPreferenceDao.database.e(string);
                int n = 1;
                for (final String s : (ArrayList<String>) list3) {
                    app.progress.M(s, n);
                    ++n;
                }
                final K3.u_2 database4 = categoryPreferenceDao.database;
                database4.c();
                try {
                    e.c();
                    database4.r();
                    return z7.B_2.a;
                } finally {
                    database4.l();
                }
            }
            case 4: {
                final CategoryPreferenceDao categoryPreferenceDao2 = (CategoryPreferenceDao) this.owner;
                final List list4 = (List) this.seriesId;
                final K3.u_2 database5 = categoryPreferenceDao2.database;
                database5.c();
                try {
                    // upsertAll handles the whole list inside one c()/l() pair, so a failure part
                    // way through leaves r() unreached.
                    categoryPreferenceDao2.transactionHelper.upsertAll(list4);
                    database5.r();
                    return z7.B_2.a;
                } finally {
                    database5.l();
                }
            }
            case 5: {
                final ArrayList list5 = (ArrayList) this.seriesId;
                final StringBuilder sb2 = h2.f_2.B("DELETE FROM local_stream_preferences WHERE credentialId NOT IN (");
                // Same shape as variant 3, against local_stream_preferences; ids bind from index
                // 1.
                Z3.D_2.y(list5.size(), sb2);
                sb2.append(")");
                final String string2 = sb2.toString();
                final StreamPreferenceDao streamPreferenceDao = (StreamPreferenceDao) this.owner;
                final T3.i_2 e2 = streamPreferenceDao.database.e(string2);
                int n2 = 1;
                for (final String s2 : (ArrayList<String>) list5) {
                    e2.M(s2, n2);
                    ++n2;
                }
                final K3.u_2 database6 = streamPreferenceDao.database;
                database6.c();
                try {
                    e2.c();
                    database6.r();
                    return z7.B_2.a;
                } finally {
                    database6.l();
                }
            }
            case 6: {
                final StreamPreferenceDao streamPreferenceDao2 = (StreamPreferenceDao) this.owner;
                final List list6 = (List) this.seriesId;
                final K3.u_2 database7 = streamPreferenceDao2.database;
                database7.c();
                try {
                    streamPreferenceDao2.sharedStatements.upsertAll(list6);
                    database7.r();
                    return z7.B_2.a;
                } finally {
                    database7.l();
                }
            }
            case 7: {
                final AttributeHolder attributeHolder = (AttributeHolder) this.owner;
                final String str2 = (String) this.seriesId;
                // In AttributeHolder, second holds the statement and first the database; variants
                // 8 and 9 use third as a CategoryStore.
                final K3.B_2 roomStatements2 = (WriteStatement) attributeHolder.second;
                final PlaylistCacheDatabase_Impl database8 = (PlaylistCacheDatabase_Impl) attributeHolder.first;
                final T3.i_2 a2 = roomStatements2.a();
                a2.M(str2, 1);
                try {
                    database8.c();
                    try {
                        a2.c();
                        database8.r();
                        return z7.B_2.a;
                    } finally {
                        database8.l();
                    }
                } finally {
                    roomStatements2.j(a2);
                }
            }
            case 8: {
                final AttributeHolder attributeHolder2 = (AttributeHolder) this.owner;
                final List list7 = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database9 = (PlaylistCacheDatabase_Impl) attributeHolder2.first;
                database9.c();
                try {
                    ((CategoryStore) attributeHolder2.third).upsertAll(list7);
                    database9.r();
                    return z7.B_2.a;
                } finally {
                    database9.l();
                }
            }
            case 9: {
                final AttributeHolder attributeHolder3 = (AttributeHolder) this.owner;
                final PlaylistCacheDatabase_Impl database10 = (PlaylistCacheDatabase_Impl) attributeHolder3.first;
                database10.c();
                try {
                    final CategoryStore categoryStore = (CategoryStore) attributeHolder3.third;
                    final CachedProvider cachedProvider = (CachedProvider) this.seriesId;
                    // insert first, fall back to an update when the row already exists
                    try {
                        ((K3.i_2) categoryStore.insertAdapter).o(cachedProvider);
                    }
                    catch (final SQLiteConstraintException ex) {
                        // checkUniqueness sees the exception before any update; if it throws, both
                        // the update and r() are skipped.
                        CategoryStore.checkUniqueness(ex);
                        ((K3.i_2) categoryStore.updateAdapter).m(cachedProvider);
                    }
                    // r() follows whichever of the insert or the update succeeded.
                    database10.r();
                    return z7.B_2.a;
                } finally {
                    database10.l();
                }
            }
            case 10: {
                final ProviderRepository providerRepository = (ProviderRepository) this.owner;
                final List list8 = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database11 = (PlaylistCacheDatabase_Impl) providerRepository.database;
                database11.c();
                try {
                    ((CacheDao_Impl) providerRepository.providerAdapter).n(list8);
                    database11.r();
                    return z7.B_2.a;
                } finally {
                    database11.l();
                }
            }
            case 11: {
                final ListCacheDao listCacheDao = (ListCacheDao) this.owner;
                final List list9 = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database12 = (PlaylistCacheDatabase_Impl) listCacheDao.database;
                database12.c();
                try {
                    ((CacheDao_Impl) listCacheDao.insertAdapter).n(list9);
                    database12.r();
                    return z7.B_2.a;
                } finally {
                    database12.l();
                }
            }
            case 12: {
                final ListCacheDao listCacheDao2 = (ListCacheDao) this.owner;
                final String str3 = (String) this.seriesId;
                final PlaylistCacheDatabase_Impl database13 = (PlaylistCacheDatabase_Impl) listCacheDao2.database;
                final K3.B_2 cacheSqlStatement = (CacheSqlStatement) listCacheDao2.keyStatement;
                final T3.i_2 a3 = cacheSqlStatement.a();
                a3.M(str3, 1);
                try {
                    database13.c();
                    try {
                        a3.c();
                        database13.r();
                        return z7.B_2.a;
                    } finally {
                        database13.l();
                    }
                } finally {
                    cacheSqlStatement.j(a3);
                }
            }
            case 13: {
                final SharedStateHolder sharedStateHolder = (SharedStateHolder) this.owner;
                final List list10 = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database14 = (PlaylistCacheDatabase_Impl) sharedStateHolder.database;
                database14.c();
                try {
                    ((CacheDao_Impl) sharedStateHolder.insertAdapter).n(list10);
                    database14.r();
                    return z7.B_2.a;
                } finally {
                    database14.l();
                }
            }
            case 14: {
                final SharedStateHolder sharedStateHolder2 = (SharedStateHolder) this.owner;
                final String str4 = (String) this.seriesId;
                final PlaylistCacheDatabase_Impl database15 = (PlaylistCacheDatabase_Impl) sharedStateHolder2.database;
                final K3.B_2 cacheSqlStatement2 = (CacheSqlStatement) sharedStateHolder2.keyStatement;
                final T3.i_2 a4 = cacheSqlStatement2.a();
                a4.M(str4, 1);
                try {
                    database15.c();
                    try {
                        a4.c();
                        database15.r();
                        return z7.B_2.a;
                    } finally {
                        database15.l();
                    }
                } finally {
                    cacheSqlStatement2.j(a4);
                }
            }
            case 15: {
                final CacheDao cacheDao = (CacheDao) this.owner;
                final List list11 = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database16 = (PlaylistCacheDatabase_Impl) cacheDao.database;
                database16.c();
                try {
                    ((CacheDao_Impl) cacheDao.insertAdapter).n(list11);
                    database16.r();
                    return z7.B_2.a;
                } finally {
                    database16.l();
                }
            }
            case 16: {
                final CacheDao cacheDao2 = (CacheDao) this.owner;
                final String str5 = (String) this.seriesId;
                final K3.B_2 roomStatements3 = (CacheSqlStatement) cacheDao2.keyStatement;
                final PlaylistCacheDatabase_Impl database17 = (PlaylistCacheDatabase_Impl) cacheDao2.database;
                final T3.i_2 a5 = roomStatements3.a();
                app.async.M(str5, 1);
                try {
                    database17.c();
                    try {
                        a5.c();
                        database17.r();
                        return z7.B_2.a;
                    } finally {
                        database17.l();
                    }
                } finally {
                    roomStatements3.j(a5);
                }
            }
            case 17: {
                final DataHolder dataHolder = (DataHolder) this.owner;
                // Single-entity cases use o() instead of n(); variants 17, 20, 22 and 25 take one
                // object, not a list.
                final CachedVodDetail cachedVodDetail = (CachedVodDetail) this.seriesId;
                final PlaylistCacheDatabase_Impl database18 = (PlaylistCacheDatabase_Impl) dataHolder.database;
                database18.c();
                try {
                    ((CacheDao_Impl) dataHolder.insertAdapter).o(cachedVodDetail);
                    database18.r();
                    return z7.B_2.a;
                } finally {
                    database18.l();
                }
            }
            case 18: {
                final DataHolder dataHolder2 = (DataHolder) this.owner;
                final String str6 = (String) this.seriesId;
                final K3.B_2 roomStatements4 = (CacheSqlStatement) dataHolder2.keyStatement;
                final PlaylistCacheDatabase_Impl database19 = (PlaylistCacheDatabase_Impl) dataHolder2.database;
                final T3.i_2 a6 = roomStatements4.a();
                app.epg2.M(str6, 1);
                try {
                    database19.c();
                    try {
                        a6.c();
                        database19.r();
                        return z7.B_2.a;
                    } finally {
                        database19.l();
                    }
                } finally {
                    roomStatements4.j(a6);
                }
            }
            case 19: {
                final VodStreamDao vodStreamDao = (VodStreamDao) this.owner;
                final ArrayList list12 = (ArrayList) this.seriesId;
                final PlaylistCacheDatabase_Impl database20 = (PlaylistCacheDatabase_Impl) vodStreamDao.database;
                database20.c();
                try {
                    ((CacheDao_Impl) vodStreamDao.insertAdapter).n(list12);
                    database20.r();
                    return z7.B_2.a;
                } finally {
                    database20.l();
                }
            }
            case 20: {
                final SeriesRepository seriesRepository = (SeriesRepository) this.owner;
                final CategoryEntity res = (CategoryEntity) this.seriesId;
                // The database comes from seriesDao, while the writes go through seriesSeasonDao
                // cast to CacheDao_Impl.
                final PlaylistCacheDatabase_Impl database21 = (PlaylistCacheDatabase_Impl) seriesRepository.seriesDao;
                database21.c();
                try {
                    ((CacheDao_Impl) seriesRepository.seriesSeasonDao).o(res);
                    database21.r();
                    return z7.B_2.a;
                } finally {
                    database21.l();
                }
            }
            case 21: {
                final SeriesRepository seriesRepository2 = (SeriesRepository) this.owner;
                final ArrayList list13 = (ArrayList) this.seriesId;
                final PlaylistCacheDatabase_Impl database22 = (PlaylistCacheDatabase_Impl) seriesRepository2.seriesDao;
                database22.c();
                try {
                    ((CacheDao_Impl) seriesRepository2.seriesSeasonDao).n(list13);
                    database22.r();
                    return z7.B_2.a;
                } finally {
                    database22.l();
                }
            }
            case 22: {
                // Variants 22 and 23 write through state, while variant 24 writes through sink.
                final PendingWatchDaoImpl pendingWatchDaoImpl = (PendingWatchDaoImpl) this.owner;
                final PendingWatchDelete res2 = (PendingWatchDelete) this.seriesId;
                final PlaylistCacheDatabase_Impl database23 = (PlaylistCacheDatabase_Impl) pendingWatchDaoImpl.database;
                database23.c();
                try {
                    ((CacheDao_Impl) pendingWatchDaoImpl.state).o(res2);
                    database23.r();
                    return z7.B_2.a;
                } finally {
                    database23.l();
                }
            }
            case 23: {
                final PendingWatchDaoImpl pendingWatchDaoImpl2 = (PendingWatchDaoImpl) this.owner;
                final ArrayList list14 = (ArrayList) this.seriesId;
                final PlaylistCacheDatabase_Impl database24 = (PlaylistCacheDatabase_Impl) pendingWatchDaoImpl2.database;
                database24.c();
                try {
                    ((CacheDao_Impl) pendingWatchDaoImpl2.state).n(list14);
                    database24.r();
                    return z7.B_2.a;
                } finally {
                    database24.l();
                }
            }
            case 24: {
                final PendingWatchDaoImpl pendingWatchDaoImpl3 = (PendingWatchDaoImpl) this.owner;
                final PlaylistCacheDatabase_Impl database25 = (PlaylistCacheDatabase_Impl) pendingWatchDaoImpl3.database;
                database25.c();
                try {
                    final CacheRepository cacheRepository = (CacheRepository) pendingWatchDaoImpl3.sink;
                    final Iterable list15 = (List) this.seriesId;
                    // An empty list runs no statement but still reaches r(). j(a8) runs before
                    // r(), so the statement is handed back even when a write fails.
                    final T3.i_2 a8 = cacheRepository.a();
                    // binds and runs the shared statement once per entity
                    try {
                        for (final Object entity : list15) {
                            cacheRepository.l(a8, entity);
                            a8.c();
                        }
                    } finally {
                        cacheRepository.j(a8);
                    }
                    database25.r();
                    return z7.B_2.a;
                } finally {
                    database25.l();
                }
            }
            case 25: {
                final WatchProgressDao watchProgressDao3 = (WatchProgressDao) this.owner;
                final WatchProgress watchProgress = (WatchProgress) this.seriesId;
                final K3.u_2 database26 = watchProgressDao3.database;
                database26.c();
                try {
                    watchProgressDao3.upsertAdapter.o(watchProgress);
                    database26.r();
                    return z7.B_2.a;
                } finally {
                    database26.l();
                }
            }
            default: {
                final WatchProgressDao watchProgressDao4 = (WatchProgressDao) this.owner;
                final String str7 = (String) this.seriesId;
                final K3.B_2 roomStatements5 = watchProgressDao4.existsAdapter;
                final K3.u_2 database27 = watchProgressDao4.database;
                final T3.i_2 a7 = roomStatements5.a();
                a7.M(str7, 1);
                try {
                    database27.c();
                    try {
                        // Returns whatever a7.c() yields, unlike the other statement cases, which
                        // return z7.B_2.a.
                        obj = a7.c();
                        database27.r();
                        return obj;
                    } finally {
                        database27.l();
                    }
                } finally {
                    roomStatements5.j(a7);
                }
            }
        }
    }
}

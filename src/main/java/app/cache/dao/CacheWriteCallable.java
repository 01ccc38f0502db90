/*
 * Performs one Room write, chosen by variant, inside a transaction on the database held by owner.
 * The write is a batch or single insert through an adapter, an upsert, a single-key statement
 * bound with one string, or a NOT IN delete built for a list of credential ids. seriesId carries
 * the argument, and both fields are cast per branch, so a mismatch throws ClassCastException.
 * Every branch except the default returns Unit. setTransactionSuccessful() is reached only when
 * the write returns normally, so endTransaction() commits on success and rolls back when the write
 * throws.
 */
package app.cache.dao;

import androidx.room.EntityUpsertionAdapter;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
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

public final class CacheWriteCallable implements Callable<Object> {

    // ── captured state ───────────────────────────────────────────────────

    public final int variant;
    /**
     * The DAO or holder the branch writes through; its concrete type is fixed by variant.
     */
    public final Object owner;
    /**
     * The write's argument: a key string, one entity, or a List or ArrayList of entities or ids,
     * depending on variant.
     */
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
        // Holds the default branch's row count, which is boxed to Integer on assignment.
        Object obj;
        switch (variant) {
            // Deletes by the single key in seriesId through CacheDatabase's singleKeyStatement.
            case 0: {
                final CacheDatabase cacheDatabase = (CacheDatabase) this.owner;
                final String str = (String) this.seriesId;
                final SharedSQLiteStatement roomStatements = (WriteStatement) cacheDatabase.singleKeyStatement;
                final PlaylistCacheDatabase_Impl database = (PlaylistCacheDatabase_Impl) cacheDatabase.database;
                // Acquired before beginTransaction(); the outer finally releases it on every path,
                // including a failed begin, so the shared statement can be handed out again.
                final SupportSQLiteStatement a = roomStatements.acquire();
                a.bindString(1, str);
                try {
                    database.beginTransaction();
                    try {
                        // The row count is ignored here; only the default branch passes it back.
                        a.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    roomStatements.release(a);
                }
            }
            case 1: {
                // Branch 1 writes the whole list through CacheDatabase's insertAdapter.
                final CacheDatabase cacheDatabase2 = (CacheDatabase) this.owner;
                final List list = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database2 = (PlaylistCacheDatabase_Impl) cacheDatabase2.database;
                // The list goes to the adapter inside one transaction, so either every row is
                // written or, if one insert throws, none of them is kept.
                database2.beginTransaction();
                try {
                    ((EntityUpserter) cacheDatabase2.insertAdapter).insert(list);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
            }
            case 2: {
                final ChannelDao channelDao = (ChannelDao) this.owner;
                final List list2 = (List) this.seriesId;
                final RoomDatabase database3 = channelDao.database;
                database3.beginTransaction();
                try {
                    // entityAdapter is used directly without a cast, unlike the holder-based
                    // branches that cast an Object field to EntityUpserter.
                    channelDao.entityAdapter.insert(list2);
                    database3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database3.endTransaction();
                }
            }
            case 3: {
                final ArrayList list3 = (ArrayList) this.seriesId;
                // Builds a NOT IN delete that keeps only rows whose credentialId is in the list;
                // for ["a","b"] the SQL ends in NOT IN (?,?) with "a" at index 1 and "b" at index
                // 2.
                final StringBuilder sb = h2.f_2.B("DELETE FROM local_category_preferences WHERE credentialId NOT IN (");
                // With an empty list the clause becomes NOT IN (), which SQLite treats as true for
                // every row, so every preference row matches the delete.
                StringUtil.appendPlaceholders(sb, list3.size());
                sb.append(")");
                final String string = sb.toString();
                final CategoryPreferenceDao categoryPreferenceDao = (CategoryPreferenceDao) this.owner;
                // Compiled per call because the placeholder count follows the list size, so it
                // cannot come from a shared statement.
                final SupportSQLiteStatement e = categoryPreferenceDao.database.compileStatement(string);
                // Binding starts at 1 because the list supplies every parameter of this statement.
                int n = 1;
                // Each element is cast to String as it is bound, so a non-String element throws
                // ClassCastException.
                for (final String s : (ArrayList<String>) list3) {
                    e.bindString(n, s);
                    ++n;
                }
                final RoomDatabase database4 = categoryPreferenceDao.database;
                // The statement is compiled and bound before the transaction starts; only the
                // execution runs inside it.
                database4.beginTransaction();
                try {
                    e.executeUpdateDelete();
                    database4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database4.endTransaction();
                }
            }
            case 4: {
                // Upserts a list of category preferences through the DAO's transactionHelper.
                final CategoryPreferenceDao categoryPreferenceDao2 = (CategoryPreferenceDao) this.owner;
                final List list4 = (List) this.seriesId;
                final RoomDatabase database5 = categoryPreferenceDao2.database;
                database5.beginTransaction();
                try {
                    // The whole list is written in one transaction, so a failure part way keeps
                    // none of it.
                    categoryPreferenceDao2.transactionHelper.upsert(list4);
                    database5.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database5.endTransaction();
                }
            }
            case 5: {
                final ArrayList list5 = (ArrayList) this.seriesId;
                // Same NOT IN delete shape as branch 3, applied to local_stream_preferences; the
                // list again fills every parameter from index 1.
                final StringBuilder sb2 = h2.f_2.B("DELETE FROM local_stream_preferences WHERE credentialId NOT IN (");
                // An empty list gives NOT IN () here too, the same case as branch 3.
                StringUtil.appendPlaceholders(sb2, list5.size());
                sb2.append(")");
                final String string2 = sb2.toString();
                final StreamPreferenceDao streamPreferenceDao = (StreamPreferenceDao) this.owner;
                final SupportSQLiteStatement e2 = streamPreferenceDao.database.compileStatement(string2);
                int n2 = 1;
                for (final String s2 : (ArrayList<String>) list5) {
                    e2.bindString(n2, s2);
                    ++n2;
                }
                final RoomDatabase database6 = streamPreferenceDao.database;
                database6.beginTransaction();
                try {
                    e2.executeUpdateDelete();
                    database6.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database6.endTransaction();
                }
            }
            case 6: {
                final StreamPreferenceDao streamPreferenceDao2 = (StreamPreferenceDao) this.owner;
                final List list6 = (List) this.seriesId;
                final RoomDatabase database7 = streamPreferenceDao2.database;
                database7.beginTransaction();
                try {
                    // Same pattern as branch 4, through the stream preference DAO's
                    // sharedStatements.
                    streamPreferenceDao2.sharedStatements.upsert(list6);
                    database7.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database7.endTransaction();
                }
            }
            case 7: {
                final AttributeHolder attributeHolder = (AttributeHolder) this.owner;
                final String str2 = (String) this.seriesId;
                // In AttributeHolder, second holds the statement and first the database; variants
                // 8 and 9 use third as a EntityUpsertionAdapter.
                final SharedSQLiteStatement roomStatements2 = (WriteStatement) attributeHolder.second;
                final PlaylistCacheDatabase_Impl database8 = (PlaylistCacheDatabase_Impl) attributeHolder.first;
                final SupportSQLiteStatement a2 = roomStatements2.acquire();
                // The key string is the statement's only parameter.
                a2.bindString(1, str2);
                try {
                    database8.beginTransaction();
                    try {
                        a2.executeUpdateDelete();
                        database8.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database8.endTransaction();
                    }
                } finally {
                    roomStatements2.release(a2);
                }
            }
            case 8: {
                // Branches 8 and 9 read the database from first and the upsertion adapter from
                // third, so both fields must hold those types.
                final AttributeHolder attributeHolder2 = (AttributeHolder) this.owner;
                final List list7 = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database9 = (PlaylistCacheDatabase_Impl) attributeHolder2.first;
                database9.beginTransaction();
                try {
                    ((EntityUpsertionAdapter) attributeHolder2.third).upsert(list7);
                    database9.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database9.endTransaction();
                }
            }
            case 9: {
                final AttributeHolder attributeHolder3 = (AttributeHolder) this.owner;
                // The transaction opens before the adapter and entity are cast, so a failed cast
                // still reaches endTransaction() in the finally.
                final PlaylistCacheDatabase_Impl database10 = (PlaylistCacheDatabase_Impl) attributeHolder3.first;
                database10.beginTransaction();
                try {
                    final EntityUpsertionAdapter categoryStore = (EntityUpsertionAdapter) attributeHolder3.third;
                    // seriesId is a single CachedProvider here, not a list.
                    final CachedProvider cachedProvider = (CachedProvider) this.seriesId;
                    // insert first, fall back to an update when the row already exists
                    categoryStore.upsert(cachedProvider);
                    // setTransactionSuccessful follows whichever of the insert or the update succeeded.
                    database10.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database10.endTransaction();
                }
            }
            case 10: {
                final ProviderRepository providerRepository = (ProviderRepository) this.owner;
                final List list8 = (List) this.seriesId;
                // Inserts a provider list through providerAdapter inside one transaction on the
                // repository's database.
                final PlaylistCacheDatabase_Impl database11 = (PlaylistCacheDatabase_Impl) providerRepository.database;
                database11.beginTransaction();
                try {
                    ((EntityUpserter) providerRepository.providerAdapter).insert(list8);
                    database11.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database11.endTransaction();
                }
            }
            case 11: {
                final ListCacheDao listCacheDao = (ListCacheDao) this.owner;
                final List list9 = (List) this.seriesId;
                // Branches 11 and 12 pair on ListCacheDao: 11 inserts a list through
                // insertAdapter, and 12 runs keyStatement bound to one key.
                final PlaylistCacheDatabase_Impl database12 = (PlaylistCacheDatabase_Impl) listCacheDao.database;
                database12.beginTransaction();
                try {
                    ((EntityUpserter) listCacheDao.insertAdapter).insert(list9);
                    database12.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database12.endTransaction();
                }
            }
            case 12: {
                final ListCacheDao listCacheDao2 = (ListCacheDao) this.owner;
                final String str3 = (String) this.seriesId;
                final PlaylistCacheDatabase_Impl database13 = (PlaylistCacheDatabase_Impl) listCacheDao2.database;
                // keyStatement is acquired before the transaction and released in the outer
                // finally, whatever the outcome.
                final SharedSQLiteStatement cacheSqlStatement = (StreamSource) listCacheDao2.keyStatement;
                final SupportSQLiteStatement a3 = cacheSqlStatement.acquire();
                a3.bindString(1, str3);
                try {
                    database13.beginTransaction();
                    try {
                        a3.executeUpdateDelete();
                        database13.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database13.endTransaction();
                    }
                } finally {
                    cacheSqlStatement.release(a3);
                }
            }
            case 13: {
                final SharedStateHolder sharedStateHolder = (SharedStateHolder) this.owner;
                final List list10 = (List) this.seriesId;
                // Branches 13 and 14 repeat the insert-list and keyed-statement pair for
                // SharedStateHolder.
                final PlaylistCacheDatabase_Impl database14 = (PlaylistCacheDatabase_Impl) sharedStateHolder.database;
                database14.beginTransaction();
                try {
                    ((EntityUpserter) sharedStateHolder.insertAdapter).insert(list10);
                    database14.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database14.endTransaction();
                }
            }
            case 14: {
                final SharedStateHolder sharedStateHolder2 = (SharedStateHolder) this.owner;
                final String str4 = (String) this.seriesId;
                final PlaylistCacheDatabase_Impl database15 = (PlaylistCacheDatabase_Impl) sharedStateHolder2.database;
                final SharedSQLiteStatement cacheSqlStatement2 = (StreamSource) sharedStateHolder2.keyStatement;
                final SupportSQLiteStatement a4 = cacheSqlStatement2.acquire();
                // Index 1 is the statement's single parameter; the row count is discarded.
                a4.bindString(1, str4);
                try {
                    database15.beginTransaction();
                    try {
                        a4.executeUpdateDelete();
                        database15.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database15.endTransaction();
                    }
                } finally {
                    cacheSqlStatement2.release(a4);
                }
            }
            case 15: {
                // Branches 15 and 16 are the same insert and keyed-statement pair for CacheDao.
                final CacheDao cacheDao = (CacheDao) this.owner;
                final List list11 = (List) this.seriesId;
                final PlaylistCacheDatabase_Impl database16 = (PlaylistCacheDatabase_Impl) cacheDao.database;
                database16.beginTransaction();
                try {
                    ((EntityUpserter) cacheDao.insertAdapter).insert(list11);
                    database16.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database16.endTransaction();
                }
            }
            case 16: {
                final CacheDao cacheDao2 = (CacheDao) this.owner;
                final String str5 = (String) this.seriesId;
                // Same acquire, bind, transaction and release order as branch 12, on CacheDao's
                // keyStatement.
                final SharedSQLiteStatement roomStatements3 = (StreamSource) cacheDao2.keyStatement;
                final PlaylistCacheDatabase_Impl database17 = (PlaylistCacheDatabase_Impl) cacheDao2.database;
                final SupportSQLiteStatement a5 = roomStatements3.acquire();
                a5.bindString(1, str5);
                try {
                    database17.beginTransaction();
                    try {
                        a5.executeUpdateDelete();
                        database17.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database17.endTransaction();
                    }
                } finally {
                    roomStatements3.release(a5);
                }
            }
            case 17: {
                final DataHolder dataHolder = (DataHolder) this.owner;
                // A single CachedVodDetail, inserted as one row.
                final CachedVodDetail cachedVodDetail = (CachedVodDetail) this.seriesId;
                // DataHolder keeps the database in primary, the insert adapter in secondary and
                // the keyed statement in tertiary, as branches 17 and 18 read them.
                final PlaylistCacheDatabase_Impl database18 = (PlaylistCacheDatabase_Impl) dataHolder.primary;
                database18.beginTransaction();
                try {
                    ((EntityUpserter) dataHolder.secondary).insert(cachedVodDetail);
                    database18.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database18.endTransaction();
                }
            }
            case 18: {
                final DataHolder dataHolder2 = (DataHolder) this.owner;
                final String str6 = (String) this.seriesId;
                final SharedSQLiteStatement roomStatements4 = (StreamSource) dataHolder2.tertiary;
                final PlaylistCacheDatabase_Impl database19 = (PlaylistCacheDatabase_Impl) dataHolder2.primary;
                final SupportSQLiteStatement a6 = roomStatements4.acquire();
                a6.bindString(1, str6);
                try {
                    database19.beginTransaction();
                    try {
                        a6.executeUpdateDelete();
                        database19.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database19.endTransaction();
                    }
                } finally {
                    roomStatements4.release(a6);
                }
            }
            case 19: {
                final VodStreamDao vodStreamDao = (VodStreamDao) this.owner;
                // The cast is to ArrayList, so any other List type passed as seriesId throws
                // ClassCastException.
                final ArrayList list12 = (ArrayList) this.seriesId;
                final PlaylistCacheDatabase_Impl database20 = (PlaylistCacheDatabase_Impl) vodStreamDao.database;
                database20.beginTransaction();
                try {
                    ((EntityUpserter) vodStreamDao.insertAdapter).insert(list12);
                    database20.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database20.endTransaction();
                }
            }
            case 20: {
                final SeriesRepository seriesRepository = (SeriesRepository) this.owner;
                final CategoryEntity res = (CategoryEntity) this.seriesId;
                // The database comes from first, while the writes go through second
                // cast to EntityUpserter.
                final PlaylistCacheDatabase_Impl database21 = (PlaylistCacheDatabase_Impl) seriesRepository.first;
                database21.beginTransaction();
                try {
                    ((EntityUpserter) seriesRepository.second).insert(res);
                    database21.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database21.endTransaction();
                }
            }
            case 21: {
                final SeriesRepository seriesRepository2 = (SeriesRepository) this.owner;
                // The list form of branch 20, written through the same second field.
                final ArrayList list13 = (ArrayList) this.seriesId;
                final PlaylistCacheDatabase_Impl database22 = (PlaylistCacheDatabase_Impl) seriesRepository2.first;
                database22.beginTransaction();
                try {
                    ((EntityUpserter) seriesRepository2.second).insert(list13);
                    database22.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database22.endTransaction();
                }
            }
            case 22: {
                final PendingWatchDaoImpl pendingWatchDaoImpl = (PendingWatchDaoImpl) this.owner;
                // A single PendingWatchDelete row; branch 23 writes an ArrayList of them through
                // the same state adapter.
                final PendingWatchDelete res2 = (PendingWatchDelete) this.seriesId;
                final PlaylistCacheDatabase_Impl database23 = (PlaylistCacheDatabase_Impl) pendingWatchDaoImpl.database;
                database23.beginTransaction();
                try {
                    ((EntityUpserter) pendingWatchDaoImpl.state).insert(res2);
                    database23.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database23.endTransaction();
                }
            }
            case 23: {
                final PendingWatchDaoImpl pendingWatchDaoImpl2 = (PendingWatchDaoImpl) this.owner;
                final ArrayList list14 = (ArrayList) this.seriesId;
                // seriesId is cast to ArrayList, as in branches 19 and 21.
                final PlaylistCacheDatabase_Impl database24 = (PlaylistCacheDatabase_Impl) pendingWatchDaoImpl2.database;
                database24.beginTransaction();
                try {
                    ((EntityUpserter) pendingWatchDaoImpl2.state).insert(list14);
                    database24.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database24.endTransaction();
                }
            }
            case 24: {
                final PendingWatchDaoImpl pendingWatchDaoImpl3 = (PendingWatchDaoImpl) this.owner;
                final PlaylistCacheDatabase_Impl database25 = (PlaylistCacheDatabase_Impl) pendingWatchDaoImpl3.database;
                database25.beginTransaction();
                try {
                    // sink supplies both the statement and the per-entity binding; its acquire(),
                    // bind() and release() calls bracket the loop.
                    final CacheRepository cacheRepository = (CacheRepository) pendingWatchDaoImpl3.sink;
                    final Iterable list15 = (List) this.seriesId;
                    // Acquired after the transaction begins, unlike the single-key branches, and
                    // released in the inner finally before endTransaction().
                    final SupportSQLiteStatement a8 = cacheRepository.acquire();
                    // binds and runs the shared statement once per entity
                    try {
                        // Each entity overwrites the bindings and runs once, so two entities mean
                        // two executions of one statement; an empty list runs nothing and still
                        // commits.
                        for (final Object entity : list15) {
                            cacheRepository.bind(a8, entity);
                            a8.executeUpdateDelete();
                        }
                    } finally {
                        cacheRepository.release(a8);
                    }
                    // Reached only after every entity has run; an exception in the loop skips it
                    // and the whole batch rolls back.
                    database25.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database25.endTransaction();
                }
            }
            case 25: {
                // Branch 25 writes one WatchProgress, and the default branch runs statement29 with
                // a key string.
                final WatchProgressDao watchProgressDao3 = (WatchProgressDao) this.owner;
                final WatchProgress watchProgress = (WatchProgress) this.seriesId;
                final RoomDatabase database26 = watchProgressDao3.database;
                database26.beginTransaction();
                try {
                    // One WatchProgress row goes through the DAO's upserter field.
                    watchProgressDao3.upserter.insert(watchProgress);
                    database26.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database26.endTransaction();
                }
            }
            default: {
                // Taken for variant 26 and for any value outside 0 to 25; it runs statement29 with
                // one key.
                final WatchProgressDao watchProgressDao4 = (WatchProgressDao) this.owner;
                final String str7 = (String) this.seriesId;
                final SharedSQLiteStatement roomStatements5 = watchProgressDao4.statement29;
                final RoomDatabase database27 = watchProgressDao4.database;
                final SupportSQLiteStatement a7 = roomStatements5.acquire();
                a7.bindString(1, str7);
                try {
                    database27.beginTransaction();
                    try {
                        // Returns whatever a7.executeUpdateDelete() yields, unlike the other statement cases, which
                        // return Unit.INSTANCE.
                        obj = a7.executeUpdateDelete();
                        database27.setTransactionSuccessful();
                        // The finally blocks run before the caller receives the count, so it
                        // arrives only after the transaction has ended and the statement has been
                        // released.
                        return obj;
                    } finally {
                        database27.endTransaction();
                    }
                } finally {
                    // Released after endTransaction(), so the statement is returned only once the
                    // transaction has closed.
                    roomStatements5.release(a7);
                }
            }
        }
    }
}

/*
 * Wraps the cache database for category-preference reads, and its constructor builds three write
 * helpers that other callables reach through its fields. queryCategoryPreferences fills a pooled
 * two-argument query and passes B.f_2.k the query with the pairs (1, credentialId) and (2,
 * categoryType). It uses what that call returns as the cancellation signal and hands a mode-0
 * CategoryPreferenceQueryCallable to CoroutinesRoom.execute, outside a transaction, which resumes
 * the continuation with the list.
 */
package app.cache.dao;

import androidx.room.EntityUpsertionAdapter;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import android.os.CancellationSignal;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.TreeMap;

public final class CategoryPreferenceDao {
    public final PlaylistCacheDatabase_Impl database;
    public final WriteStatement insertAdapter;
    public final WriteStatement updateAdapter;
    public final EntityUpsertionAdapter transactionHelper;

    public CategoryPreferenceDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new WriteStatement(database, 15);
        this.updateAdapter = new WriteStatement(database, 16);
        this.transactionHelper = new EntityUpsertionAdapter(new EntityUpserter(database, 2), new CacheRepository(database, 0));
    }

    public final Object queryCategoryPreferences(String credentialId, String categoryType, Continuation<? super java.util.List<LocalCategoryPreference>> continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // The second argument, 2, must equal the number of ? placeholders; the callable releases
        // this query back to the pool once it has read the rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM local_category_preferences WHERE credentialId = ? AND categoryType = ?", 2);
        CancellationSignal signal = B.f_2.k(query, 1, credentialId, 2, categoryType);
        CategoryPreferenceQueryCallable callable = new CategoryPreferenceQueryCallable(this, query, 0);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }
}

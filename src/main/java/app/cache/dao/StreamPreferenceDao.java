/*
 * Works over a PlaylistCacheDatabase_Impl: the constructor prepares two shared write statements
 * and an upsert adapter, and queryByCredentialAndType builds a bound SELECT and hands the reading
 * to a StreamPreferenceQuery run by CoroutinesRoom.
 */
package app.cache.dao;

import androidx.room.EntityUpsertionAdapter;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import android.os.CancellationSignal;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.TreeMap;

public final class StreamPreferenceDao {
    public final PlaylistCacheDatabase_Impl database;
    public final WriteStatement insertAdapter;
    public final WriteStatement updateAdapter;
    public final EntityUpsertionAdapter sharedStatements;

    public StreamPreferenceDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new WriteStatement(database, 17);
        this.updateAdapter = new WriteStatement(database, 18);
        EntityUpserter upserter = new EntityUpserter(database, 3);
        CacheRepository repository = new CacheRepository(database, 1);
        // Room's EntityUpsertionAdapter tries the insert side (upserter) first and falls back to
        // the update side (repository) when the insert hits a unique-key conflict.
        this.sharedStatements = new EntityUpsertionAdapter(upserter, repository);
    }

    public final Object queryByCredentialAndType(String credentialId, String streamType, Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM local_stream_preferences WHERE credentialId = ? AND streamType = ?", 2);
        CancellationSignal signal = B.f_2.k(query, 1, credentialId, 2, streamType);
        StreamPreferenceQuery task = new StreamPreferenceQuery(this, query, 0);
        // Runs the query off the calling thread outside a transaction (false), suspending until
        // StreamPreferenceQuery kind 0 returns the list of matching preferences.
        return CoroutinesRoom.execute(this.database, false, signal, task, continuation);
    }
}

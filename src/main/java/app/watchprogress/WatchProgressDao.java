/*
 * Reads watch_progress rows through Room. The constructor builds an upserter, two CacheRepository
 * adapters and a set of RecordingSqlStatements, each over the same database with its own integer
 * argument. The two query methods acquire a pooled RoomSQLiteQuery, bind arguments by 1-based
 * position and hand a CursorQueryCallable to CoroutinesRoom.execute outside a transaction with a
 * fresh CancellationSignal, so each suspends its caller and yields the callable's result.
 */
package app.watchprogress;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.cache.dao.CacheRepository;
import app.cache.dao.EntityUpserter;
import app.cache.recording.RecordingSqlStatements;
import app.text.TextFormatter;
import app.util.HashUtils;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.List;
import java.util.TreeMap;

public final class WatchProgressDao {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter upserter;
    public final RecordingSqlStatements statement24;
    public final RecordingSqlStatements statement25;
    public final RecordingSqlStatements statement26;
    public final RecordingSqlStatements statement27;
    public final RecordingSqlStatements statement28;
    public final RecordingSqlStatements statement29;
    public final CacheRepository adapter0;
    public final CacheRepository adapter1;
    public final RecordingSqlStatements statement12;
    public final RecordingSqlStatements statement14;
    public final RecordingSqlStatements statement15;
    public final RecordingSqlStatements statement16;
    public final RecordingSqlStatements statement17;
    public final RecordingSqlStatements statement18;
    public final RecordingSqlStatements statement19;
    public final RecordingSqlStatements statement20;
    public final RecordingSqlStatements statement21;
    public final RecordingSqlStatements statement22;
    public final RecordingSqlStatements statement23;

    public WatchProgressDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        // Every helper below shares the database field and differs only by the integer passed to
        // its constructor.
        upserter = new EntityUpserter(database, 17);
        statement24 = new RecordingSqlStatements(database, 24);
        statement25 = new RecordingSqlStatements(database, 25);
        statement26 = new RecordingSqlStatements(database, 26);
        statement27 = new RecordingSqlStatements(database, 27);
        statement28 = new RecordingSqlStatements(database, 28);
        statement29 = new RecordingSqlStatements(database, 29);
        adapter0 = new CacheRepository(database, 4);
        adapter1 = new CacheRepository(database, 5);
        statement12 = new RecordingSqlStatements(database, 12);
        new RecordingSqlStatements(database, 13);
        statement14 = new RecordingSqlStatements(database, 14);
        statement15 = new RecordingSqlStatements(database, 15);
        statement16 = new RecordingSqlStatements(database, 16);
        statement17 = new RecordingSqlStatements(database, 17);
        statement18 = new RecordingSqlStatements(database, 18);
        statement19 = new RecordingSqlStatements(database, 19);
        statement20 = new RecordingSqlStatements(database, 20);
        statement21 = new RecordingSqlStatements(database, 21);
        statement22 = new RecordingSqlStatements(database, 22);
        statement23 = new RecordingSqlStatements(database, 23);
    }

    /**
     * Binds credentialId, streamId and streamType to placeholders 1 to 3; LIMIT 1 caps the result
     * at one matching row.
     */
    public final Object getProgress(String credentialId, String streamId, String streamType, Continuation continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // The second argument of acquire is the placeholder count and must match the three
        // question marks in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ? LIMIT 1", 3);
        query.bindString(1, credentialId);
        query.bindString(2, streamId);
        query.bindString(3, streamType);
        // A new signal per call lets CoroutinesRoom cancel the running query when the calling
        // coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        // This call passes 4; getProgressForStreams passes 5 to the same constructor.
        CursorQueryCallable callable = new CursorQueryCallable(this, query, 4);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    /**
     * The IN list is appended at call time and closed with the ")" passed to appendPlaceholders,
     * so the SQL text depends on streamIds.
     */
    public final Object getProgressForStreams(String credentialId, String streamType, List streamIds, Continuation continuation) {
        StringBuilder builder = TextFormatter.newBuilder("SELECT * FROM watch_progress WHERE credentialId = ? AND streamType = ? AND streamId IN (");
        int count = HashUtils.appendPlaceholders(streamIds, builder, ")");
        String sql = builder.toString();
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // Total arguments are count plus the two fixed ones; with three ids, count 3 gives 5
        // arguments and the ids are bound at 3, 4 and 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, count + 2);
        query.bindString(1, credentialId);
        query.bindString(2, streamType);
        // Starts at 3 because positions 1 and 2 hold credentialId and streamType.
        int index = 3;
        // The unchecked cast means any non-String element throws ClassCastException here; ids bind
        // in list order, and a repeated id is bound again.
        for (String streamId : (List<String>) streamIds) {
            query.bindString(index, streamId);
            index++;
        }
        CancellationSignal signal = new CancellationSignal();
        CursorQueryCallable callable = new CursorQueryCallable(this, query, 5);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }
}

package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.os.CancellationSignal;

import app.cache.dao.EntityUpserter;
import app.cache.statements.CacheStatement;
import app.client.AppHelpers;
import app.query.QueryFactory;
import app.room.QueryRunner;
import app.sql.RoomSqlQuery;
import app.text.TextFormatter;
import app.util.HashUtils;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.List;
import java.util.TreeMap;

/**
 * Query access to the watch_progress table. Every statement and adapter is bound to the one
 * database passed in.
 */
public final class WatchProgressDao {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter upserter;
    public final CacheStatement statement24;
    public final CacheStatement statement25;
    public final CacheStatement statement26;
    public final CacheStatement statement27;
    public final CacheStatement statement28;
    public final CacheStatement statement29;
    public final ProgressAdapter adapter0;
    public final ProgressAdapter adapter1;
    public final CacheStatement statement14;
    public final CacheStatement statement16;
    public final CacheStatement statement17;
    public final CacheStatement statement18;
    public final CacheStatement statement19;
    public final CacheStatement statement20;
    public final CacheStatement statement22;
    public final CacheStatement statement23;

    public WatchProgressDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        upserter = new EntityUpserter(database, 17);
        statement24 = new CacheStatement(database, 24);
        statement25 = new CacheStatement(database, 25);
        statement26 = new CacheStatement(database, 26);
        statement27 = new CacheStatement(database, 27);
        statement28 = new CacheStatement(database, 28);
        statement29 = new CacheStatement(database, 29);
        adapter0 = new ProgressAdapter(database, 0);
        adapter1 = new ProgressAdapter(database, 1);
        new CacheStatement(database, 12);
        new CacheStatement(database, 13);
        statement14 = new CacheStatement(database, 14);
        new CacheStatement(database, 15);
        statement16 = new CacheStatement(database, 16);
        statement17 = new CacheStatement(database, 17);
        statement18 = new CacheStatement(database, 18);
        statement19 = new CacheStatement(database, 19);
        statement20 = new CacheStatement(database, 20);
        new CacheStatement(database, 21);
        statement22 = new CacheStatement(database, 22);
        statement23 = new CacheStatement(database, 23);
    }

    /**
     * Looks up the row for a credential, stream and type, and LIMIT 1 caps the match at one row.
     * The result is whatever QueryRunner.execute returns for the given continuation.
     */
    public final Object getProgress(String credentialId, String streamId, String streamType, ContinuationImpl continuation) {
        TreeMap pool = RoomSqlQuery.pool;
        RoomSqlQuery query = QueryFactory.acquire(
                "SELECT * FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ? LIMIT 1", 3);
        // Binding indexes start at 1 and follow the order of the ? marks: credentialId at 1,
        // streamId at 2 and streamType at 3.
        query.bindString(credentialId, 1);
        CancellationSignal signal = AppHelpers.bindStrings(query, 2, streamId, 3, streamType);
        ProgressQuery callable = new ProgressQuery(this, query, 4);
        return QueryRunner.execute(database, signal, callable, continuation);
    }

    public final Object getProgressForStreams(ContinuationImpl continuation, String credentialId, String streamType, List streamIds) {
        StringBuilder builder = TextFormatter.newBuilder("SELECT * FROM watch_progress WHERE credentialId = ? AND streamType = ? AND streamId IN (");
        // The query declares count + 2 arguments and binds ids from index 3, so count has to equal
        // the number of ids. With three ids there are five arguments: credentialId at 1,
        // streamType at 2 and the ids at 3 to 5.
        int count = HashUtils.appendPlaceholders(streamIds, builder, ")");
        String sql = builder.toString();
        TreeMap pool = RoomSqlQuery.pool;
        RoomSqlQuery query = QueryFactory.acquire(sql, count + 2);
        query.bindString(credentialId, 1);
        query.bindString(streamType, 2);
        int index = 3;
        for (String streamId : (List<String>) streamIds) {
            query.bindString(streamId, index);
            index++;
        }
        // Unlike getProgress, this query gets a fresh CancellationSignal of its own.
        CancellationSignal signal = new CancellationSignal();
        ProgressQuery callable = new ProgressQuery(this, query, 5);
        return QueryRunner.execute(database, signal, callable, continuation);
    }
}

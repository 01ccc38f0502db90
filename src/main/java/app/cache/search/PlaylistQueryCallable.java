/*
 * Runs one prepared Room query against the playlist cache database and turns its cursor into a
 * result, with queryType choosing how rows are read. Types 0, 1, 9 and 10, and any other value,
 * read the first column of the first row as an Integer, giving 0 when there are no rows. Types 2
 * through 8 map every row into a list of projection or entity objects. Each branch opens the
 * cursor with DBUtil.query, then closes it and releases the statement in a finally block. The
 * statement must therefore not be run again once call returns.
 */
package app.cache.search;

import android.database.Cursor;

import app.cache.dao.CachedEpisode;

import app.epg.ChannelProgram;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlaylistQueryCallable implements Callable {
    /**
     * Supplies the database the query runs on. Each branch casts its database field to the
     * generated PlaylistCacheDatabase_Impl, so the cast throws if the dao holds a different
     * database type.
     */
    public final PlaylistRowEntity dao;
    /**
     * Selects the row-mapping branch in call. Any value outside 0 to 10 falls to the default
     * single-integer read.
     */
    public final int queryType;
    /**
     * The query to run. call releases it when finished, so one instance serves a single call.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Parameters arrive as dao, statement, queryType. Nothing touches the database until call
     * runs.
     */
    public PlaylistQueryCallable(PlaylistRowEntity playlistRowEntity, RoomSQLiteQuery roomSqlQuery, int queryType) {
        this.queryType = queryType;
        this.dao = playlistRowEntity;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // Starts at 0 for two reasons. Type 0 reads column i, which is column 0, and type 9
        // returns i unchanged when the cursor is empty.
        int i = 0;
        switch (this.queryType) {
            case 0: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                // Passing false means Room does not copy the cursor into memory. Rows are read
                // from the live cursor, which is why it must be closed below.
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    // Only the first row is examined. A query matching no rows returns Integer 0
                    // rather than null.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(i)) : 0;
                } finally {
                    // Runs whether reading succeeded or threw. The cursor is closed before the
                    // statement is released.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 1: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 2: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    // The list is presized with getCount. moveToNext from the initial position
                    // visits each row once, and an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is a nullable channel id, checked with isNull before reading.
                        // Column 1 is the stream id.
                        arrayList.add(new EpgLiveStreamProjection(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 3: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    // Types 3, 4 and 5 run identical branch code, so their results differ only
                    // through the statement the instance holds.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String name = cursor.getString(1);
                        // Only column 2, the thumbnail, is null-checked. Columns 1, 3 and 4 go
                        // straight to SearchResultItem, whose constructor throws on a null name,
                        // contentType or credentialId.
                        String thumbnailUrl = cursor.isNull(2) ? null : cursor.getString(2);
                        String contentType = cursor.getString(3);
                        arrayList.add(new SearchResultItem(id, name, thumbnailUrl, contentType, cursor.getString(4)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 4: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    // Same mapping as type 3.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String name = cursor.getString(1);
                        String thumbnailUrl = cursor.isNull(2) ? null : cursor.getString(2);
                        String contentType = cursor.getString(3);
                        arrayList.add(new SearchResultItem(id, name, thumbnailUrl, contentType, cursor.getString(4)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 5: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    // Same mapping as types 3 and 4.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String name = cursor.getString(1);
                        String thumbnailUrl = cursor.isNull(2) ? null : cursor.getString(2);
                        String contentType = cursor.getString(3);
                        arrayList.add(new SearchResultItem(id, name, thumbnailUrl, contentType, cursor.getString(4)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 6: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 5, the plot, is the only null-checked column. The other seven are
                        // read directly, with column 1 read as an int.
                        String id = cursor.getString(0);
                        int seriesId = cursor.getInt(1);
                        int seasonNumber = cursor.getInt(2);
                        int episodeNum = cursor.getInt(3);
                        String title = cursor.getString(4);
                        String plot = cursor.isNull(5) ? null : cursor.getString(5);
                        String credentialId = cursor.getString(6);
                        long timestamp = cursor.getLong(7);
                        // The seven nulls fill CachedEpisode fields this query does not read. The
                        // timestamp from column 7 is passed last.
                        arrayList.add(new CachedEpisode(id, seriesId, seasonNumber, episodeNum, title, plot, credentialId, null, null, null, null, null, null, null, timestamp));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 7: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String programId = cursor.getString(0);
                        String channelId = cursor.getString(1);
                        String title = cursor.getString(2);
                        long startTime = cursor.getLong(3);
                        long endTime = cursor.getLong(4);
                        String credentialId = cursor.getString(5);
                        // Column 6, the description, is the only null-checked value. It is passed
                        // after credentialId to follow ChannelProgram's parameter order rather
                        // than the column order.
                        String description = cursor.isNull(6) ? null : cursor.getString(6);
                        // The five trailing nulls leave ChannelProgram fields unset that this
                        // query does not read.
                        arrayList.add(new ChannelProgram(programId, channelId, title, startTime, endTime, credentialId, description, null, null, null, null, null));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 8: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long seriesId = cursor.getLong(0);
                        String name = cursor.getString(1);
                        String credentialId = cursor.getString(2);
                        // Each row becomes a SeriesSearchProjection. A null name or credential in
                        // columns 1 or 2 makes its constructor throw, and the finally block still
                        // closes the cursor.
                        arrayList.add(new SeriesSearchProjection(seriesId, name, credentialId));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 9: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    // Gives the same result as types 0, 1 and 10, using the shared i as the
                    // fallback value.
                    if (cursor.moveToFirst()) {
                        i = cursor.getInt(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 10: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Any queryType outside 0 to 10, negatives included, lands here and is read as a
            // single integer.
            default: {
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.statement;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
        }
    }
}

/*
 * Runs one of six read queries on the Room playlist cache database, chosen by queryKind, and turns
 * the cursor rows into a result. Kinds 0, 2 and the default read every row into a list of
 * CachedEpisode. Kinds 1 and 5 read only the first row, giving one CachedEpisode or null. Kind 3
 * returns a list of Integers taken from the first column, and kind 4 returns the first column of
 * the first row as a String or null. The statement arrives already built; each kind except 0
 * releases it after reading, and kind 0 releases it in finalize().
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MovieQueryCallable implements Callable {
    /**
     * Picks the branch in both call() and finalize(). Values 0 to 5 have their own cases, and
     * every other value, negative ones included, falls to the default branch in call().
     */
    public final int queryKind;
    /**
     * Only its database field is read, and it is cast to PlaylistCacheDatabase_Impl at each query.
     * The cast throws ClassCastException if the field holds any other type.
     */
    public final ListCacheDao database;
    /**
     * For kinds other than 0, call() releases this statement before it returns. A second call() on
     * the same instance would then query with a statement that has already been released.
     */
    public final RoomSQLiteQuery statement;

    /**
     * The arguments come in the order dao, query, kind. Nothing is checked or run here; all work
     * waits until call().
     */
    public MovieQueryCallable(ListCacheDao watchProgressDao, RoomSQLiteQuery roomSqlQuery, int i) {
        this.queryKind = i;
        this.database = watchProgressDao;
        this.statement = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.queryKind;
        RoomSQLiteQuery roomSqlQuery = this.statement;
        ListCacheDao watchProgressDao = this.database;
        // Each case returns from inside its own try, so no case falls through and the switch needs
        // no break statements.
        switch (i) {
            // Kind 0 is the only branch that does not call release() on the statement after reading. For
            // this kind, release() runs only from finalize(), so call() may be run more than once on the
            // same instance.
            case 0: {
                // The query of this kind is released in finalize()
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) watchProgressDao.database, roomSqlQuery, false, null);
                // Column lookups sit inside try so that a failed lookup still closes the cursor
                // before the exception leaves call().
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is
                    // missing. The query must therefore select all fifteen columns under exactly
                    // these names, and the check happens before any row is read.
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                    int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonNumber");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int durationSecsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSecs");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int movieImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movieImagePath");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // The list is sized from getCount(), so an empty result gives an empty list
                    // and never null.
                    ArrayList episodes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The columns title, plot, rating, durationSecs, duration, releaseDate,
                        // movieImagePath and added become null when the cell is SQL NULL.
                        // credentialId, episodeId, containerExtension, seriesId, seasonNumber,
                        // episodeNum and lastUpdated are read with no null check. For example, a
                        // row with durationSecs NULL and duration '45:00' gives a null
                        // durationSecs and the string '45:00'.
                        episodes.add(new CachedEpisode(cursor.getString(credentialIdIndex), cursor.getInt(seriesIdIndex), cursor.getInt(seasonNumberIndex), cursor.getInt(episodeNumIndex), cursor.getString(episodeIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getString(containerExtensionIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex)), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(movieImagePathIndex) ? null : cursor.getString(movieImagePathIndex), cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex), cursor.getLong(lastUpdatedIndex)));
                    }
                    // Returning from inside try still runs finally, so the cursor is closed before
                    // the list reaches the caller.
                    return episodes;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) watchProgressDao.database, roomSqlQuery, false, null);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                    int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonNumber");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int durationSecsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSecs");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int movieImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movieImagePath");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // moveToFirst() is false on an empty result, which makes the value null. With
                    // several rows, only the first is mapped and the rest are skipped.
                    CachedEpisode cachedEpisode = cursor.moveToFirst() ? new CachedEpisode(cursor.getString(credentialIdIndex), cursor.getInt(seriesIdIndex), cursor.getInt(seasonNumberIndex), cursor.getInt(episodeNumIndex), cursor.getString(episodeIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getString(containerExtensionIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex)), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(movieImagePathIndex) ? null : cursor.getString(movieImagePathIndex), cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex), cursor.getLong(lastUpdatedIndex)) : null;
                    return cachedEpisode;
                } finally {
                    // The cursor is closed before release() is called on the statement, whichever way
                    // the try block ends.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) watchProgressDao.database, roomSqlQuery, false, null);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                    int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonNumber");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int durationSecsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSecs");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int movieImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movieImagePath");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // Same mapping as kind 0. This branch also calls release() once the cursor is
                    // closed.
                    ArrayList episodes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        episodes.add(new CachedEpisode(cursor.getString(credentialIdIndex), cursor.getInt(seriesIdIndex), cursor.getInt(seasonNumberIndex), cursor.getInt(episodeNumIndex), cursor.getString(episodeIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getString(containerExtensionIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex)), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(movieImagePathIndex) ? null : cursor.getString(movieImagePathIndex), cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex), cursor.getLong(lastUpdatedIndex)));
                    }
                    return episodes;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 3: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) watchProgressDao.database, roomSqlQuery, false, null);
                try {
                    // Column 0 is read by position, not by name, so whatever the query selects
                    // first is read as an int. A NULL there is read without a check.
                    ArrayList numbers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        numbers.add(Integer.valueOf(cursor.getInt(0)));
                    }
                    return numbers;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 4: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) watchProgressDao.database, roomSqlQuery, false, null);
                try {
                    // The conditionals nest. No row gives null, a first row whose column 0 is NULL
                    // also gives null, and otherwise that cell's text is returned. For example,
                    // rows ('abc') and ('def') return 'abc'.
                    return cursor.moveToFirst() ? !cursor.isNull(0) ? cursor.getString(0) : null : null;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 5: {
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) watchProgressDao.database, roomSqlQuery, false, null);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                    int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonNumber");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int durationSecsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSecs");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int movieImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movieImagePath");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // This is the same single-row mapping as kind 1; the code is identical, so the
                    // two kinds differ only in the statement passed in.
                    CachedEpisode cachedEpisode = cursor.moveToFirst() ? new CachedEpisode(cursor.getString(credentialIdIndex), cursor.getInt(seriesIdIndex), cursor.getInt(seasonNumberIndex), cursor.getInt(episodeNumIndex), cursor.getString(episodeIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getString(containerExtensionIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex)), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(movieImagePathIndex) ? null : cursor.getString(movieImagePathIndex), cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex), cursor.getLong(lastUpdatedIndex)) : null;
                    return cachedEpisode;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            default: {
                // Reached for kind 6 and for any value not matched above. It maps every row as
                // kinds 0 and 2 do, then releases the statement.
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) watchProgressDao.database, roomSqlQuery, false, null);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                    int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonNumber");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
                    int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int durationSecsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSecs");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int movieImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movieImagePath");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    ArrayList episodes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        episodes.add(new CachedEpisode(cursor.getString(credentialIdIndex), cursor.getInt(seriesIdIndex), cursor.getInt(seasonNumberIndex), cursor.getInt(episodeNumIndex), cursor.getString(episodeIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getString(containerExtensionIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex)), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(movieImagePathIndex) ? null : cursor.getString(movieImagePathIndex), cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex), cursor.getLong(lastUpdatedIndex)));
                    }
                    return episodes;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
        }
    }

    /**
     * Only kind 0 calls release() here, matching the call() branch that skips it. Every other kind
     * passes straight to the superclass.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.queryKind) {
            case 0:
                // This runs only when the garbage collector finalizes the object. For kind 0, the
                // release of the statement therefore waits on collection timing, which this code
                // does not control.
                this.statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}

/*
 * Runs one prebuilt Room query on the calling thread and maps rows with the cached detail columns
 * into CachedVodDetail objects. The constructor stores a database holder, the query and a case
 * number, and call() then switches on that number to pick one of five branches. Branches 0, 1, 3
 * and the default read only the first row and return it or null, while branch 2 returns a list of
 * every row. Branches 0, 2 and 3 release the query before call() ends. Branch 1 and case 4 (part
 * of the default) leave it bound until finalize() runs.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * One class serves several queries, and the case number fixed at construction alone decides the
 * return shape and when the query is released. The query handed in must therefore produce every
 * column name read below.
 */
public final class VodDetailLoader implements Callable<Object> {
    /**
     * Selects the branch in both call() and finalize(). Case 2 yields an ArrayList; 0, 1, 3 and
     * every other value yield a single object or null. Values outside 0 to 3 all take the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Its primary field is cast to PlaylistCacheDatabase_Impl in every branch, so any other object
     * there fails with ClassCastException before a query runs.
     */
    public final DataHolder database;
    /**
     * Statement with its arguments already bound. call() only reads it, and whether it is released
     * afterwards depends on caseIndex.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three values unchecked; nothing touches the database until call() runs.
     */
    public VodDetailLoader(DataHolder dataHolder, RoomSQLiteQuery roomSqlQuery, int i) {
        this.caseIndex = i;
        this.database = dataHolder;
        this.query = roomSqlQuery;
    }

    /**
     * Returns a CachedVodDetail, null, or an ArrayList, typed as Object so one Callable type
     * covers every shape. Whoever receives the result must know which shape its case number
     * produces.
     */
    @Override
    public final Object call() {
        // Every branch looks up the same seventeen columns by name, so the column order in the
        // query does not matter. A missing name makes getColumnIndexOrThrow throw
        // IllegalArgumentException before any row is read.
        switch (this.caseIndex) {
            case 0: {
                // The holder's primary field is read on each call rather than in the constructor,
                // so it reflects what the holder contains at call time.
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.database.primary;
                RoomSQLiteQuery roomSqlQuery = this.query;
                // The false argument asks Room not to copy the cursor into memory first, so rows
                // come straight from this cursor, which the finally block must close.
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    // The lookups sit inside try, so a missing column still closes the cursor and
                    // releases the query.
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int actorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actors");
                    int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int coverBigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverBig");
                    int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // Stays null when the result set is empty; that null is how an absent row
                    // reaches the caller.
                    CachedVodDetail cachedVodDetail = null;
                    // moveToFirst reads at most one row, and any further rows the query returns
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        // Arguments follow constructor order. plot, actors, director, genre,
                        // releaseDate, coverBig, backdropPath, rating, youtubeTrailer and
                        // episodeRunTime become null when the SQL value is NULL. rating5Based and
                        // tmdbId are boxed so they can be null too. credentialId, vodId, name,
                        // detailFetched and lastUpdated are read with no null check. detailFetched
                        // maps any nonzero int to true, so a stored 1 gives true and 0 gives
                        // false.
                        cachedVodDetail = new CachedVodDetail(cursor.getString(credentialIdIndex), cursor.getInt(vodIdIndex), cursor.getString(nameIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(actorsIndex) ? null : cursor.getString(actorsIndex), cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(coverBigIndex) ? null : cursor.getString(coverBigIndex), cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex)), cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex), cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex), cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex)), cursor.getInt(detailFetchedIndex) != 0, cursor.getLong(lastUpdatedIndex));
                    }
                    // The finally block still runs before this value reaches the caller, so the
                    // cursor is already closed by then.
                    return cachedVodDetail;
                } finally {
                    // The cursor closes first. release then returns the query to Room's shared
                    // pool, where another query may rebind its arguments, so this loader should
                    // not be called again.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 1: {
                // Uses the same single-row mapping as case 0, but this branch never releases the
                // query. Because the query stays bound, call() can be repeated with the same
                // arguments, and finalize() releases it later.
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.primary, this.query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int actorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actors");
                    int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int coverBigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverBig");
                    int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    CachedVodDetail cachedVodDetail = null;
                    // Same first-row rule as case 0: extra rows are ignored and an empty result
                    // gives null.
                    if (cursor.moveToFirst()) {
                        cachedVodDetail = new CachedVodDetail(cursor.getString(credentialIdIndex), cursor.getInt(vodIdIndex), cursor.getString(nameIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(actorsIndex) ? null : cursor.getString(actorsIndex), cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(coverBigIndex) ? null : cursor.getString(coverBigIndex), cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex)), cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex), cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex), cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex)), cursor.getInt(detailFetchedIndex) != 0, cursor.getLong(lastUpdatedIndex));
                    }
                    return cachedVodDetail;
                } finally {
                    // Only the cursor is closed here. The query stays bound for later calls and is
                    // released in finalize().
                    cursor.close();
                }
            }
            case 2: {
                // List branch: returns every matching row instead of only the first.
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.database.primary;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int actorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actors");
                    int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int coverBigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverBig");
                    int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // getCount() presizes the list to the row count, so adding rows never grows
                    // it. An empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // in the order the query returns them; three rows produce a list of size
                    // three.
                    while (cursor.moveToNext()) {
                        // Each row gets the same null handling and detailFetched conversion as the
                        // single-row branches.
                        arrayList.add(new CachedVodDetail(cursor.getString(credentialIdIndex), cursor.getInt(vodIdIndex), cursor.getString(nameIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(actorsIndex) ? null : cursor.getString(actorsIndex), cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(coverBigIndex) ? null : cursor.getString(coverBigIndex), cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex)), cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex), cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex), cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex)), cursor.getInt(detailFetchedIndex) != 0, cursor.getLong(lastUpdatedIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Released as in case 0, so after this branch returns, the loader should not
                    // be called again.
                    roomSqlQuery.release();
                }
            }
            case 3: {
                // The code path is identical to case 0: first row or null, then the cursor is
                // closed and the query released.
                PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl = (PlaylistCacheDatabase_Impl) this.database.primary;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = DBUtil.query(playlistCacheDatabase_Impl, roomSqlQuery, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int actorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actors");
                    int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int coverBigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverBig");
                    int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    CachedVodDetail cachedVodDetail = null;
                    // Only the first row is mapped, so a query that matches several rows still
                    // yields one object.
                    if (cursor.moveToFirst()) {
                        cachedVodDetail = new CachedVodDetail(cursor.getString(credentialIdIndex), cursor.getInt(vodIdIndex), cursor.getString(nameIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(actorsIndex) ? null : cursor.getString(actorsIndex), cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(coverBigIndex) ? null : cursor.getString(coverBigIndex), cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex)), cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex), cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex), cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex)), cursor.getInt(detailFetchedIndex) != 0, cursor.getLong(lastUpdatedIndex));
                    }
                    return cachedVodDetail;
                } finally {
                    cursor.close();
                    // Close comes before release here as well, for the same reason as in case 0.
                    roomSqlQuery.release();
                }
            }
            default: {
                // The default covers case 4 and any other unlisted number. It maps a single row
                // without releasing the query; finalize() releases it only when the number is 4.
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.primary, this.query, false);
                try {
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int actorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actors");
                    int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int coverBigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverBig");
                    int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // Null result again means the query matched no row.
                    CachedVodDetail cachedVodDetail = null;
                    if (cursor.moveToFirst()) {
                        cachedVodDetail = new CachedVodDetail(cursor.getString(credentialIdIndex), cursor.getInt(vodIdIndex), cursor.getString(nameIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(actorsIndex) ? null : cursor.getString(actorsIndex), cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(coverBigIndex) ? null : cursor.getString(coverBigIndex), cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex)), cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex), cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex), cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex)), cursor.getInt(detailFetchedIndex) != 0, cursor.getLong(lastUpdatedIndex));
                    }
                    return cachedVodDetail;
                } finally {
                    // As in case 1, the query stays bound after the cursor closes.
                    cursor.close();
                }
            }
        }
    }

    // Cases 1 and 4 keep their query open after call() and release it here.
    @Override
    public void finalize() throws Throwable {
        // Runs only when the garbage collector finalizes this loader, so the release for cases 1
        // and 4 happens at an unpredictable time after the last call().
        switch (this.caseIndex) {
            case 1:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            // Cases 0, 2 and 3 already released the query in call(). They, along with every number
            // other than 1 and 4, go to the inherited finalizer without touching the query.
            default:
                super.finalize();
                return;
        }
    }
}

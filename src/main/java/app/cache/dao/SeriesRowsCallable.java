/*
 * Runs a prepared Room query against the playlist cache database and turns each row into a
 * CachedSeason, returning the rows as an ArrayList. Both kinds read the same ten columns in the
 * same way; they differ only in when the query object is released. Kind 0 keeps the query across
 * calls and releases it in finalize, so it can be called repeatedly. Any other kind releases the
 * query in its finally block, so it serves a single call.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SeriesRowsCallable implements Callable {

    /**
     * 0 selects the reusable path; every other value selects the one-shot path in both call and
     * finalize.
     */
    public final int kind;

    /**
     * Its database field must be a PlaylistCacheDatabase_Impl, or the cast in call throws
     * ClassCastException.
     */
    public final SharedStateHolder database;

    /**
     * Owned by this object: it is released by finalize for kind 0 and after the single call for
     * other kinds.
     */
    public final RoomSQLiteQuery query;

    public SeriesRowsCallable(SharedStateHolder sharedStateHolder, RoomSQLiteQuery roomSqlQuery, int i) {
        this.kind = i;
        this.database = sharedStateHolder;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.database.database, this.query, false);
                try {
                    // Column indexes are looked up by name on every call, so the SELECT's column
                    // order does not matter. A missing column makes getColumnIndexOrThrow throw
                    // before any row is read.
                    int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                    int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonNumber");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int coverBigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverBig");
                    int episodeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeCount");
                    int airDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airDate");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // Sized to the row count so the list does not grow while it is filled.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // credentialId, seriesId, seasonNumber and lastUpdated are read without a
                        // null check. The six other columns become null when the stored value is
                        // SQL NULL, and episodeCount is boxed so it can carry that null.
                        String credentialId = cursor.getString(credentialIdIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        int seasonNumber = cursor.getInt(seasonNumberIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        String coverBig = cursor.isNull(coverBigIndex) ? null : cursor.getString(coverBigIndex);
                        Integer num = cursor.isNull(episodeCountIndex) ? null : Integer.valueOf(cursor.getInt(episodeCountIndex));
                        String airDate = cursor.isNull(airDateIndex) ? null : cursor.getString(airDateIndex);
                        String overview = cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex);
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        arrayList.add(new CachedSeason(credentialId, seriesId, seasonNumber, name, cover, coverBig, num, airDate, overview, lastUpdated));
                    }
                    // An empty result gives an empty list, never null.
                    return arrayList;
                } finally {
                    // The cursor is closed even when a column lookup or a row read throws, but the
                    // query stays alive for the next call.
                    cursor.close();
                }
            default:
                // Same row mapping as kind 0, column for column.
                PlaylistCacheDatabase_Impl playlistCacheDatabase = (PlaylistCacheDatabase_Impl) this.database.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor2 = DBUtil.query(playlistCacheDatabase, roomSqlQuery, false);
                try {
                    int credentialIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "credentialId");
                    int seriesIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "seriesId");
                    int seasonNumberIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "seasonNumber");
                    int nameIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int coverIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "cover");
                    int coverBigIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "coverBig");
                    int episodeCountIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "episodeCount");
                    int airDateIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "airDate");
                    int overviewIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "overview");
                    int lastUpdatedIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "lastUpdated");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String credentialId2 = cursor2.getString(credentialIdIndex2);
                        int seriesId2 = cursor2.getInt(seriesIdIndex2);
                        int seasonNumber2 = cursor2.getInt(seasonNumberIndex2);
                        String name2 = cursor2.isNull(nameIndex2) ? null : cursor2.getString(nameIndex2);
                        String cover2 = cursor2.isNull(coverIndex2) ? null : cursor2.getString(coverIndex2);
                        String coverBig2 = cursor2.isNull(coverBigIndex2) ? null : cursor2.getString(coverBigIndex2);
                        Integer num2 = cursor2.isNull(episodeCountIndex2) ? null : Integer.valueOf(cursor2.getInt(episodeCountIndex2));
                        String airDate2 = cursor2.isNull(airDateIndex2) ? null : cursor2.getString(airDateIndex2);
                        String overview2 = cursor2.isNull(overviewIndex2) ? null : cursor2.getString(overviewIndex2);
                        long lastUpdated2 = cursor2.getLong(lastUpdatedIndex2);
                        arrayList2.add(new CachedSeason(credentialId2, seriesId2, seasonNumber2, name2, cover2, coverBig2, num2, airDate2, overview2, lastUpdated2));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    // Releasing here hands the query back to Room, so this callable must not be
                    // called again afterwards.
                    roomSqlQuery.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 0 releases its query here when the object is collected, because call never released
        // it. Other kinds already released theirs in call and only defer to Object.finalize.
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}

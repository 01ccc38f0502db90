/*
 * Turns pages of a Room LIMIT/OFFSET query into entity objects for paging. The base
 * LimitOffsetPagingSource runs the query for each page and passes the resulting cursor to
 * convertRows. convertRows sends the cursor, by classId, to one of three mappers. Each mapper
 * looks up its column indexes by name once per page, then builds one entity per row. Nullable
 * columns are read through isNull checks, and integer flags are turned into booleans. The tables
 * given to the constructor are the ones whose changes invalidate the source.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's paging source for the poster and channel grids: pages a query over one table with LIMIT
 * and OFFSET and reloads when the table changes. classId picks the row type: 0 to 2 live streams,
 * 3 to 5 series, 6 to 8 VOD streams.
 */
public final class CursorPagingSource extends LimitOffsetPagingSource<Object> {
    /**
     * Fixed at construction, so every page of one source is mapped to the same row type.
     */
    public final int classId;

    /**
     * tables lists the tables Room watches for this source. A write to any of them invalidates the
     * source, and the pager loads again.
     */
    public CursorPagingSource(RoomSQLiteQuery query, RoomDatabase database, String[] tables, int classId) {
        super(query, database, tables);
        this.classId = classId;
    }

    @Override
    protected List<Object> convertRows(Cursor cursor) {
        // Only upper bounds are tested, so a classId outside 0 to 8 still maps: a negative value
        // reads live streams. For example, classId 4 fails this test and passes the next one,
        // giving series.
        if (this.classId <= 2) {
            return liveStreams(cursor);
        }
        if (this.classId <= 5) {
            return series(cursor);
        }
        // Any classId above 5 ends up here, including values above 8.
        return vodStreams(cursor);
    }

    /**
     * A public entry point that returns exactly what convertRows returns, for callers that cannot
     * reach the protected method.
     */
    public List<Object> convertRows2(Cursor cursor) {
        return convertRows(cursor);
    }

    private static List<Object> liveStreams(Cursor cursor) {
        // Indexes are looked up by name, so the query may select its columns in any order. Each of
        // these 19 names must be present, though, or getColumnIndexOrThrow throws
        // IllegalArgumentException; a query that projects fewer columns cannot use this mapper.
        final int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
        final int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
        final int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
        final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
        final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
        final int streamIconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIconPath");
        final int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
        final int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
        final int perCategoryNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "perCategoryNum");
        final int streamNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamNum");
        final int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
        final int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
        final int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
        final int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
        final int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
        final int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
        final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
        // getCount is the number of rows in this page, so the list is sized once. An empty page
        // yields an empty list.
        final List<Object> rows = new ArrayList<>(cursor.getCount());
        // Reads forward from the cursor's current position. A fresh cursor sits before its first
        // row, so each row of the page is read once.
        while (cursor.moveToNext()) {
            // Arguments are positional and must follow CachedLiveStream's constructor order;
            // swapping two String columns would still compile but would mix up the fields.
            // streamNum is boxed so that SQL NULL stays null. isVisible is true for any nonzero
            // value, so both 1 and 2 read as visible.
            rows.add(new CachedLiveStream(cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex),
                    cursor.getInt(streamIdIndex),
                    cursor.getInt(numIndex),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex),
                    cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex),
                    cursor.isNull(streamIconPathIndex) ? null : cursor.getString(streamIconPathIndex),
                    cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex),
                    cursor.getInt(tvArchiveIndex),
                    cursor.getInt(tvArchiveDurationIndex),
                    cursor.getInt(perCategoryNumIndex),
                    cursor.isNull(streamNumIndex) ? null : Integer.valueOf(cursor.getInt(streamNumIndex)),
                    cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex),
                    cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex),
                    cursor.getInt(isVisibleIndex) != 0,
                    cursor.getInt(sortOrderIndex),
                    cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex),
                    cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex),
                    cursor.getLong(lastUpdatedIndex)));
        }
        return rows;
    }

    private static List<Object> series(Cursor cursor) {
        // The same name lookup applies, over 27 columns. Each of them must be present in the
        // query, or the lookup throws.
        final int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
        final int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
        final int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
        final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
        final int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
        final int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
        final int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
        final int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
        final int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
        final int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
        final int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
        final int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
        final int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
        final int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
        final int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
        final int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
        final int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
        final int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
        final int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
        final int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
        final int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
        final int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
        final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
        final List<Object> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The argument order matches the one CachedSeries.copy passes to the same constructor.
            // rating5Based and tmdbId are boxed so that NULL survives. detailFetched is true for
            // any nonzero value. detailFetchedAt and lastUpdated are read as long, so values
            // beyond the int range are not truncated.
            rows.add(new CachedSeries(cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex),
                    cursor.getInt(seriesIdIndex),
                    cursor.getInt(numIndex),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex),
                    cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex),
                    cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex),
                    cursor.isNull(castIndex) ? null : cursor.getString(castIndex),
                    cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex),
                    cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex),
                    cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex),
                    cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex),
                    cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex)),
                    cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex),
                    cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex),
                    cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex),
                    cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex)),
                    cursor.getInt(detailFetchedIndex) != 0,
                    cursor.getLong(detailFetchedAtIndex),
                    cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex),
                    cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex),
                    cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex),
                    cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex),
                    cursor.getInt(isVisibleIndex) != 0,
                    cursor.getInt(sortOrderIndex),
                    cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex),
                    cursor.getLong(lastUpdatedIndex)));
        }
        return rows;
    }

    private static List<Object> vodStreams(Cursor cursor) {
        // The same pattern, over 19 columns. containerExtension, rating, rating5Based, coverUrl
        // and tmdbId are read here but not for live rows. epgChannelId, the archive columns,
        // perCategoryNum and streamNum are not read here.
        final int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
        final int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
        final int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
        final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
        final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
        final int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
        final int streamIconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIconPath");
        final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
        final int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
        final int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
        final int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
        final int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
        final int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
        final int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
        final int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
        final int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
        final List<Object> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // tmdbId and rating5Based are boxed so that NULL stays null, and isVisible is true for
            // any nonzero value.
            rows.add(new CachedVodStream(cursor.isNull(credentialIdIndex) ? null : cursor.getString(credentialIdIndex),
                    cursor.getInt(streamIdIndex),
                    cursor.getInt(numIndex),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex),
                    cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex),
                    cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex),
                    cursor.isNull(streamIconPathIndex) ? null : cursor.getString(streamIconPathIndex),
                    cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex),
                    cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex)),
                    cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex),
                    cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex),
                    cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex),
                    cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex),
                    cursor.getInt(isVisibleIndex) != 0,
                    cursor.getInt(sortOrderIndex),
                    cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex),
                    cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex)),
                    cursor.getLong(lastUpdatedIndex)));
        }
        return rows;
    }
}

/*
 * Maps Room query rows into lists of LiveStreamEntity, SeriesEntity or ContentType objects and
 * loads them page by page, with one invalidation flag shared by the load path and the invalidate
 * path. The constructor hands the table names and a reference bound to invalidate() to an o_2
 * instance. create() hands a reference bound to convertRows() to PageLoader.loadPage. The first
 * invalidate() sets the flag in the shared InvalidationState and calls the callbacks queued there.
 * create() checks that same flag after its load to pick which result to return, and the rowType
 * fixed at construction decides which entity every row becomes.
 */
package app.cache.dao;

import kotlin.jvm.functions.Function0;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import androidx.room.util.CursorUtil;
import app.media.timeline.InvalidationState;
import app.paging.DataRequest;
import app.paging.MethodReference;
import app.paging.PagingDataFlow;
import K3.o_2;
import K3.p_2;
import paging2.PageLoader;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every field is public and final and is set once in the constructor; what changes afterwards is
 * the content of state, through invalidate().
 */
public final class StreamLiveData {
    /**
     * Selects the convertRows branch: 0 to 2 build LiveStreamEntity, 3 to 5 build SeriesEntity,
     * and 6, 7 and any other value build ContentType. It is fixed for the life of the instance, so
     * one instance yields a single entity type.
     */
    public final int rowType;
    /**
     * create() passes this to PageLoader.loadPage as the database to load from, and reads its e
     * field after the load.
     */
    public final RoomDatabase database;
    public final AtomicInteger lastVersion;
    /**
     * Built from the constructor's table names and a MethodReference bound to this instance's
     * invalidate().
     */
    public final o_2 invalidationTracker;
    /**
     * Shared by every create() call on this instance; each call passes it to PageLoader.loadPage
     * together with the requested page number.
     */
    public final RoomSQLiteQuery query;
    /**
     * Shared between invalidate(), which sets its invalidated flag and empties its callbacks list
     * under its lock, and create(), which reads that flag after loading to choose its return
     * value.
     */
    public final InvalidationState state;

    /**
     * Only db is checked for null, and checkNotNullParameter throws before state, query, database
     * or the tracker are set. query, tables and rowType are taken as given, and rowType needs no
     * range check because convertRows sends any unknown value to its default branch.
     */
    public StreamLiveData(RoomSQLiteQuery query, RoomDatabase db, String[] tables, int rowType) {
        this.rowType = rowType;
        Intrinsics.checkNotNullParameter(db, "db");
        // The argument 2 is passed through unchanged; this class reads only the invalidated flag,
        // the lock and the callbacks list of the result.
        this.state = new InvalidationState(2);
        this.query = query;
        this.database = db;
        this.lastVersion = new AtomicInteger(-1);
        // The MethodReference names invalidate with the descriptor invalidate()V, a no-argument
        // void method of StreamLiveData bound to this instance, so o_2 receives a reference it can
        // use to invoke invalidate() on this object; the numeric arguments are passed as they
        // stand.
        this.invalidationTracker = new o_2(tables, new MethodReference(0, this, StreamLiveData.class, "invalidate", "invalidate()V", 0, 3));
    }

    /**
     * Loads one page for source, then makes two calls on the database's e object, then decides
     * whether the loaded page may be used. The flag check comes last, so an invalidate() that
     * happened before or during the load still causes the loaded result to be replaced by
     * PageLoader.helper. Example: once invalidate() has set the flag, create(source, params, 3)
     * still runs the query for page 3 but returns PageLoader.helper instead of that page.
     */
    public static final PagingDataFlow create(StreamLiveData source, DataRequest params, int page) {
        // RowConverter is bound to source.convertRows(Cursor), whose descriptor returns a List, so
        // rows become entities through the branch that source.rowType selects; params, the query,
        // the database and page go to loadPage unchanged.
        PagingDataFlow loaded = PageLoader.loadPage(params, source.query, source.database, page, new RowConverter(1, source, StreamLiveData.class, "convertRows", "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0, 10));
        // The database's e field is read into a p_2 local. Its e() is called, and then its m
        // field's run(), both after loadPage has returned and before the flag is read, in this
        // fixed order.
        p_2 tracker = source.database.e;
        tracker.e();
        tracker.m.run();
        // The flag is read without taking state.lock. Nothing in this class ever clears it once
        // set, so after the first invalidation every later create() on this source returns
        // PageLoader.helper.
        return source.state.invalidated ? PageLoader.helper : loaded;
    }

    /**
     * Reads each row from the cursor's current position to its end and returns them as a new list,
     * one entity per row, built by the branch that rowType picks. Column positions are looked up
     * by name once per call, before the loop, so the column order in the query does not matter.
     * Every listed column must be present, though: getColumnIndexOrThrow throws
     * IllegalArgumentException for a missing one before any row is read. An empty cursor gives an
     * empty list, and the cursor is neither rewound first nor closed here.
     */
    public final ArrayList convertRows(Cursor cursor) {
        // Cases 0, 1 and 2 read the same 19 columns into LiveStreamEntity, cases 3, 4 and 5 the
        // same 27 columns into SeriesEntity, and cases 6, 7 and default the same 19 columns into
        // ContentType. A change to one entity's columns must therefore be made in each of its
        // three branches. Example: rowType 8 or -1 falls to default and yields ContentType
        // objects.
        switch (this.rowType) {
            case 0:
                // All lookups finish before the loop starts, so a missing column fails the whole
                // call without returning a partial list.
                int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int streamIconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIconPath");
                int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
                int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
                int perCategoryNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "perCategoryNum");
                int streamNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamNum");
                int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                // Presized to getCount(), the cursor's total row count, so the list does not need
                // to grow while the rows are read when the cursor starts before its first row.
                ArrayList result = new ArrayList(cursor.getCount());
                // moveToNext returns false on an empty cursor or once it passes the last row,
                // which ends the loop; rows before the starting position are not revisited.
                while (cursor.moveToNext()) {
                    // Constructor arguments follow the lookup order above. Columns wrapped in
                    // isNull become null for SQL NULL, and the others are read directly with
                    // getString, getInt or getLong. isVisible is true for any nonzero int, so 1
                    // and 2 both give true and 0 gives false. A present streamNum is boxed to
                    // Integer.
                    result.add(new LiveStreamEntity(cursor.getString(credentialIdIndex), cursor.getInt(streamIdIndex), cursor.getInt(numIndex), cursor.getString(nameIndex), cursor.getString(streamTypeIndex), cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex), cursor.isNull(streamIconPathIndex) ? null : cursor.getString(streamIconPathIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.getInt(tvArchiveIndex), cursor.getInt(tvArchiveDurationIndex), cursor.getInt(perCategoryNumIndex), cursor.isNull(streamNumIndex) ? null : cursor.getInt(streamNumIndex), cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex), cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex), cursor.getInt(isVisibleIndex) != 0, cursor.getInt(sortOrderIndex), cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex), cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex), cursor.getLong(lastUpdatedIndex)));
                }
                // The returned list is a fresh ArrayList for the caller, and the cursor is left
                // positioned after its last row.
                return result;
            // Same columns, null handling and LiveStreamEntity result as case 0; the explicit
            // Integer.valueOf for streamNum gives the same value as case 0's autoboxing.
            case 1:
                int credentialIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int streamIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                int numIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int streamTypeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                int categoryIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int streamIconPathIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIconPath");
                int epgChannelIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                int tvArchiveIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
                int tvArchiveDurationIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
                int perCategoryNumIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "perCategoryNum");
                int streamNumIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "streamNum");
                int customNameIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int isVisibleIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int addedIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                int lastUpdatedIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                ArrayList result2 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    result2.add(new LiveStreamEntity(cursor.getString(credentialIdIndex2), cursor.getInt(streamIdIndex2), cursor.getInt(numIndex2), cursor.getString(nameIndex2), cursor.getString(streamTypeIndex2), cursor.isNull(categoryIdIndex2) ? null : cursor.getString(categoryIdIndex2), cursor.isNull(streamIconPathIndex2) ? null : cursor.getString(streamIconPathIndex2), cursor.isNull(epgChannelIdIndex2) ? null : cursor.getString(epgChannelIdIndex2), cursor.getInt(tvArchiveIndex2), cursor.getInt(tvArchiveDurationIndex2), cursor.getInt(perCategoryNumIndex2), cursor.isNull(streamNumIndex2) ? null : Integer.valueOf(cursor.getInt(streamNumIndex2)), cursor.isNull(customNameIndex2) ? null : cursor.getString(customNameIndex2), cursor.isNull(customIconUrlIndex2) ? null : cursor.getString(customIconUrlIndex2), cursor.getInt(isVisibleIndex2) != 0, cursor.getInt(sortOrderIndex2), cursor.isNull(userCategoryIdIndex2) ? null : cursor.getString(userCategoryIdIndex2), cursor.isNull(addedIndex2) ? null : cursor.getString(addedIndex2), cursor.getLong(lastUpdatedIndex2)));
                }
                return result2;
            // Matches case 1 column for column and also ends in a LiveStreamEntity list.
            case 2:
                int credentialIdIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int streamIdIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                int numIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int streamTypeIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                int categoryIdIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int streamIconPathIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIconPath");
                int epgChannelIdIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                int tvArchiveIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
                int tvArchiveDurationIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
                int perCategoryNumIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "perCategoryNum");
                int streamNumIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "streamNum");
                int customNameIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int isVisibleIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int addedIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                int lastUpdatedIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                ArrayList result3 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    result3.add(new LiveStreamEntity(cursor.getString(credentialIdIndex3), cursor.getInt(streamIdIndex3), cursor.getInt(numIndex3), cursor.getString(nameIndex3), cursor.getString(streamTypeIndex3), cursor.isNull(categoryIdIndex3) ? null : cursor.getString(categoryIdIndex3), cursor.isNull(streamIconPathIndex3) ? null : cursor.getString(streamIconPathIndex3), cursor.isNull(epgChannelIdIndex3) ? null : cursor.getString(epgChannelIdIndex3), cursor.getInt(tvArchiveIndex3), cursor.getInt(tvArchiveDurationIndex3), cursor.getInt(perCategoryNumIndex3), cursor.isNull(streamNumIndex3) ? null : Integer.valueOf(cursor.getInt(streamNumIndex3)), cursor.isNull(customNameIndex3) ? null : cursor.getString(customNameIndex3), cursor.isNull(customIconUrlIndex3) ? null : cursor.getString(customIconUrlIndex3), cursor.getInt(isVisibleIndex3) != 0, cursor.getInt(sortOrderIndex3), cursor.isNull(userCategoryIdIndex3) ? null : cursor.getString(userCategoryIdIndex3), cursor.isNull(addedIndex3) ? null : cursor.getString(addedIndex3), cursor.getLong(lastUpdatedIndex3)));
                }
                return result3;
            // The SeriesEntity branch identifies rows by seriesId instead of streamId and reads no
            // streamType, epgChannelId or tvArchive columns; it adds detail columns such as plot,
            // cast, genre, backdropPath and tmdbId.
            case 3:
                int credentialIdIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                int numIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int categoryIdIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
                int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
                int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                // rating is read as text, while rating5Based is read with getDouble and boxed to
                // Double, or becomes null when the column is NULL.
                int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
                int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
                int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                // detailFetched is an int turned into a boolean by != 0, so 0 gives false, and
                // detailFetchedAt is read with getLong without an isNull check.
                int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
                int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
                int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                int customNameIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                int isVisibleIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int lastUpdatedIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                ArrayList result4 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Unlike the LiveStreamEntity branches, this branch reads no added column;
                    // lastModified arrives as a nullable string and lastUpdated as a long in the
                    // final argument.
                    result4.add(new SeriesEntity(cursor.getString(credentialIdIndex4), cursor.getInt(seriesIdIndex), cursor.getInt(numIndex4), cursor.getString(nameIndex4), cursor.isNull(categoryIdIndex4) ? null : cursor.getString(categoryIdIndex4), cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex)), cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex), cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex), cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex), cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex)), cursor.getInt(detailFetchedIndex) != 0, cursor.getLong(detailFetchedAtIndex), cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex), cursor.isNull(customNameIndex4) ? null : cursor.getString(customNameIndex4), cursor.isNull(customIconUrlIndex4) ? null : cursor.getString(customIconUrlIndex4), cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex), cursor.getInt(isVisibleIndex4) != 0, cursor.getInt(sortOrderIndex4), cursor.isNull(userCategoryIdIndex4) ? null : cursor.getString(userCategoryIdIndex4), cursor.getLong(lastUpdatedIndex4)));
                }
                return result4;
            // Repeats case 3 exactly and produces SeriesEntity objects.
            case 4:
                int credentialIdIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int seriesIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                int numIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int categoryIdIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int coverPathIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
                int plotIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                int castIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
                int directorIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                int genreIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                int releaseDateIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                int ratingIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int rating5BasedIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                int backdropPathIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                int youtubeTrailerIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
                int episodeRunTimeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
                int tmdbIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int detailFetchedIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
                int detailFetchedAtIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
                int lastModifiedIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                int customNameIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int coverUrlIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                int isVisibleIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int lastUpdatedIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                ArrayList result5 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    result5.add(new SeriesEntity(cursor.getString(credentialIdIndex5), cursor.getInt(seriesIdIndex2), cursor.getInt(numIndex5), cursor.getString(nameIndex5), cursor.isNull(categoryIdIndex5) ? null : cursor.getString(categoryIdIndex5), cursor.isNull(coverPathIndex2) ? null : cursor.getString(coverPathIndex2), cursor.isNull(plotIndex2) ? null : cursor.getString(plotIndex2), cursor.isNull(castIndex2) ? null : cursor.getString(castIndex2), cursor.isNull(directorIndex2) ? null : cursor.getString(directorIndex2), cursor.isNull(genreIndex2) ? null : cursor.getString(genreIndex2), cursor.isNull(releaseDateIndex2) ? null : cursor.getString(releaseDateIndex2), cursor.isNull(ratingIndex2) ? null : cursor.getString(ratingIndex2), cursor.isNull(rating5BasedIndex2) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex2)), cursor.isNull(backdropPathIndex2) ? null : cursor.getString(backdropPathIndex2), cursor.isNull(youtubeTrailerIndex2) ? null : cursor.getString(youtubeTrailerIndex2), cursor.isNull(episodeRunTimeIndex2) ? null : cursor.getString(episodeRunTimeIndex2), cursor.isNull(tmdbIdIndex2) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex2)), cursor.getInt(detailFetchedIndex2) != 0, cursor.getLong(detailFetchedAtIndex2), cursor.isNull(lastModifiedIndex2) ? null : cursor.getString(lastModifiedIndex2), cursor.isNull(customNameIndex5) ? null : cursor.getString(customNameIndex5), cursor.isNull(customIconUrlIndex5) ? null : cursor.getString(customIconUrlIndex5), cursor.isNull(coverUrlIndex2) ? null : cursor.getString(coverUrlIndex2), cursor.getInt(isVisibleIndex5) != 0, cursor.getInt(sortOrderIndex5), cursor.isNull(userCategoryIdIndex5) ? null : cursor.getString(userCategoryIdIndex5), cursor.getLong(lastUpdatedIndex5)));
                }
                return result5;
            // Also repeats case 3 exactly.
            case 5:
                int credentialIdIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int seriesIdIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                int numIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int categoryIdIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int coverPathIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
                int plotIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                int castIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
                int directorIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                int genreIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                int releaseDateIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                int ratingIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int rating5BasedIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                int backdropPathIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
                int youtubeTrailerIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
                int episodeRunTimeIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
                int tmdbIdIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int detailFetchedIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
                int detailFetchedAtIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
                int lastModifiedIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                int customNameIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int coverUrlIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                int isVisibleIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int lastUpdatedIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                ArrayList result6 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    result6.add(new SeriesEntity(cursor.getString(credentialIdIndex6), cursor.getInt(seriesIdIndex3), cursor.getInt(numIndex6), cursor.getString(nameIndex6), cursor.isNull(categoryIdIndex6) ? null : cursor.getString(categoryIdIndex6), cursor.isNull(coverPathIndex3) ? null : cursor.getString(coverPathIndex3), cursor.isNull(plotIndex3) ? null : cursor.getString(plotIndex3), cursor.isNull(castIndex3) ? null : cursor.getString(castIndex3), cursor.isNull(directorIndex3) ? null : cursor.getString(directorIndex3), cursor.isNull(genreIndex3) ? null : cursor.getString(genreIndex3), cursor.isNull(releaseDateIndex3) ? null : cursor.getString(releaseDateIndex3), cursor.isNull(ratingIndex3) ? null : cursor.getString(ratingIndex3), cursor.isNull(rating5BasedIndex3) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex3)), cursor.isNull(backdropPathIndex3) ? null : cursor.getString(backdropPathIndex3), cursor.isNull(youtubeTrailerIndex3) ? null : cursor.getString(youtubeTrailerIndex3), cursor.isNull(episodeRunTimeIndex3) ? null : cursor.getString(episodeRunTimeIndex3), cursor.isNull(tmdbIdIndex3) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex3)), cursor.getInt(detailFetchedIndex3) != 0, cursor.getLong(detailFetchedAtIndex3), cursor.isNull(lastModifiedIndex3) ? null : cursor.getString(lastModifiedIndex3), cursor.isNull(customNameIndex6) ? null : cursor.getString(customNameIndex6), cursor.isNull(customIconUrlIndex6) ? null : cursor.getString(customIconUrlIndex6), cursor.isNull(coverUrlIndex3) ? null : cursor.getString(coverUrlIndex3), cursor.getInt(isVisibleIndex6) != 0, cursor.getInt(sortOrderIndex6), cursor.isNull(userCategoryIdIndex6) ? null : cursor.getString(userCategoryIdIndex6), cursor.getLong(lastUpdatedIndex6)));
                }
                return result6;
            // The ContentType branch shares its first six columns with the LiveStreamEntity
            // branches. It adds containerExtension, read with a plain getString and no isNull
            // check, plus rating, rating5Based, coverUrl and tmdbId, and it reads no epgChannelId,
            // tvArchive or streamNum.
            case 6:
                int credentialIdIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int streamIdIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                int numIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int streamTypeIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                int categoryIdIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
                int streamIconPathIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIconPath");
                int ratingIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int rating5BasedIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                int addedIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                int customNameIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int coverUrlIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                int isVisibleIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int tmdbIdIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int lastUpdatedIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                ArrayList result7 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Arguments follow this branch's own lookup order, with tmdbId boxed to
                    // Integer, or null, just before lastUpdated.
                    result7.add(new ContentType(cursor.getString(credentialIdIndex7), cursor.getInt(streamIdIndex4), cursor.getInt(numIndex7), cursor.getString(nameIndex7), cursor.getString(streamTypeIndex4), cursor.isNull(categoryIdIndex7) ? null : cursor.getString(categoryIdIndex7), cursor.getString(containerExtensionIndex), cursor.isNull(streamIconPathIndex4) ? null : cursor.getString(streamIconPathIndex4), cursor.isNull(ratingIndex4) ? null : cursor.getString(ratingIndex4), cursor.isNull(rating5BasedIndex4) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex4)), cursor.isNull(addedIndex4) ? null : cursor.getString(addedIndex4), cursor.isNull(customNameIndex7) ? null : cursor.getString(customNameIndex7), cursor.isNull(customIconUrlIndex7) ? null : cursor.getString(customIconUrlIndex7), cursor.isNull(coverUrlIndex4) ? null : cursor.getString(coverUrlIndex4), cursor.getInt(isVisibleIndex7) != 0, cursor.getInt(sortOrderIndex7), cursor.isNull(userCategoryIdIndex7) ? null : cursor.getString(userCategoryIdIndex7), cursor.isNull(tmdbIdIndex4) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex4)), cursor.getLong(lastUpdatedIndex7)));
                }
                return result7;
            // Same columns and ContentType result as case 6.
            case 7:
                int credentialIdIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int streamIdIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                int numIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int streamTypeIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                int categoryIdIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int containerExtensionIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
                int streamIconPathIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIconPath");
                int ratingIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int rating5BasedIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                int addedIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                int customNameIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int coverUrlIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                int isVisibleIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int tmdbIdIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int lastUpdatedIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                ArrayList result8 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    result8.add(new ContentType(cursor.getString(credentialIdIndex8), cursor.getInt(streamIdIndex5), cursor.getInt(numIndex8), cursor.getString(nameIndex8), cursor.getString(streamTypeIndex5), cursor.isNull(categoryIdIndex8) ? null : cursor.getString(categoryIdIndex8), cursor.getString(containerExtensionIndex2), cursor.isNull(streamIconPathIndex5) ? null : cursor.getString(streamIconPathIndex5), cursor.isNull(ratingIndex5) ? null : cursor.getString(ratingIndex5), cursor.isNull(rating5BasedIndex5) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex5)), cursor.isNull(addedIndex5) ? null : cursor.getString(addedIndex5), cursor.isNull(customNameIndex8) ? null : cursor.getString(customNameIndex8), cursor.isNull(customIconUrlIndex8) ? null : cursor.getString(customIconUrlIndex8), cursor.isNull(coverUrlIndex5) ? null : cursor.getString(coverUrlIndex5), cursor.getInt(isVisibleIndex8) != 0, cursor.getInt(sortOrderIndex8), cursor.isNull(userCategoryIdIndex8) ? null : cursor.getString(userCategoryIdIndex8), cursor.isNull(tmdbIdIndex5) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex5)), cursor.getLong(lastUpdatedIndex8)));
                }
                return result8;
            // Catches every rowType outside 0 to 7, negatives included, and maps rows exactly as
            // cases 6 and 7 do, so an out-of-range rowType never causes an error by itself.
            default:
                int credentialIdIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
                int streamIdIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                int numIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                int nameIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int streamTypeIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                int categoryIdIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int containerExtensionIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
                int streamIconPathIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIconPath");
                int ratingIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int rating5BasedIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
                int addedIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                int customNameIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
                int customIconUrlIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
                int coverUrlIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                int isVisibleIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                int sortOrderIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                int userCategoryIdIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
                int tmdbIdIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int lastUpdatedIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                ArrayList result9 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    result9.add(new ContentType(cursor.getString(credentialIdIndex9), cursor.getInt(streamIdIndex6), cursor.getInt(numIndex9), cursor.getString(nameIndex9), cursor.getString(streamTypeIndex6), cursor.isNull(categoryIdIndex9) ? null : cursor.getString(categoryIdIndex9), cursor.getString(containerExtensionIndex3), cursor.isNull(streamIconPathIndex6) ? null : cursor.getString(streamIconPathIndex6), cursor.isNull(ratingIndex6) ? null : cursor.getString(ratingIndex6), cursor.isNull(rating5BasedIndex6) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex6)), cursor.isNull(addedIndex6) ? null : cursor.getString(addedIndex6), cursor.isNull(customNameIndex9) ? null : cursor.getString(customNameIndex9), cursor.isNull(customIconUrlIndex9) ? null : cursor.getString(customIconUrlIndex9), cursor.isNull(coverUrlIndex6) ? null : cursor.getString(coverUrlIndex6), cursor.getInt(isVisibleIndex9) != 0, cursor.getInt(sortOrderIndex9), cursor.isNull(userCategoryIdIndex9) ? null : cursor.getString(userCategoryIdIndex9), cursor.isNull(tmdbIdIndex6) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex6)), cursor.getLong(lastUpdatedIndex9)));
                }
                return result9;
        }
    }

    /**
     * Marks the shared state invalidated and calls the callbacks that were pending at that moment.
     * Later calls find the flag set and do nothing, because this class never clears it. The
     * constructor binds a MethodReference to this method and passes it to o_2, and the flag set
     * here is what makes create() return PageLoader.helper.
     */
    public final void invalidate() {
        InvalidationState tracker = this.state;
        // Stays false unless this call is the one that flipped the flag; it gates the logging step
        // below, so only that call builds the message.
        boolean invalidatedNow = false;
        // Only the first call flips the flag and runs the pending callbacks.
        if (!tracker.invalidated) {
            // The flag is checked again after taking the lock because another thread may have set
            // it between the unlocked check and lock(). Only the thread that still sees false
            // under the lock takes the callbacks, so two racing calls cannot both run them.
            ReentrantLock lock = (ReentrantLock) tracker.lock;
            // Stays null when another caller set the flag first, which skips the callback loop.
            Iterable callbacks = null;
            lock.lock();
            try {
                if (!tracker.invalidated) {
                    invalidatedNow = true;
                    tracker.invalidated = true;
                    // The pending list is handed to B1 and then cleared under the same lock that
                    // guards the flag; callbacks keeps B1's result for use after the lock is
                    // released.
                    ArrayList pending = (ArrayList) tracker.callbacks;
                    callbacks = A7.s_2.B1(pending);
                    pending.clear();
                }
            } finally {
                // Unlocking in finally means an exception from B1 or clear() still releases the
                // lock; otherwise every later invalidate() would block at lock().
                lock.unlock();
            }
            // Callbacks are called only after the lock is released, so the lock is held just for
            // the flag change and the hand-off of the list. A callback that calls invalidate()
            // again on this instance sees the flag already set and returns at once.
            if (callbacks != null) {
                for (Function0 callback : (Iterable<Function0>) callbacks) {
                    // A null entry throws here and stops the loop, and an exception from a() does
                    // the same, leaving the remaining callbacks uncalled. A later invalidate()
                    // does not retry them, since the flag stays set and the list was already
                    // cleared.
                    Intrinsics.checkNotNullParameter(callback, "it");
                    callback.a();
                }
            }
        }
        // The logging step runs only for the call that flipped the flag, never for the repeated
        // calls that found it set.
        if (invalidatedNow) {
            // Level 3 is Log.DEBUG, so this checks whether the Paging tag is enabled at debug
            // level. The message, which names this instance through its toString(), is built only
            // when that holds and Build.ID is non-null.
            if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                Intrinsics.checkNotNullParameter("Invalidated PagingSource " + this, "message");
            }
        }
    }
}

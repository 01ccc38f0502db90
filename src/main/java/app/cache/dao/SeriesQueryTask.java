/*
 * Maps rows from a Room query on the playlist cache into Java objects, and one numeric id picks
 * both the row mapping and the result type. The constructor stores a repository, a prepared
 * RoomSQLiteQuery and the id. call() takes the repository's database field, runs the query through
 * DBUtil.query, reads the cursor and closes it in a finally block in every branch. The query
 * object is shared by call() and finalize(): ids 4 to 8 leave release() to finalize(), and every
 * other id releases it during call(). Results come back as Object, so each caller must cast to the
 * type its id produces: a CachedSeries or null, an ArrayList of CachedSeries, SeriesLastUpdated,
 * TitleToStreamId or Integer, or one Integer.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one cache query chosen by taskId and maps its rows. call() returns a single CachedSeries or
 * null, a list, or an Integer count, depending on the task.
 */
public final class SeriesQueryTask implements Callable {
  /**
   * Set once in the constructor and read by both call() and finalize(), so one value decides the
   * mapping and also which method releases the query. Ids 4 to 8 defer release to finalize(); 0 to
   * 3, 9 to 14 and any id outside 0 to 14 release during call().
   */
  public final int taskId;
  /**
   * Only its database field is used. Each branch casts that field to PlaylistCacheDatabase_Impl
   * before it queries, so an object of another class there makes the cast throw ClassCastException
   * before any cursor is opened.
   */
  public final ProviderRepository database;
  /**
   * Run as given by every branch, with no binding or change made here. For ids other than 4 to 8,
   * release() runs in call()'s finally block, both on success and when a column read throws.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three arguments with no checks. A null repository fails only later, when call()
   * reads its database field. Any int is accepted as the id, because ids that match no case go to
   * call()'s default branch and to finalize()'s default branch.
   */
  public SeriesQueryTask(ProviderRepository deso, RoomSQLiteQuery util, int i) {
    this.taskId = i;
    this.database = deso;
    this.query = util;
  }

  /**
   * Used by task 4. Returns the first row as a CachedSeries, or null when the cursor is empty, and
   * ignores any further rows. Unlike the inline branch for task 0, it does not call query.release();
   * finalize() does.
   */
  private final Object querySingleSeries() {
    // The cursor is opened before the try, so the finally block below covers only a cursor that
    // DBUtil.query actually returned. No cancellation signal is passed.
    Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
    // Stays null unless moveToFirst() finds a row, which is how an empty result becomes a null
    // return.
    CachedSeries series = null;
    try {
      // All 27 column positions are looked up by name before the cursor moves. The SQL may list
      // the columns in any order, but a missing name makes getColumnIndexOrThrow throw, and the
      // finally block still closes the cursor.
      int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
      int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
      int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
      int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
      int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
      int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
      int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
      int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
      int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
      int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
      int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
      int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
      int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
      int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
      int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
      int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
      int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
      int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
      int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
      int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
      int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
      int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
      int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
      int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");

      // moveToFirst() is the only cursor move in this method. Zero rows returns false and skips
      // the mapping.
      if (cursor.moveToFirst()) {
        // credentialId, seriesId, num and name are read without an isNull check, unlike most
        // columns below, so the mapping treats them as columns that always hold a value.
        String credentialId = cursor.getString(credentialIdIndex);
        int seriesId = cursor.getInt(seriesIdIndex);
        int num = cursor.getInt(numIndex);
        String name = cursor.getString(nameIndex);
        // Each nullable text column is tested with isNull first, so an SQL NULL reaches
        // CachedSeries as a Java null and not as a value read from the cursor.
        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
        String coverPath = cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex);
        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
        // Boxed as Double so that NULL stays distinct from 0.0. A NULL column gives null, and a
        // stored 4.5 gives Double.valueOf(4.5).
        Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
        String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
        String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
        String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
        // Boxed the same way as rating5Based. A NULL column gives null, and a stored 42 gives
        // Integer 42.
        Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex));
        // SQLite has no boolean type, so the flag is stored as an integer. 0 maps to false, and
        // any other value, such as 1 or 2, maps to true.
        boolean detailFetched = cursor.getInt(detailFetchedIndex) != 0;
        // Read as a primitive long with no isNull check, unlike the boxed columns above.
        long detailFetchedAt = cursor.getLong(detailFetchedAtIndex);
        String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
        String customName = cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex);
        String customIconUrl = cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex);
        String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
        // Same integer-to-boolean rule as detailFetched: 0 is false and every non-zero value is
        // true.
        boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
        int sortOrder = cursor.getInt(sortOrderIndex);
        String userCategoryId = cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex);
        // Like detailFetchedAt, read as a primitive long with no null check.
        long lastUpdated = cursor.getLong(lastUpdatedIndex);
        // Arguments are positional and many share the type String. The order must match the
        // CachedSeries constructor exactly, because swapping two String columns still compiles but
        // stores each value in the wrong field.
        series = new CachedSeries(
          credentialId,
          seriesId,
          num,
          name,
          categoryId,
          coverPath,
          plot,
          cast,
          director,
          genre,
          releaseDate,
          rating,
          rating5Based,
          backdropPath,
          youtubeTrailer,
          episodeRunTime,
          tmdbId,
          detailFetched,
          detailFetchedAt,
          lastModified,
          customName,
          customIconUrl,
          coverUrl,
          isVisible,
          sortOrder,
          userCategoryId,
          lastUpdated
        );
      }
    } finally {
      // Runs even when a read throws, so the cursor is closed before this method returns.
      // query.release() is deliberately not called here.
      cursor.close();
    }
    // Task 4 callers get either a fully built CachedSeries or null, and must handle both.
    return series;
  }

  /**
   * Used by task 5. It has the same mapping and the same null-on-empty rule as
   * querySingleSeries(), and finalize() is the only caller of query.release() for it.
   */
  private final Object querySingleSeriesAlt() {
    // Same steps as querySingleSeries(), line for line. The results of tasks 4 and 5 differ only
    // through the SQL in the query each was constructed with.
    Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
    CachedSeries series = null;
    try {
      // Columns are found by name, so extra columns in the result are ignored. Only an absent name
      // throws.
      int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
      int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
      int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
      int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
      int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
      int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
      int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
      int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
      int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
      int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
      int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
      int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
      int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
      int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
      int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
      int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
      int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
      int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
      int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
      int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
      int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
      int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
      int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
      int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");

      // Only row 0 is mapped. A three-row result still yields one CachedSeries, built from the
      // first row.
      if (cursor.moveToFirst()) {
        String credentialId = cursor.getString(credentialIdIndex);
        int seriesId = cursor.getInt(seriesIdIndex);
        int num = cursor.getInt(numIndex);
        String name = cursor.getString(nameIndex);
        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
        String coverPath = cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex);
        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
        Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
        String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
        String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
        String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
        Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex));
        boolean detailFetched = cursor.getInt(detailFetchedIndex) != 0;
        long detailFetchedAt = cursor.getLong(detailFetchedAtIndex);
        String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
        String customName = cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex);
        String customIconUrl = cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex);
        String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
        boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
        int sortOrder = cursor.getInt(sortOrderIndex);
        String userCategoryId = cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex);
        long lastUpdated = cursor.getLong(lastUpdatedIndex);
        // Assigned only after every column has been read, so the method returns either a complete
        // object or null, never a partly filled one. A read that throws partway leaves series
        // unassigned and propagates after the cursor closes.
        series = new CachedSeries(
          credentialId,
          seriesId,
          num,
          name,
          categoryId,
          coverPath,
          plot,
          cast,
          director,
          genre,
          releaseDate,
          rating,
          rating5Based,
          backdropPath,
          youtubeTrailer,
          episodeRunTime,
          tmdbId,
          detailFetched,
          detailFetchedAt,
          lastModified,
          customName,
          customIconUrl,
          coverUrl,
          isVisible,
          sortOrder,
          userCategoryId,
          lastUpdated
        );
      }
    } finally {
      // Closing the cursor is the only cleanup here. This query's release() happens only when
      // finalize() runs with id 5.
      cursor.close();
    }
    // Task 5 callers receive a CachedSeries or null, typed as Object.
    return series;
  }

  /**
   * Used by task 6. Maps every row into a list in cursor order. An empty result gives an empty
   * list, never null. query.release() is left to finalize().
   */
  private final Object querySeriesList() {
    // Takes the database from the repository's field on each run, then opens the cursor outside
    // the try, as the single-row helpers do.
    Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
    // Assigned inside the try. An exception skips the return, so any list that is returned was
    // created and filled.
    ArrayList<CachedSeries> list;
    try {
      // Same 27 name lookups as the single-row mapping. A missing column throws here, before any
      // list exists.
      int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
      int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
      int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
      int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
      int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
      int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
      int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
      int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
      int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
      int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
      int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
      int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
      int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
      int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
      int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
      int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
      int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
      int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
      int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
      int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
      int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
      int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
      int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
      int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
      // Presized to the row count, so a 50-row result fills the list without growing it. Zero rows
      // gives an empty list of capacity 0.
      list = new ArrayList<>(cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext() visits row 0 first and returns
      // false after the last row. No row is skipped or read twice.
      while (cursor.moveToNext()) {
        // Each row uses the same per-column reads and null rules as the single-row helpers; only
        // the loop and the list differ.
        String credentialId = cursor.getString(credentialIdIndex);
        int seriesId = cursor.getInt(seriesIdIndex);
        int num = cursor.getInt(numIndex);
        String name = cursor.getString(nameIndex);
        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
        String coverPath = cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex);
        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
        Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
        String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
        String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
        String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
        Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex));
        boolean detailFetched = cursor.getInt(detailFetchedIndex) != 0;
        long detailFetchedAt = cursor.getLong(detailFetchedAtIndex);
        String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
        String customName = cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex);
        String customIconUrl = cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex);
        String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
        boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
        int sortOrder = cursor.getInt(sortOrderIndex);
        String userCategoryId = cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex);
        long lastUpdated = cursor.getLong(lastUpdatedIndex);
        // Uses the same positional order as the single-row mapping. Both must change together with
        // CachedSeries.
        list.add(
          new CachedSeries(
            credentialId,
            seriesId,
            num,
            name,
            categoryId,
            coverPath,
            plot,
            cast,
            director,
            genre,
            releaseDate,
            rating,rating5Based,backdropPath,youtubeTrailer,episodeRunTime,tmdbId,detailFetched,detailFetchedAt,lastModified,customName,customIconUrl,coverUrl,isVisible,sortOrder,userCategoryId,lastUpdated)
        );
      }
    } finally {
      // Runs when the loop ends or when any read throws. If a read throws, the partly filled list
      // is dropped and the exception propagates.
      cursor.close();
    }
    // Task 6 callers must cast this Object to ArrayList<CachedSeries>.
    return list;
  }

  /**
   * Used by task 7. Maps every row into a CachedSeries list exactly as querySeriesList() does, and
   * gives an empty list for zero rows. The query is released only by finalize(), under case 7.
   */
  private final Object querySeriesListAlt() {
    // Cursor opened before the try, so the finally block closes only a cursor that was returned.
    Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
    ArrayList<CachedSeries> list;
    try {
      // Name-based lookups, so the SQL for task 7 may order its columns freely, but it must
      // include all 27 names.
      int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
      int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
      int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
      int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
      int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
      int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
      int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
      int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
      int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
      int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
      int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
      int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
      int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
      int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
      int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
      int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
      int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
      int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
      int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
      int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
      int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
      int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
      int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
      int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
      // Presized from getCount(). With no rows the list is empty but still returned.
      list = new ArrayList<>(cursor.getCount());
      // Reads every row from first to last, in cursor order.
      while (cursor.moveToNext()) {
        String credentialId = cursor.getString(credentialIdIndex);
        int seriesId = cursor.getInt(seriesIdIndex);
        int num = cursor.getInt(numIndex);
        String name = cursor.getString(nameIndex);
        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
        String coverPath = cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex);
        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
        Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
        String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
        String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
        String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
        Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex));
        boolean detailFetched = cursor.getInt(detailFetchedIndex) != 0;
        long detailFetchedAt = cursor.getLong(detailFetchedAtIndex);
        String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
        String customName = cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex);
        String customIconUrl = cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex);
        String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
        boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
        int sortOrder = cursor.getInt(sortOrderIndex);
        String userCategoryId = cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex);
        long lastUpdated = cursor.getLong(lastUpdatedIndex);
        // Appended in cursor order, so any ordering in the query carries through to the list.
        list.add(
          new CachedSeries(
            credentialId,
            seriesId,
            num,
            name,
            categoryId,
            coverPath,
            plot,
            cast,
            director,
            genre,
            releaseDate,
            rating,rating5Based,backdropPath,youtubeTrailer,episodeRunTime,tmdbId,detailFetched,detailFetchedAt,lastModified,customName,customIconUrl,coverUrl,isVisible,sortOrder,userCategoryId,lastUpdated)
        );
      }
    } finally {
      // Closes the cursor on both paths. The query itself stays open until finalize() runs with id
      // 7.
      cursor.close();
    }
    // Task 7 callers cast this to ArrayList<CachedSeries>.
    return list;
  }

  /**
   * Used by task 8. Same list mapping and empty-list rule as querySeriesList() and
   * querySeriesListAlt(). The three differ only in which id reaches them, and so in which query
   * they run. finalize() releases this query under case 8.
   */
  private final Object querySeriesListAltTwo() {
    // Runs the query given to the constructor for id 8 against the cast database.
    Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
    ArrayList<CachedSeries> list;
    try {
      // Lookups by name; a missing column throws before the loop starts.
      int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
      int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
      int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
      int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
      int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
      int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
      int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
      int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
      int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
      int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
      int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
      int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
      int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
      int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
      int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
      int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
      int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
      int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
      int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
      int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
      int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
      int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
      int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
      int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
      // Capacity taken from the row count, so zero rows gives an empty list, not null.
      list = new ArrayList<>(cursor.getCount());
      // moveToNext() from the initial position visits each row exactly once.
      while (cursor.moveToNext()) {
        String credentialId = cursor.getString(credentialIdIndex);
        int seriesId = cursor.getInt(seriesIdIndex);
        int num = cursor.getInt(numIndex);
        String name = cursor.getString(nameIndex);
        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
        String coverPath = cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex);
        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
        Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
        String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
        String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
        String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
        Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex));
        boolean detailFetched = cursor.getInt(detailFetchedIndex) != 0;
        long detailFetchedAt = cursor.getLong(detailFetchedAtIndex);
        String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
        String customName = cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex);
        String customIconUrl = cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex);
        String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
        boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
        int sortOrder = cursor.getInt(sortOrderIndex);
        String userCategoryId = cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex);
        long lastUpdated = cursor.getLong(lastUpdatedIndex);
        // Same positional constructor order as the other CachedSeries mappings. A change to
        // CachedSeries means updating every copy together.
        list.add(
          new CachedSeries(
            credentialId,
            seriesId,
            num,
            name,
            categoryId,
            coverPath,
            plot,
            cast,
            director,
            genre,
            releaseDate,
            rating,rating5Based,backdropPath,youtubeTrailer,episodeRunTime,tmdbId,detailFetched,detailFetchedAt,lastModified,customName,customIconUrl,coverUrl,isVisible,sortOrder,userCategoryId,lastUpdated)
        );
      }
    } finally {
      // Only the cursor is closed here; finalize() handles this query under case 8.
      cursor.close();
    }
    // Task 8 callers cast this to ArrayList<CachedSeries>.
    return list;
  }

  /**
   * Used by task 14. Returns the first column of the first row as an Integer, or 0 when there is
   * no row. It calls query.release() itself, so 14 must stay out of the finalize() switch.
   */
  private final Object queryCount() {
    // Column 0 is read by position, so whatever the query selects first is the count.
    Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
    try {
      // If the first column of the first row holds 12, this returns Integer 12. An empty result
      // returns 0, the same value a stored zero gives, so the two cases can't be told apart.
      return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
    } finally {
      // Closed before query.release() is called, the same order as every inline branch.
      cursor.close();
      // With release() here and no case 14 in finalize(), this query is released once, during
      // call().
      query.release();
    }
  }

  // Tasks 4 to 8 keep the query open after call(), so it is released here.
  @Override
  public void finalize() throws Throwable {
    // Only these ids skip super.finalize(). Every other id already called query.release() during call(),
    // so adding an id here would call it a second time for that task.
    switch (taskId) {
      // Release for ids 4 to 8 happens only when the garbage collector finalizes this task object,
      // not when call() returns. Object.finalize() does nothing, so skipping super.finalize() in
      // these branches drops no behaviour.
      case 4:
        query.release();
        return;
      // Pairs with querySingleSeriesAlt(), which only closes its cursor.
      case 5:
        query.release();
        return;
      // Pairs with querySeriesList(), the list helper for task 6.
      case 6:
        query.release();
        return;
      // Pairs with querySeriesListAlt(), which leaves its query open after call().
      case 7:
        query.release();
        return;
      // Pairs with querySeriesListAltTwo(), the last of the helpers that defer release.
      case 8:
        query.release();
        return;
      // Catches ids 0 to 3, 9 to 14 and every unmatched id. Nothing is released here for them.
      default:
        super.finalize();
        return;
    }
  }

  /**
   * Dispatches on taskId. Ids 0 to 3 and 9 to 13 run inline and call query.release() in their finally
   * block. Ids 4 to 8 and 14 go through the private helpers. Any other id, including a negative
   * one, takes the default branch.
   */
  @Override
  public final Object call() {
    // Each case ends in a return, so none falls through. Result types: 0 gives a CachedSeries or
    // null, 1 and 2 give ArrayList<CachedSeries>, 3 gives ArrayList<SeriesLastUpdated>, 9, 11 and
    // unmatched ids give ArrayList<Integer>, 10 gives one Integer, and 12 and 13 give
    // ArrayList<TitleToStreamId>. Ids 4 to 8 and 14 return whatever their helper builds.
    switch (taskId) {
      // Same single-row mapping and null-on-empty result as querySingleSeries(). Here query.release() is
      // called in the finally block, after the cursor is closed.
      case 0: {
        // Opened before the try, so the finally below, including query.release(), runs only once
        // DBUtil.query has returned a cursor.
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        CachedSeries series = null;
        try {
          // Column positions are found by name, so the query's column order is free but every one
          // of the 27 names must be present.
          int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
          int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
          int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
          int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
          int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
          int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
          int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
          int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
          int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
          int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
          int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
          int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
          int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
          int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
          int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
          int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
          int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
          int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
          int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
          int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
          int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
          int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
          int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
          int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
          int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
          int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");

          // Only the first row is read. With none, series stays null; with several, the rest are
          // ignored.
          if (cursor.moveToFirst()) {
            String credentialId = cursor.getString(credentialIdIndex);
            int seriesId = cursor.getInt(seriesIdIndex);
            int num = cursor.getInt(numIndex);
            String name = cursor.getString(nameIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String coverPath = cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex);
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
            String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
            Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
            String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
            String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
            String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
            Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex));
            boolean detailFetched = cursor.getInt(detailFetchedIndex) != 0;
            long detailFetchedAt = cursor.getLong(detailFetchedAtIndex);
            String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
            String customName = cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex);
            String customIconUrl = cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex);
            String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
            boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
            int sortOrder = cursor.getInt(sortOrderIndex);
            String userCategoryId = cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex);
            long lastUpdated = cursor.getLong(lastUpdatedIndex);
            // 27 positional arguments in the same order as the helpers' mappings. All copies must
            // change together with CachedSeries.
            series = new CachedSeries(
                credentialId,
                seriesId,
                num,
                name,
                categoryId,
                coverPath,
                plot,
                cast,
                director,
                genre,
                releaseDate,
                rating,
                rating5Based,
                backdropPath,
                youtubeTrailer,
                episodeRunTime,
                tmdbId,
                detailFetched,
                detailFetchedAt,
                lastModified,
                customName,
                customIconUrl,
                coverUrl,
                isVisible,
                sortOrder,
                userCategoryId,
                lastUpdated
            );
          }
        } finally {
          cursor.close();
          query.release();
        }
        // Returned after the finally block has run, so the caller never holds the cursor and the
        // query is already released.
        return series;
      }
      // Same list mapping as querySeriesList(), with query.release() called in the finally block.
      case 1: {
        // Cases 1 and 2 run identical code; only the query given to the constructor separates
        // their results.
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        ArrayList<CachedSeries> list;
        try {
          int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
          int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
          int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
          int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
          int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
          int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
          int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
          int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
          int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
          int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
          int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
          int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
          int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
          int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
          int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
          int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
          int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
          int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
          int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
          int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
          int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
          int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
          int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
          int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
          int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
          int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
          // Presized to the row count. Zero rows yields an empty list that is still returned, not
          // null.
          list = new ArrayList<>(cursor.getCount());
          // A fresh cursor starts before row 0, so this loop maps every row once, in order.
          while (cursor.moveToNext()) {
            String credentialId = cursor.getString(credentialIdIndex);
            int seriesId = cursor.getInt(seriesIdIndex);
            int num = cursor.getInt(numIndex);
            String name = cursor.getString(nameIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String coverPath = cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex);
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
            String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
            Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
            String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
            String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
            String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
            Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex));
            boolean detailFetched = cursor.getInt(detailFetchedIndex) != 0;
            long detailFetchedAt = cursor.getLong(detailFetchedAtIndex);
            String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
            String customName = cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex);
            String customIconUrl = cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex);
            String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
            boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
            int sortOrder = cursor.getInt(sortOrderIndex);
            String userCategoryId = cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex);
            long lastUpdated = cursor.getLong(lastUpdatedIndex);
            // Appended in cursor order, so the query's ordering carries through to the list.
            list.add(
                new CachedSeries(
                    credentialId,
                    seriesId,
                    num,
                    name,
                    categoryId,
                    coverPath,
                    plot,
                    cast,
                    director,
                    genre,
                    releaseDate,
                    rating,rating5Based,backdropPath,youtubeTrailer,episodeRunTime,tmdbId,detailFetched,detailFetchedAt,lastModified,customName,customIconUrl,coverUrl,isVisible,sortOrder,userCategoryId,lastUpdated)
            );
          }
        } finally {
          cursor.close();
          query.release();
        }
        // Callers of id 1 cast this to ArrayList<CachedSeries>.
        return list;
      }
      // Same list mapping as querySeriesList(), with query.release() called in the finally block.
      case 2: {
        // Same code as case 1, run against the query supplied for id 2.
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        ArrayList<CachedSeries> list;
        try {
          int credentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentialId");
          int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
          int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
          int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
          int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
          int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
          int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
          int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
          int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
          int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
          int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
          int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
          int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
          int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
          int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
          int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
          int detailFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetched");
          int detailFetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailFetchedAt");
          int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
          int customNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
          int customIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customIconUrl");
          int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
          int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
          int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
          int userCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCategoryId");
          int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
          // Capacity taken from getCount(); an empty result gives an empty list.
          list = new ArrayList<>(cursor.getCount());
          // Visits each row once, first to last.
          while (cursor.moveToNext()) {
            String credentialId = cursor.getString(credentialIdIndex);
            int seriesId = cursor.getInt(seriesIdIndex);
            int num = cursor.getInt(numIndex);
            String name = cursor.getString(nameIndex);
            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
            String coverPath = cursor.isNull(coverPathIndex) ? null : cursor.getString(coverPathIndex);
            String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
            String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
            String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
            String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
            String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
            String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
            Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
            String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
            String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
            String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
            Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : Integer.valueOf(cursor.getInt(tmdbIdIndex));
            boolean detailFetched = cursor.getInt(detailFetchedIndex) != 0;
            long detailFetchedAt = cursor.getLong(detailFetchedAtIndex);
            String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
            String customName = cursor.isNull(customNameIndex) ? null : cursor.getString(customNameIndex);
            String customIconUrl = cursor.isNull(customIconUrlIndex) ? null : cursor.getString(customIconUrlIndex);
            String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
            boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
            int sortOrder = cursor.getInt(sortOrderIndex);
            String userCategoryId = cursor.isNull(userCategoryIdIndex) ? null : cursor.getString(userCategoryIdIndex);
            long lastUpdated = cursor.getLong(lastUpdatedIndex);
            list.add(
                new CachedSeries(
                    credentialId,
                    seriesId,
                    num,
                    name,
                    categoryId,
                    coverPath,
                    plot,
                    cast,
                    director,
                    genre,
                    releaseDate,
                    rating,rating5Based,backdropPath,youtubeTrailer,episodeRunTime,tmdbId,detailFetched,detailFetchedAt,lastModified,customName,customIconUrl,coverUrl,isVisible,sortOrder,userCategoryId,lastUpdated)
            );
          }
        } finally {
          // Closes the cursor, then releases the query, also when a column lookup or read throws.
          cursor.close();
          query.release();
        }
        // Callers of id 2 cast this to ArrayList<CachedSeries>.
        return list;
      }
      // Reads three columns by position, not by name: column 0 as text, 1 as int and 2 as long.
      // The query must select them in that order; a different order still runs but fills the wrong
      // fields.
      case 3: {
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        ArrayList<SeriesLastUpdated> list;
        try {
          // Presized from the row count; no rows gives an empty list.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // None of the three reads checks isNull.
            String text = cursor.getString(0);
            int number = cursor.getInt(1);
            long timestamp = cursor.getLong(2);
            // The constructor order differs from the column order: the int from column 1 goes
            // first, the long from column 2 second and the text from column 0 last. A row ("a", 7,
            // 1000) becomes SeriesLastUpdated(7, 1000, "a").
            list.add(
                new SeriesLastUpdated(number, timestamp, text)
            );
          }
        } finally {
          // Cursor closed, then the query released, on success and on failure alike.
          cursor.close();
          query.release();
        }
        // Callers of id 3 cast this to ArrayList<SeriesLastUpdated>.
        return list;
      }
      // Ids 4 to 8 go to helpers that close the cursor but leave release() to the matching case in
      // finalize().
      case 4:
        return querySingleSeries();
      // Returns a CachedSeries or null.
      case 5:
        return querySingleSeriesAlt();
      // Returns an ArrayList<CachedSeries>, empty when there are no rows.
      case 6:
        return querySeriesList();
      // Same list result type as task 6.
      case 7:
        return querySeriesListAlt();
      // Same list result type as tasks 6 and 7.
      case 8:
        return querySeriesListAltTwo();
      // Collects column 0 of every row by position, so whatever the query selects first becomes
      // the values. Rows holding 5, 8 and 13 give [5, 8, 13].
      case 9: {
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        ArrayList<Integer> list;
        try {
          // Presized to the row count; zero rows gives an empty list.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // getInt() result boxed with Integer.valueOf so it fits the list.
            list.add(Integer.valueOf(cursor.getInt(0)));
          }
        } finally {
          cursor.close();
          query.release();
        }
        // Callers of id 9 cast this to ArrayList<Integer>.
        return list;
      }
      // Same count logic as queryCount(), but written inline. Release happens in this case's
      // finally block, which is why 10 is not in finalize()'s switch.
      case 10: {
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        try {
          // Returns from inside the try, but the finally still closes the cursor and releases the
          // query before the Integer reaches the caller. No row gives 0.
          return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          cursor.close();
          query.release();
        }
      }
      // Same column-0 Integer list as case 9 and the default branch; only the query separates
      // them.
      case 11: {
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        ArrayList<Integer> list;
        try {
          // Capacity from getCount(); an empty result gives an empty list.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // Reads each row's first column as an int and boxes it.
            list.add(Integer.valueOf(cursor.getInt(0)));
          }
        } finally {
          cursor.close();
          query.release();
        }
        // Callers of id 11 cast this to ArrayList<Integer>.
        return list;
      }
      // Read by position. The query must put a string, an integer and a string in columns 0, 1 and
      // 2, in the order TitleToStreamId receives them.
      case 12: {
        // Runs the id-12 query; the cursor is opened outside the try, like every branch.
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        ArrayList<TitleToStreamId> list;
        try {
          // Presized from the row count.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // Column 0 goes to the first constructor argument and column 2 to the third. Both are
            // String, so swapping them in the SQL still compiles but exchanges the two fields.
            String first = cursor.getString(0);
            // Column 1 is read as an int with no null check.
            int number = cursor.getInt(1);
            String second = cursor.getString(2);
            // A row ("a", 9, "b") becomes TitleToStreamId("a", 9, "b"), with arguments in column
            // order.
            list.add(
                new TitleToStreamId(first, number, second)
            );
          }
        } finally {
          cursor.close();
          query.release();
        }
        // Callers of id 12 cast this to ArrayList<TitleToStreamId>.
        return list;
      }
      // Same positional mapping as task 12. The column order of both queries must match
      // TitleToStreamId's arguments.
      case 13: {
        // Runs the id-13 query with the same positional reads as case 12.
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        ArrayList<TitleToStreamId> list;
        try {
          // Empty results give an empty list, not null.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String first = cursor.getString(0);
            int number = cursor.getInt(1);
            String second = cursor.getString(2);
            // Argument order matches column order 0, 1, 2, as in case 12.
            list.add(
                new TitleToStreamId(first, number, second)
            );
          }
        } finally {
          // Closes the cursor, then releases the query, on both paths.
          cursor.close();
          query.release();
        }
        // Callers of id 13 cast this to ArrayList<TitleToStreamId>.
        return list;
      }
      // queryCount() releases its own query, unlike the helpers for 4 to 8.
      case 14:
        return queryCount();
      // Any id outside 0 to 14, such as 15 or -1, gets a column-0 Integer list, like cases 9 and
      // 11.
      default: {
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) database.database, query, false, null);
        ArrayList<Integer> list;
        try {
          // Presized to the row count; zero rows gives an empty list.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // Boxes each row's first column as an Integer.
            list.add(Integer.valueOf(cursor.getInt(0)));
          }
        } finally {
          // The query is released here, matching finalize()'s default branch, which releases
          // nothing.
          cursor.close();
          query.release();
        }
        // Callers using an unmatched id cast this to ArrayList<Integer>.
        return list;
      }
    }
  }
}

/*
 * Runs one prepared Room query and turns its cursor into the value a DAO method returns, picking
 * the row mapping from the kind number fixed at construction. call() opens the cursor through
 * DBUtil.query on the DAO's database and walks its rows. It builds a WatchProgress, a string, an
 * int, a long, a flag or a history row per the mapping, and closes the cursor in a finally block.
 * Most kinds also release the RoomSQLiteQuery right after reading. Kinds 3, 6, 15, 22, 28 and 29
 * keep it, and finalize() releases those, so their statement stays bound across repeated call()
 * invocations. Mappings find columns either by name, looked up once per call, or by fixed position
 * in the SELECT list.
 */
package app.watchprogress;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Runs one of the DAO's cursor queries; kind selects which one call() performs.
public final class CursorQueryCallable implements Callable<Object> {
  /**
   * Branch selector read by both call() and finalize(), so the two switches must agree: finalize()
   * releases the statement only for the kinds whose call() branch leaves it held. Values 0 to 28
   * have their own branch in call(). Any other value, 29 included, runs the movie-history mapping
   * in the default branch.
   */
  public final int kind;

  /**
   * Bound statement that every branch runs. Branches that call release() hand it back to Room's
   * shared RoomSQLiteQuery pool once the cursor is closed, where it can be acquired and rebound
   * elsewhere. After such a call() this object should not run it again. The kinds that do not
   * release hold it until finalize().
   */
  public final RoomSQLiteQuery query;

  /**
   * Supplies database.database, the handle every branch passes to DBUtil.query.
   */
  public final WatchProgressDao database;

  /**
   * Stores the three references without checking them. A null database fails only later, when
   * call() reads database.database. A kind outside the listed cases is not rejected here; it falls
   * to call()'s default mapping.
   */
  public CursorQueryCallable(final WatchProgressDao database, final RoomSQLiteQuery query,
      int kind) {
    this.kind = kind;
    this.database = database;
    this.query = query;
  }

  /**
   * Kind 11 maps every row of the result to a WatchProgress and returns the list. The list is
   * empty when the query matched nothing, never null. Columns are found by name, so the SELECT may
   * list them in any order but must contain all sixteen. The statement is released once reading
   * ends.
   */
  private final Object readPlaylistRecordsA() {
    // The false argument asks DBUtil not to copy the cursor into memory first, so rows are read
    // from the live cursor that the finally block closes.
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      // Each name is resolved to an index once, before the loop, so per-row reads are plain index
      // lookups. If a column is missing from the result, getColumnIndexOrThrow throws before any
      // row is read, and the finally block still closes the cursor and releases the statement.
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // getCount() sizes the list to the row count up front: 12 rows give capacity 12, so adding
      // never regrows the array.
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext() lands on row 0. With
      // zero rows the body never runs and the empty list is returned.
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        // SQLite stores the flag as an integer. 0 becomes false, 1 becomes true, and any other
        // nonzero value, such as 2, also becomes true.
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        // getInt returns a primitive int and cannot report NULL. The isNull test is what keeps a
        // missing tmdbId as null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        // updatedAt is read as a primitive long with no null test, like positionMs and durationMs.
        // These three values are never null in the built object.
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        // Arguments reach the constructor in the sixteen-column order fetched above. Swapping two
        // values of the same type, such as positionMs and durationMs, would still compile and
        // silently mix them up.
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps sit in finally, so an
      // exception while mapping a row still frees them.
      _cursor.close();
      query.release();
    }
  }

  /**
   * Kind 12 runs code identical to kind 11's sixteen-column WatchProgress list mapping, with the
   * same release at the end. Any difference in which rows come back, or in their order, comes from
   * the SQL the DAO bound.
   */
  private final Object readPlaylistRecordsB() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      // Lookup by name tolerates extra columns: any column in the result that is not named here is
      // never read.
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        // positionMs and durationMs are read as long, so values past the int range, such as
        // 3000000000 ms, keep their full value.
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        // backdropPath, like thumbnailUrl, becomes null rather than a string when the column holds
        // NULL.
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        // syncedAt is a boxed Long, so a NULL stays null here. updatedAt, just below, has no such
        // test.
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        // Rows are appended in cursor order, so the list keeps whatever ORDER BY the statement
        // used.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and then releasing in finally means the statement goes back to the pool even when
      // a constructor call throws mid-loop.
      _cursor.close();
      query.release();
    }
  }

  /**
   * Kind 13 is again the full WatchProgress list mapping. It releases the statement in finally
   * when done.
   */
  private final Object readPlaylistRecordsC() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is built even for zero rows, so callers of kind 13 receive an empty list, not
      // null.
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        // seasonNum and episodeNum are separate nullable Integers. One can be null while the other
        // is set, and nothing here checks that they agree.
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        // Each iteration builds a new WatchProgress from values already copied out of the cursor,
        // so entries stay usable after the cursor is closed below.
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor must be closed before the statement is released, so no open cursor still
      // depends on a statement that the pool may hand out again.
      _cursor.close();
      query.release();
    }
  }

  /**
   * Kind 14 returns the value in the first column of every row as a list of strings, in cursor
   * order. Column names are ignored, so only the position of the value in the SELECT list matters.
   */
  private final Object readStringList() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      // An empty result gives an empty list. There is no isNull test here, unlike the optional
      // WatchProgress columns, so the list holds whatever getString yields for each row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the first column of the SELECT list. Any further columns are fetched but
        // never read.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Kind 14 releases its statement, so this callable's query returns to the pool after one
      // call().
      query.release();
    }
  }

  /**
   * Kind 15 builds the same WatchProgress list as kind 11, but its finally block only closes the
   * cursor and keeps the statement. finalize() releases the statement for kind 15, so the query
   * and its bound arguments stay usable across repeated call() invocations.
   */
  private final Object readPlaylistRecordsD() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      // Because the statement is kept, each repeated call() opens a fresh cursor and looks up the
      // sixteen column indices again on it.
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // A new list is made per call(), so results from earlier runs of the same kept statement are
      // never mixed in.
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only close() runs here. Releasing the statement is left to finalize(), so the cursor is
      // gone while the query stays bound for the next call().
      _cursor.close();
    }
  }

  /**
   * Kind 16 runs the same WatchProgress list mapping as kind 11 and releases the statement once
   * the rows are read.
   */
  private final Object readPlaylistRecordsE() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Presizing uses the cursor's row count, so a result of 0 rows still yields a valid, empty
      // list.
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        // A NULL tmdbId yields null. A stored 603 yields the Integer 603 unchanged.
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The release is kind 16's last step; this callable should not run its query again
      // afterwards.
      query.release();
    }
  }

  /**
   * Kind 17 runs the same sixteen-column WatchProgress list mapping and ends by releasing the
   * statement.
   */
  private final Object readPlaylistRecordsF() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        // credentialId, streamId, streamType and title are read with plain getString and no null
        // test, unlike the optional columns further down.
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        // episodeNum is boxed: a NULL episode number reaches the constructor as null, not as a
        // number.
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The release here, after close(), ends this callable's use of its statement.
      query.release();
    }
  }

  /**
   * Kind 18 returns the same first-column string list as kind 14 and releases the statement
   * afterwards. Which strings come back depends only on the statement the DAO bound.
   */
  private final Object readStringListB() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        // Strings are added in cursor order, and duplicates in the result stay as separate
        // entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }

  /**
   * Kind 19 maps each row to a WatchProgressReference from the first three columns, by position: 0
   * credentialId, 1 kind, 2 an optional entity id. Reordering the SELECT list would feed the wrong
   * values into the constructor without any error.
   */
  private final Object readNamedRows() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final List<WatchProgressReference> _result = new ArrayList<WatchProgressReference>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WatchProgressReference _item;
        final String _tmpCredentialId;
        _tmpCredentialId = _cursor.getString(0);
        final String _tmpKind;
        _tmpKind = _cursor.getString(1);
        final String _tmpEntityId;
        // Only the third column is null-checked, so it alone can arrive as null. The first two are
        // read unconditionally.
        if (_cursor.isNull(2)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(2);
        }
        // One reference is made per row, in cursor order.
        _item = new WatchProgressReference(_tmpCredentialId,_tmpKind,_tmpEntityId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Kind 19 releases its statement after the single read.
      query.release();
    }
  }

  /**
   * Kind 20 runs the same sixteen-column WatchProgress list mapping by name and releases its
   * statement when done.
   */
  private final Object readPlaylistRecordsG() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      // Column names must match the result exactly: a misspelled or renamed column makes the
      // lookup throw at this point, before the list exists.
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        // getInt reads the flag, so the row's isCompleted value must be stored as a number for the
        // != 0 test to mean anything.
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Kind 20 releases here, after the cursor is closed.
      query.release();
    }
  }

  /**
   * Kind 21 is the same WatchProgress list mapping with release at the end. Its rows differ from
   * other kinds' only through the statement passed in.
   */
  private final Object readPlaylistRecordsH() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Capacity comes from getCount(), taken before the first moveToNext(), so it is the full row
      // count.
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool here, so this callable is spent after one call().
      query.release();
    }
  }

  /**
   * Kind 22 builds the WatchProgress list but, like kind 15, only closes the cursor. finalize()
   * releases the statement for kind 22, so its query stays bound between calls.
   */
  private final Object readPlaylistRecordsI() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Every call() starts a new list, so callers never see rows left over from a previous run of
      // the kept statement.
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only close() runs here. The statement is kept until finalize(), so the cursor ends while
      // the query lives on.
      _cursor.close();
    }
  }

  /**
   * Kind 23 reads at most one WatchProgress, from the first row, and returns null when the query
   * finds no row. Rows after the first are ignored. The statement is released afterwards.
   */
  private final Object readSinglePlaylistRecord() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // _result is assigned exactly once on each path. The null branch stands for "no row".
      final WatchProgress _result;
      // moveToFirst() returns false on an empty cursor, which sends control to the null branch
      // below.
      if (_cursor.moveToFirst()) {
        final String _tmpCredentialId;
        _tmpCredentialId = _cursor.getString(_cursorIndexOfCredentialId);
        final String _tmpStreamId;
        _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        final long _tmpPositionMs;
        _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _tmpDurationMs;
        _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _tmpIsCompleted;
        final int _tmp;
        // The flag is read into an int first and then compared with 0: 1 gives true, 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpBackdropPath;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _tmpBackdropPath = null;
        } else {
          _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _tmpTmdbId;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _tmpSeasonNum;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _tmpSeasonNum = null;
        } else {
          _tmpSeasonNum = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _tmpEpisodeNum;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _tmpEpisodeNum = null;
        } else {
          _tmpEpisodeNum = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _tmpNextEpisodeStreamId;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _tmpNextEpisodeStreamId = null;
        } else {
          _tmpNextEpisodeStreamId = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _tmpSyncedAt;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _tmpSyncedAt = null;
        } else {
          _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        // This is the same sixteen-argument order as the list readers, so a change to
        // WatchProgress's constructor must be made in every mapping in this class.
        _result = new WatchProgress(_tmpCredentialId,_tmpStreamId,_tmpStreamType,_tmpPositionMs,_tmpDurationMs,_tmpIsCompleted,_tmpTitle,_tmpThumbnailUrl,_tmpBackdropPath,_tmpTmdbId,_tmpSeriesId,_tmpSeasonNum,_tmpEpisodeNum,_tmpNextEpisodeStreamId,_tmpSyncedAt,_tmpUpdatedAt);
      } else {
        // An empty result yields null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Kind 23 releases its statement once the single row has been read.
      query.release();
    }
  }

  /**
   * Kind 24 builds one CatalogCompletedFrontier from the first row, or returns null when there is
   * no row. Columns are read by position: 0 series id, 1 season number, 2 episode number, 3
   * optional thumbnail URL, 4 optional tmdb id.
   */
  private final Object readSingleCountRow() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final CatalogCompletedFrontier _result;
      if (_cursor.moveToFirst()) {
        final String _tmpSeriesId;
        _tmpSeriesId = _cursor.getString(0);
        final int _tmpSeasonNum;
        // Season and episode are primitive ints read with no isNull test, so the constructor never
        // receives null for them. Only columns 3 and 4 can come back as null.
        _tmpSeasonNum = _cursor.getInt(1);
        final int _tmpEpisodeNum;
        _tmpEpisodeNum = _cursor.getInt(2);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(3)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(3);
        }
        final Integer _tmpTmdbId;
        if (_cursor.isNull(4)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getInt(4);
        }
        // Arguments follow column positions 0 to 4 in order.
        _result = new CatalogCompletedFrontier(_tmpSeriesId,_tmpSeasonNum,_tmpEpisodeNum,_tmpThumbnailUrl,_tmpTmdbId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Kind 24 releases its statement after reading.
      query.release();
    }
  }

  /**
   * Kind 25 runs the full WatchProgress list mapping by column name and releases its statement at
   * the end.
   */
  private final Object readPlaylistRecordsJ() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // With no matching rows the list stays empty and is returned as is.
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The release follows close(), as in the other releasing kinds.
      query.release();
    }
  }

  /**
   * Kind 26 turns the first column of the first row into a Boolean. Any nonzero value means true,
   * so 1 and 5 both give true. An empty result gives false, the same as a 0, so a caller cannot
   * tell "no row" from "zero".
   */
  private final Object readBooleanFlag() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // The int is compared with 0 and autoboxed into the Boolean result.
        _result = _tmp != 0;
      } else {
        // No row falls back to false rather than null, so the returned Boolean is never null.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Kind 26 releases its statement once the flag is read.
      query.release();
    }
  }

  /**
   * Kind 27 runs the same sixteen-column WatchProgress list mapping and releases its statement
   * when done.
   */
  private final Object readPlaylistRecordsK() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
      final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list holds one entry per row, so its size equals the cursor's row count.
      final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_0;
        _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfStreamId);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfStreamType);
        final long _item_3;
        _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
        final long _item_4;
        _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
        final boolean _item_5;
        _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfTitle);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
        }
        final Integer _item_9;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final Integer _item_11;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
        }
        final Integer _item_12;
        if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
        }
        final Long _item_14;
        if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
        }
        final long _item_15;
        _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release comes last, after close(), so kind 27's statement returns to the pool.
      query.release();
    }
  }

  /**
   * Kind 28 maps each row to a SeriesHistoryRow by position over ten columns: key and credential
   * id first, card title last. Its finally only closes the cursor. finalize() releases the
   * statement for kind 28, so the query stays bound across repeated calls.
   */
  private final Object readSummaryRows() {
    final Cursor _cursor = DBUtil.query(database.database, query, false);
    try {
      final List<SeriesHistoryRow> _result = new ArrayList<SeriesHistoryRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesHistoryRow _item;
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        final String _tmpCredentialId;
        _tmpCredentialId = _cursor.getString(1);
        final String _tmpSeriesId;
        // Columns 2, 3, 4, 6 and 7 are null-checked and may arrive as null. Columns 0, 1, 5, 8 and
        // 9 are read unconditionally.
        if (_cursor.isNull(2)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(2);
        }
        final Integer _tmpSeasonNum;
        if (_cursor.isNull(3)) {
          _tmpSeasonNum = null;
        } else {
          _tmpSeasonNum = _cursor.getInt(3);
        }
        final Integer _tmpEpisodeNum;
        if (_cursor.isNull(4)) {
          _tmpEpisodeNum = null;
        } else {
          _tmpEpisodeNum = _cursor.getInt(4);
        }
        final String _tmpEpisodeTitle;
        _tmpEpisodeTitle = _cursor.getString(5);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(6)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(6);
        }
        final String _tmpBackdropPath;
        if (_cursor.isNull(7)) {
          _tmpBackdropPath = null;
        } else {
          _tmpBackdropPath = _cursor.getString(7);
        }
        final long _tmpUpdatedAt;
        // Column 8 is read as a primitive long, so it is never null and keeps values past the int
        // range.
        _tmpUpdatedAt = _cursor.getLong(8);
        final String _tmpCardTitle;
        _tmpCardTitle = _cursor.getString(9);
        // Constructor arguments follow column positions 0 through 9 exactly, so the SELECT list
        // order is part of this mapping.
        _item = new SeriesHistoryRow(_tmpKey,_tmpCredentialId,_tmpSeriesId,_tmpSeasonNum,_tmpEpisodeNum,_tmpEpisodeTitle,_tmpThumbnailUrl,_tmpBackdropPath,_tmpUpdatedAt,_tmpCardTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is not released here; finalize() does it for kind 28.
      _cursor.close();
    }
  }

  /**
   * Dispatches on kind. Kinds 0 to 10 and the default are mapped inline, and kinds 11 to 28
   * delegate to the private readers above. Each branch returns from inside its own try block, so
   * no branch falls through into the next.
   */
  @Override
  public Object call() {
    switch (kind) {
    // Kind 0 reads a single int from column 0 of the first row and boxes it as an Integer. An
    // empty result returns 0, so "no row" and a stored 0 look the same to callers.
    case 0: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final Integer _result;
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          // The default of 0 means this kind never returns null.
          _result = 0;
        }
        return _result;
      } finally {
        _cursor.close();
        // Kind 0 releases its statement after the one read.
        query.release();
      }
    }
    // Kind 1 is the same single-int read as kind 0, 0 on no row, and it also releases the
    // statement at the end.
    case 1: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final Integer _result;
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
    }
    // Kind 2 reads an optional long. It is null both when no row comes back and when column 0 of
    // the first row is NULL; otherwise it is the boxed value.
    case 2: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final Long _result;
        if (_cursor.moveToFirst()) {
          final Long _tmp;
          // getLong returns a primitive long, so the isNull test is what keeps a NULL from
          // becoming a number.
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(0);
          }
          _result = _tmp;
        } else {
          // Because an empty result also yields null, a caller cannot tell "no row" from "NULL
          // value".
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
    }
    // Kind 3 reads at most one WatchProgress from the first row, null when there is none, using
    // the same column lookups as kind 23. Its finally only closes the cursor and leaves the
    // statement for finalize().
    case 3: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
        final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
        final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
        final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
        final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
        final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
        final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
        final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
        final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
        final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final WatchProgress _result;
        // Only the first row is mapped; any later rows are left unread.
        if (_cursor.moveToFirst()) {
          final String _tmpCredentialId;
          _tmpCredentialId = _cursor.getString(_cursorIndexOfCredentialId);
          final String _tmpStreamId;
          _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
          final String _tmpStreamType;
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
          final long _tmpPositionMs;
          _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
          final long _tmpDurationMs;
          _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
          final boolean _tmpIsCompleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
          _tmpIsCompleted = _tmp != 0;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpBackdropPath;
          if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
            _tmpBackdropPath = null;
          } else {
            _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
          }
          final Integer _tmpTmdbId;
          if (_cursor.isNull(_cursorIndexOfTmdbId)) {
            _tmpTmdbId = null;
          } else {
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
          }
          final String _tmpSeriesId;
          if (_cursor.isNull(_cursorIndexOfSeriesId)) {
            _tmpSeriesId = null;
          } else {
            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
          }
          final Integer _tmpSeasonNum;
          if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
            _tmpSeasonNum = null;
          } else {
            _tmpSeasonNum = _cursor.getInt(_cursorIndexOfSeasonNum);
          }
          final Integer _tmpEpisodeNum;
          if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
            _tmpEpisodeNum = null;
          } else {
            _tmpEpisodeNum = _cursor.getInt(_cursorIndexOfEpisodeNum);
          }
          final String _tmpNextEpisodeStreamId;
          if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
            _tmpNextEpisodeStreamId = null;
          } else {
            _tmpNextEpisodeStreamId = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
          }
          final Long _tmpSyncedAt;
          if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
            _tmpSyncedAt = null;
          } else {
            _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          _result = new WatchProgress(_tmpCredentialId,_tmpStreamId,_tmpStreamType,_tmpPositionMs,_tmpDurationMs,_tmpIsCompleted,_tmpTitle,_tmpThumbnailUrl,_tmpBackdropPath,_tmpTmdbId,_tmpSeriesId,_tmpSeasonNum,_tmpEpisodeNum,_tmpNextEpisodeStreamId,_tmpSyncedAt,_tmpUpdatedAt);
        } else {
          // Null marks an empty result for kind 3.
          _result = null;
        }
        return _result;
      } finally {
        // No release here: finalize() releases the statement for kind 3, so the query stays bound
        // between calls.
        _cursor.close();
      }
    }
    // Kind 4 is the same single-record mapping as kind 3 but releases the statement at the end, so
    // its statement goes back to the pool after the first call().
    case 4: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
        final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
        final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
        final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
        final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
        final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
        final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
        final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
        final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
        final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final WatchProgress _result;
        if (_cursor.moveToFirst()) {
          final String _tmpCredentialId;
          _tmpCredentialId = _cursor.getString(_cursorIndexOfCredentialId);
          final String _tmpStreamId;
          _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
          final String _tmpStreamType;
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
          final long _tmpPositionMs;
          _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
          final long _tmpDurationMs;
          _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
          final boolean _tmpIsCompleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
          _tmpIsCompleted = _tmp != 0;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpBackdropPath;
          if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
            _tmpBackdropPath = null;
          } else {
            _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
          }
          final Integer _tmpTmdbId;
          if (_cursor.isNull(_cursorIndexOfTmdbId)) {
            _tmpTmdbId = null;
          } else {
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
          }
          final String _tmpSeriesId;
          if (_cursor.isNull(_cursorIndexOfSeriesId)) {
            _tmpSeriesId = null;
          } else {
            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
          }
          final Integer _tmpSeasonNum;
          if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
            _tmpSeasonNum = null;
          } else {
            _tmpSeasonNum = _cursor.getInt(_cursorIndexOfSeasonNum);
          }
          final Integer _tmpEpisodeNum;
          if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
            _tmpEpisodeNum = null;
          } else {
            _tmpEpisodeNum = _cursor.getInt(_cursorIndexOfEpisodeNum);
          }
          final String _tmpNextEpisodeStreamId;
          if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
            _tmpNextEpisodeStreamId = null;
          } else {
            _tmpNextEpisodeStreamId = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
          }
          final Long _tmpSyncedAt;
          if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
            _tmpSyncedAt = null;
          } else {
            _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          _result = new WatchProgress(_tmpCredentialId,_tmpStreamId,_tmpStreamType,_tmpPositionMs,_tmpDurationMs,_tmpIsCompleted,_tmpTitle,_tmpThumbnailUrl,_tmpBackdropPath,_tmpTmdbId,_tmpSeriesId,_tmpSeasonNum,_tmpEpisodeNum,_tmpNextEpisodeStreamId,_tmpSyncedAt,_tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        // After release the statement belongs to the pool again.
        query.release();
      }
    }
    // Kind 5 returns a WatchProgress list for every row, mapped by column name, and releases the
    // statement afterwards.
    case 5: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
        final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
        final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
        final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
        final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
        final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
        final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
        final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
        final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
        final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        // Capacity matches the row count. A result with zero rows gives an empty list, never null.
        final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item_0;
          _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
          final String _item_1;
          _item_1 = _cursor.getString(_cursorIndexOfStreamId);
          final String _item_2;
          _item_2 = _cursor.getString(_cursorIndexOfStreamType);
          final long _item_3;
          _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
          final long _item_4;
          _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
          final boolean _item_5;
          _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
          final String _item_6;
          _item_6 = _cursor.getString(_cursorIndexOfTitle);
          final String _item_7;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _item_7 = null;
          } else {
            _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _item_8;
          if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
            _item_8 = null;
          } else {
            _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
          }
          final Integer _item_9;
          if (_cursor.isNull(_cursorIndexOfTmdbId)) {
            _item_9 = null;
          } else {
            _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
          }
          final String _item_10;
          if (_cursor.isNull(_cursorIndexOfSeriesId)) {
            _item_10 = null;
          } else {
            _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
          }
          final Integer _item_11;
          if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
            _item_11 = null;
          } else {
            _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
          }
          final Integer _item_12;
          if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
            _item_12 = null;
          } else {
            _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
          }
          final String _item_13;
          if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
            _item_13 = null;
          } else {
            _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
          }
          final Long _item_14;
          if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
            _item_14 = null;
          } else {
            _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
          }
          final long _item_15;
          _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
    }
    // Kind 6 returns the same WatchProgress list as kind 5 but only closes the cursor. finalize()
    // releases the statement for kind 6, so repeated calls reuse the bound query.
    case 6: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
        final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
        final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
        final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
        final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
        final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
        final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
        final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
        final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
        final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
        // Each call() walks a fresh cursor from its start, so a repeated run rereads every row
        // from the beginning.
        while (_cursor.moveToNext()) {
          final String _item_0;
          _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
          final String _item_1;
          _item_1 = _cursor.getString(_cursorIndexOfStreamId);
          final String _item_2;
          _item_2 = _cursor.getString(_cursorIndexOfStreamType);
          final long _item_3;
          _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
          final long _item_4;
          _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
          final boolean _item_5;
          _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
          final String _item_6;
          _item_6 = _cursor.getString(_cursorIndexOfTitle);
          final String _item_7;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _item_7 = null;
          } else {
            _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _item_8;
          if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
            _item_8 = null;
          } else {
            _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
          }
          final Integer _item_9;
          if (_cursor.isNull(_cursorIndexOfTmdbId)) {
            _item_9 = null;
          } else {
            _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
          }
          final String _item_10;
          if (_cursor.isNull(_cursorIndexOfSeriesId)) {
            _item_10 = null;
          } else {
            _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
          }
          final Integer _item_11;
          if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
            _item_11 = null;
          } else {
            _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
          }
          final Integer _item_12;
          if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
            _item_12 = null;
          } else {
            _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
          }
          final String _item_13;
          if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
            _item_13 = null;
          } else {
            _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
          }
          final Long _item_14;
          if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
            _item_14 = null;
          } else {
            _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
          }
          final long _item_15;
          _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Only the cursor is closed; the statement stays held for the next run.
        _cursor.close();
      }
    }
    // Kind 7 maps rows to ContentItem by position: 0 episode id, 1 season, 2 episode, 3 duration
    // in seconds. The constructor takes them in the order season, episode, duration, id, so the
    // reads are reordered on the way in.
    case 7: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final List<ContentItem> _result = new ArrayList<ContentItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ContentItem _item;
          final String _tmpEpisodeId;
          _tmpEpisodeId = _cursor.getString(0);
          final int _tmpSeasonNum;
          _tmpSeasonNum = _cursor.getInt(1);
          final int _tmpEpisodeNum;
          _tmpEpisodeNum = _cursor.getInt(2);
          final int _tmpDurationSecs;
          // Duration is a primitive int with no null test, as are season and episode, so none of
          // them can arrive as null.
          _tmpDurationSecs = _cursor.getInt(3);
          // The id read first from column 0 is passed last, matching the constructor's parameter
          // order rather than the column order.
          _item = new ContentItem(_tmpSeasonNum,_tmpEpisodeNum,_tmpDurationSecs,_tmpEpisodeId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
    }
    // Kind 8 returns column 0 of every row as a string list, in cursor order, and releases the
    // statement.
    case 8: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          _item = _cursor.getString(0);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
    }
    // Kind 9 maps every row to a WatchProgress by column name and releases the statement when
    // finished.
    case 9: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialId");
        final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
        final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
        final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
        final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
        final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
        final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
        final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNum");
        final int _cursorIndexOfNextEpisodeStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeStreamId");
        final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final List<WatchProgress> _result = new ArrayList<WatchProgress>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item_0;
          _item_0 = _cursor.getString(_cursorIndexOfCredentialId);
          final String _item_1;
          _item_1 = _cursor.getString(_cursorIndexOfStreamId);
          final String _item_2;
          _item_2 = _cursor.getString(_cursorIndexOfStreamType);
          final long _item_3;
          _item_3 = _cursor.getLong(_cursorIndexOfPositionMs);
          final long _item_4;
          _item_4 = _cursor.getLong(_cursorIndexOfDurationMs);
          final boolean _item_5;
          _item_5 = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
          final String _item_6;
          _item_6 = _cursor.getString(_cursorIndexOfTitle);
          final String _item_7;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _item_7 = null;
          } else {
            _item_7 = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _item_8;
          if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
            _item_8 = null;
          } else {
            _item_8 = _cursor.getString(_cursorIndexOfBackdropPath);
          }
          final Integer _item_9;
          if (_cursor.isNull(_cursorIndexOfTmdbId)) {
            _item_9 = null;
          } else {
            _item_9 = _cursor.getInt(_cursorIndexOfTmdbId);
          }
          final String _item_10;
          if (_cursor.isNull(_cursorIndexOfSeriesId)) {
            _item_10 = null;
          } else {
            _item_10 = _cursor.getString(_cursorIndexOfSeriesId);
          }
          final Integer _item_11;
          if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
            _item_11 = null;
          } else {
            _item_11 = _cursor.getInt(_cursorIndexOfSeasonNum);
          }
          final Integer _item_12;
          if (_cursor.isNull(_cursorIndexOfEpisodeNum)) {
            _item_12 = null;
          } else {
            _item_12 = _cursor.getInt(_cursorIndexOfEpisodeNum);
          }
          final String _item_13;
          if (_cursor.isNull(_cursorIndexOfNextEpisodeStreamId)) {
            _item_13 = null;
          } else {
            _item_13 = _cursor.getString(_cursorIndexOfNextEpisodeStreamId);
          }
          final Long _item_14;
          if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
            _item_14 = null;
          } else {
            _item_14 = _cursor.getLong(_cursorIndexOfSyncedAt);
          }
          final long _item_15;
          _item_15 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          final WatchProgress _item = new WatchProgress(_item_0,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
    }
    // Kind 10 is another first-column string list with release at the end. Its contents depend
    // only on the statement the DAO bound.
    case 10: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          _item = _cursor.getString(0);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        query.release();
      }
    }
    // Kinds 11 through 28 each delegate to one private reader. The reader's own finally block
    // decides whether the statement is released.
    case 11: {
      return readPlaylistRecordsA();
    }
    case 12: {
      return readPlaylistRecordsB();
    }
    case 13: {
      return readPlaylistRecordsC();
    }
    case 14: {
      return readStringList();
    }
    case 15: {
      return readPlaylistRecordsD();
    }
    case 16: {
      return readPlaylistRecordsE();
    }
    case 17: {
      return readPlaylistRecordsF();
    }
    case 18: {
      return readStringListB();
    }
    case 19: {
      return readNamedRows();
    }
    case 20: {
      return readPlaylistRecordsG();
    }
    case 21: {
      return readPlaylistRecordsH();
    }
    case 22: {
      return readPlaylistRecordsI();
    }
    case 23: {
      return readSinglePlaylistRecord();
    }
    case 24: {
      return readSingleCountRow();
    }
    case 25: {
      return readPlaylistRecordsJ();
    }
    case 26: {
      return readBooleanFlag();
    }
    case 27: {
      return readPlaylistRecordsK();
    }
    case 28: {
      return readSummaryRows();
    }
    // The default branch maps rows to MoviesHistoryRow by position over eight columns. It handles
    // kind 29 and any other value not listed above. Its finally only closes the cursor, and
    // finalize() releases the statement for kind 29.
    default: {
      final Cursor _cursor = DBUtil.query(database.database, query, false);
      try {
        final List<MoviesHistoryRow> _result = new ArrayList<MoviesHistoryRow>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MoviesHistoryRow _item;
          final String _tmpKey;
          _tmpKey = _cursor.getString(0);
          final String _tmpCredentialId;
          _tmpCredentialId = _cursor.getString(1);
          final Integer _tmpTmdbId;
          // Only the tmdb id at position 2, the thumbnail at 4 and the backdrop at 5 are
          // null-checked. The other five columns are read unconditionally.
          if (_cursor.isNull(2)) {
            _tmpTmdbId = null;
          } else {
            _tmpTmdbId = _cursor.getInt(2);
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(3);
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(4)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(4);
          }
          final String _tmpBackdropPath;
          if (_cursor.isNull(5)) {
            _tmpBackdropPath = null;
          } else {
            _tmpBackdropPath = _cursor.getString(5);
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getLong(6);
          final String _tmpCardTitle;
          _tmpCardTitle = _cursor.getString(7);
          // Arguments follow positions 0 to 7 in order, so the SELECT list order must match the
          // constructor's.
          _item = new MoviesHistoryRow(_tmpKey,_tmpCredentialId,_tmpTmdbId,_tmpTitle,_tmpThumbnailUrl,_tmpBackdropPath,_tmpUpdatedAt,_tmpCardTitle);
          _result.add(_item);
        }
        return _result;
      } finally {
        // No release here: for kind 29 it happens in finalize().
        _cursor.close();
      }
    }
    }
  }

  // Queries whose call() does not release the statement release it here.
  @Override
  @SuppressWarnings("Finalize")
  public void finalize() throws Throwable {
    // Each listed case matches a call() branch whose finally closes only the cursor: 3 and 6
    // inline, 15, 22 and 28 through their readers, and 29 through call()'s default branch. Every
    // other kind already released the statement in call(), so it is not released a second time
    // here. This runs when the runtime finalizes the object, at a time it chooses.
    switch (kind) {
    case 3: {
      // The statement goes back to the pool only now, after the callable can no longer run it.
      query.release();
      break;
    }
    case 6: {
      query.release();
      break;
    }
    case 15: {
      query.release();
      break;
    }
    case 22: {
      query.release();
      break;
    }
    case 28: {
      query.release();
      break;
    }
    case 29: {
      query.release();
      break;
    }
    // Kinds that released in call() end up here. The listed cases release the statement and skip
    // super.finalize(), which in Object does nothing.
    default: {
      super.finalize();
    }
    }
  }
}

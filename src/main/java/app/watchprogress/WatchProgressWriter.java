/*
 * Writes one row of watch progress through the dao's statement24. call() binds 38 slots, runs the
 * statement with executeInsert inside a transaction, releases it and returns Unit.INSTANCE. The
 * credential, stream and type strings are bound again before each of eight value groups, so the
 * statement's slot layout repeats that triple eight times. Adding or removing a field means
 * changing this binding sequence and the statement together.
 */
package app.watchprogress;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class WatchProgressWriter implements Callable {
   public final String backdropPath;
   public final String credentialId;
   public final long durationMs;
   public final Integer episodeNum;
   public final boolean hasNextEpisode;
   public final boolean isCompleted;
   public final String nextEpisodeStreamId;
   public final long positionMs;
   public final String seriesId;
   public final Integer seasonNum;
   public final String streamId;
   public final String streamType;
   public final String thumbnailUrl;
   public final Long syncedAt;
   public final WatchProgressDao dao;
   public final String title;
   public final Integer tmdbId;
   public final long updatedAt;

   /**
    * Takes hasNextEpisode as a flag of its own, separate from nextEpisodeStreamId; they are bound
    * to slots 32 and 33.
    */
   public WatchProgressWriter(WatchProgressDao dao, String credentialId, String streamId, String streamType, long positionMs, long durationMs, boolean isCompleted, String title, String thumbnailUrl, String backdropPath, Integer tmdbId, String seriesId, Integer seasonNum, Integer episodeNum, boolean hasNextEpisode, String nextEpisodeStreamId, Long syncedAt, long updatedAt) {
      this.dao = dao;
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.streamType = streamType;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.isCompleted = isCompleted;
      this.title = title;
      this.thumbnailUrl = thumbnailUrl;
      this.backdropPath = backdropPath;
      this.tmdbId = tmdbId;
      this.seriesId = seriesId;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
      this.hasNextEpisode = hasNextEpisode;
      this.nextEpisodeStreamId = nextEpisodeStreamId;
      this.syncedAt = syncedAt;
      this.updatedAt = updatedAt;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement statementHolder = this.dao.statement24;
      RoomDatabase database = this.dao.database;
      SupportSQLiteStatement statement = statementHolder.acquire();
      // credential, stream and type are read once into locals and reused for slots 1-3, 9-11,
      // 13-15, 17-19, 21-23, 25-27, 29-31 and 34-36.
      String credential = this.credentialId;
      statement.bindString(1, credential);
      String stream = this.streamId;
      statement.bindString(2, stream);
      String type = this.streamType;
      statement.bindString(3, type);
      statement.bindLong(4, this.positionMs);
      statement.bindLong(5, this.durationMs);
      // SQLite has no boolean storage type, so isCompleted is bound as 1 or 0; a completed stream
      // puts 1 in slot 6.
      long completedFlag;
      if (this.isCompleted) {
         completedFlag = 1L;
      } else {
         completedFlag = 0L;
      }

      statement.bindLong(6, completedFlag);
      statement.bindString(7, this.title);
      // Nullable values take bindNull when absent, so every slot is set on each call; text holds
      // thumbnailUrl here and backdropPath further down.
      String text = this.thumbnailUrl;
      if (text == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, text);
      }

      statement.bindString(9, credential);
      statement.bindString(10, stream);
      statement.bindString(11, type);
      text = this.backdropPath;
      if (text == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, text);
      }

      statement.bindString(13, credential);
      statement.bindString(14, stream);
      statement.bindString(15, type);
      // tmdbId, seasonNum and episodeNum are unboxed and widened to long, so season 2 binds 2L to
      // slot 24.
      Integer number = this.tmdbId;
      if (number == null) {
         statement.bindNull(16);
      } else {
         statement.bindLong(16, (long)number);
      }

      statement.bindString(17, credential);
      statement.bindString(18, stream);
      statement.bindString(19, type);
      String series = this.seriesId;
      if (series == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, series);
      }

      statement.bindString(21, credential);
      statement.bindString(22, stream);
      statement.bindString(23, type);
      number = this.seasonNum;
      if (number == null) {
         statement.bindNull(24);
      } else {
         statement.bindLong(24, (long)number);
      }

      statement.bindString(25, credential);
      statement.bindString(26, stream);
      statement.bindString(27, type);
      Integer episode = this.episodeNum;
      if (episode == null) {
         statement.bindNull(28);
      } else {
         statement.bindLong(28, (long)episode);
      }

      statement.bindString(29, credential);
      statement.bindString(30, stream);
      statement.bindString(31, type);
      long nextFlag;
      if (this.hasNextEpisode) {
         nextFlag = 1L;
      } else {
         nextFlag = 0L;
      }

      // Follows the isCompleted pattern, with 1 or 0 in slot 32; slot 33 then gets
      // nextEpisodeStreamId or NULL.
      statement.bindLong(32, nextFlag);
      String nextEpisode = this.nextEpisodeStreamId;
      if (nextEpisode == null) {
         statement.bindNull(33);
      } else {
         statement.bindString(33, nextEpisode);
      }

      statement.bindString(34, credential);
      statement.bindString(35, stream);
      statement.bindString(36, type);
      Long synced = this.syncedAt;
      if (synced == null) {
         statement.bindNull(37);
      } else {
         statement.bindLong(37, (long)synced);
      }

      // updatedAt is a primitive and always fills the last slot, 38.
      statement.bindLong(38, this.updatedAt);

      try {
         database.beginTransaction();

         try {
            // The row id that executeInsert returns is not kept. If the insert throws,
            // setTransactionSuccessful is skipped, endTransaction rolls back, and the outer
            // finally still returns the statement to the holder.
            statement.executeInsert();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         statementHolder.release(statement);
      }

      return Unit.INSTANCE;
   }
}

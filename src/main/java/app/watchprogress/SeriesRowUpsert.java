/*
 * Binds eight values for one row to a shared dao statement and runs it inside a transaction. The
 * number of rows changed is returned as an Integer.
 */
package app.watchprogress;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the statement held in the dao's statement28 with one row's values and returns the Integer
 * produced by c().
 */
public final class SeriesRowUpsert implements Callable {
   public final String credentialId;
   public final Integer episodeNum;
   public final String seriesId;
   public final Integer seasonNum;
   public final WatchProgressDao dao;
   public final String streamId;
   public final Integer tmdbId;
   public final String thumbnailUrl;
   public final String title;

   /**
    * Parameter order after dao, from credentialId through thumbnailUrl, is the slot order 1 to 8
    * that call() binds.
    */
   public SeriesRowUpsert(WatchProgressDao dao, String credentialId, String seriesId, String streamId, Integer seasonNum, Integer episodeNum, Integer tmdbId, String title, String thumbnailUrl) {
      this.dao = dao;
      this.credentialId = credentialId;
      this.seriesId = seriesId;
      this.streamId = streamId;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
      this.tmdbId = tmdbId;
      this.title = title;
      this.thumbnailUrl = thumbnailUrl;
   }

   @Override
   public final Object call() {
      WatchProgressDao owner = this.dao;
      SharedSQLiteStatement statementHolder = owner.statement28;
      RoomDatabase database = owner.database;
      SupportSQLiteStatement statement = statementHolder.acquire();
      statement.bindString(1, this.credentialId);
      // Each nullable value takes either bindNull or a bind of its value, so every one of the
      // eight slots is set on each call.
      String series = this.seriesId;
      if (series == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, series);
      }

      statement.bindString(3, this.streamId);
      // number is reused for seasonNum, episodeNum and tmdbId in turn. Each non-null Integer is
      // unboxed and widened to long, so season 4 binds 4L to slot 4.
      Integer number = this.seasonNum;
      if (number == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, (long)number);
      }

      number = this.episodeNum;
      if (number == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, (long)number);
      }

      number = this.tmdbId;
      if (number == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, (long)number);
      }

      statement.bindString(7, this.title);
      statement.bindString(8, this.thumbnailUrl);

      Integer count;
      try {
         database.beginTransaction();

         try {
            // count is the int rows-changed value from executeUpdateDelete, boxed. It reaches the
            // caller only if the transaction completes and the statement is released without an
            // exception.
            count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         statementHolder.release(statement);
      }

      return count;
   }
}

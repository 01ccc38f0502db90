/*
 * Binds a credential, a stream and season and episode numbers to a shared dao statement and runs
 * it inside a transaction. It returns the count of rows the statement changed.
 */
package app.watchprogress;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the statement held in the dao's statement26 and returns the Integer produced by c().
 */
public final class EpisodeExistsQuery implements Callable {
   public final String credentialId;
   public final int episodeNum;
   public final int seasonNum;
   public final WatchProgressDao dao;
   public final String streamId;

   public EpisodeExistsQuery(WatchProgressDao dao, String credentialId, String streamId, int seasonNum, int episodeNum) {
      this.dao = dao;
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.seasonNum = seasonNum;
      this.episodeNum = episodeNum;
   }

   @Override
   public final Object call() {
      WatchProgressDao owner = this.dao;
      SharedSQLiteStatement statementHolder = owner.statement26;
      RoomDatabase database = owner.database;
      SupportSQLiteStatement statement = statementHolder.acquire();
      statement.bindString(1, this.credentialId);
      statement.bindString(2, this.streamId);
      // seasonNum is widened to long once and bound to both slot 3 and slot 4, with episodeNum in
      // slot 5; season 2, episode 7 binds 2, 2, 7.
      long season = (long)this.seasonNum;
      statement.bindLong(3, season);
      statement.bindLong(4, season);
      statement.bindLong(5, (long)this.episodeNum);

      Integer count;
      try {
         database.beginTransaction();

         try {
            // executeUpdateDelete gives the int count of rows changed, boxed to Integer. It is
            // returned only after the transaction ends and the statement is released, so an
            // exception on the way leaves no value to return.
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

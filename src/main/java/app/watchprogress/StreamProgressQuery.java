/*
 * Binds a series id, a credential, a stream and two int progress values to the dao's statement27,
 * runs it inside a transaction and returns how many rows it changed.
 */
package app.watchprogress;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class StreamProgressQuery implements Callable {
   public final String credentialId;
   public final int durationMs;
   public final int positionMs;
   public final int seriesId;
   public final WatchProgressDao dao;
   public final String streamId;

   /**
    * Parameter order puts seriesId before credentialId and streamId, which differs from the slot
    * layout in call(); seriesId, positionMs and durationMs are ints.
    */
   public StreamProgressQuery(WatchProgressDao dao, int seriesId, String credentialId, String streamId, int positionMs, int durationMs) {
      this.dao = dao;
      this.seriesId = seriesId;
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
   }

   @Override
   public final Object call() {
      WatchProgressDao owner = this.dao;
      SharedSQLiteStatement statementHolder = owner.statement27;
      RoomDatabase database = owner.database;
      SupportSQLiteStatement statement = statementHolder.acquire();
      // Slot layout: seriesId at 1, 2, 3 and 7; credentialId at 4 and 6; streamId at 5; positionMs
      // at 8 and 9; durationMs at 10. This order must match the statement from statement27. The
      // int values are widened to long.
      long series = (long)this.seriesId;
      // Repeated slots reuse one local, so seriesId 12 with positionMs 3000 puts 12 in slots 1, 2,
      // 3 and 7 and 3000 in slots 8 and 9.
      statement.bindLong(1, series);
      statement.bindLong(2, series);
      statement.bindLong(3, series);
      String credential = this.credentialId;
      statement.bindString(4, credential);
      statement.bindString(5, this.streamId);
      statement.bindString(6, credential);
      statement.bindLong(7, series);
      long position = (long)this.positionMs;
      statement.bindLong(8, position);
      statement.bindLong(9, position);
      statement.bindLong(10, (long)this.durationMs);

      Integer count;
      try {
         database.beginTransaction();

         try {
            // The int from executeUpdateDelete is boxed to Integer. setTransactionSuccessful runs
            // only if the update returns normally; otherwise endTransaction discards the change.
            count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         // Runs on every exit from the try, so the holder gets the statement back even when the
         // transaction throws.
         statementHolder.release(statement);
      }

      return count;
   }
}

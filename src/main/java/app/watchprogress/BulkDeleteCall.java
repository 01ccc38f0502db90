/*
 * Runs one of three prepared statements from a WatchProgressDao as a Callable, chosen by variant,
 * with the same four strings bound to it. Every path acquires the dao's shared statement and binds
 * credentialId, streamId, seriesId and episodeId to slots 1 to 4. It then runs the statement
 * inside a database transaction, releases it and returns Unit.INSTANCE. The branches differ only
 * in which dao field supplies the statement, so all three statements receive identical bindings.
 */
package app.watchprogress;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class BulkDeleteCall implements Callable {
   /**
    * Supplies both the RoomDatabase and the three SharedSQLiteStatement holders; call() reads them
    * from here on every run.
    */
   public final WatchProgressDao dao;
   public final String credentialId;
   public final String episodeId;
   public final String seriesId;
   public final String streamId;
   // Selects which of the dao's statements is run.
   public final int variant;

   /**
    * Parameter order after dao matches the slot order used in call() (credentialId, streamId,
    * seriesId, episodeId for slots 1 to 4), not the order the fields are declared in.
    */
   public BulkDeleteCall(WatchProgressDao dao, String credentialId, String streamId, String seriesId, String episodeId, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.credentialId = credentialId;
      this.streamId = streamId;
      this.seriesId = seriesId;
      this.episodeId = episodeId;
   }

   @Override
   public final Object call() {
      WatchProgressDao owner;
      SharedSQLiteStatement statementHolder;
      RoomDatabase database;
      // Variant 0 runs statement16 and 1 runs statement17. Any other value, negatives included,
      // runs statement18.
      switch(this.variant) {
      case 0: {
         owner = this.dao;
         statementHolder = owner.statement16;
         database = owner.database;
         // The statement is acquired before binding and is handed back only by the outer finally
         // below.
         SupportSQLiteStatement statement = statementHolder.acquire();
         statement.bindString(1, this.credentialId);
         statement.bindString(2, this.streamId);
         statement.bindString(3, this.seriesId);
         statement.bindString(4, this.episodeId);

         // The inner finally ends the transaction even if the update throws. The outer one returns the
         // statement to statementHolder on every path.
         try {
            // The transaction opens before the update so that setTransactionSuccessful can mark it
            // for commit; if executeUpdateDelete throws, that mark is skipped and endTransaction
            // rolls the change back.
            database.beginTransaction();

            try {
               // The value from executeUpdateDelete() is dropped; every branch returns Unit.INSTANCE regardless of it.
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         } finally {
            statementHolder.release(statement);
         }

         return Unit.INSTANCE;
      }
      // Same steps as case 0 apart from taking statement17; a change to the binding in one branch
      // needs the same change in the other two.
      case 1: {
         owner = this.dao;
         statementHolder = owner.statement17;
         database = owner.database;
         SupportSQLiteStatement statement = statementHolder.acquire();
         statement.bindString(1, this.credentialId);
         statement.bindString(2, this.streamId);
         statement.bindString(3, this.seriesId);
         statement.bindString(4, this.episodeId);

         try {
            database.beginTransaction();

            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         } finally {
            statementHolder.release(statement);
         }

         return Unit.INSTANCE;
      }
      default: {
         owner = this.dao;
         statementHolder = owner.statement18;
         database = owner.database;
         SupportSQLiteStatement statement = statementHolder.acquire();
         statement.bindString(1, this.credentialId);
         statement.bindString(2, this.streamId);
         statement.bindString(3, this.seriesId);
         statement.bindString(4, this.episodeId);

         try {
            database.beginTransaction();

            try {
               statement.executeUpdateDelete();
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
   }
}

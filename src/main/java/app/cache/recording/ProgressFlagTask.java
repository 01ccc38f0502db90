package app.cache.recording;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Writes a boolean flag (as 0/1) for the given id inside a transaction.
 */
public final class ProgressFlagTask implements Callable {
    public final DatabaseHolder database;
    public final boolean flag;
    public final long timestamp;

    public ProgressFlagTask(DatabaseHolder recordingDao, boolean flag, long timestamp) { super(); this.database = recordingDao; this.flag = flag; this.timestamp = timestamp; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement statements = database.progressFlagStatements;
        RoomDatabase handle = database.database;
        SupportSQLiteStatement statement = statements.acquire();
        // true binds 1 and false binds 0. The long goes at index 2.
        statement.bindLong(1, this.flag ? 1 : 0);
        statement.bindLong(2, timestamp);
        try {
            handle.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // r() is reached only if statement.executeUpdateDelete() does not throw. l() runs on every path,
                // then j() hands the statement back.
                handle.setTransactionSuccessful();
            } finally {
                handle.endTransaction();
            }
        } finally {
            statements.release(statement);
        }
        return Unit.INSTANCE;
    }
}

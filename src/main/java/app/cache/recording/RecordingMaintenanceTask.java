/*
 * Runs one id-keyed statement, chosen by kind, from the shared statements on the DatabaseHolder
 * inside a transaction. Every branch acquires its statement, binds the id and any fixed values,
 * executes it, commits via setTransactionSuccessful, ends the transaction in a finally and
 * releases the statement in an outer finally. No branch uses the affected-row count; each returns
 * Unit.INSTANCE.
 */
package app.cache.recording;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one of four statements keyed by a recording id inside a transaction, chosen by kind.
 */
public final class RecordingMaintenanceTask implements Callable {
    public final int kind;
    public final DatabaseHolder database;
    public final long id;

    /**
     * The kind is the last constructor argument; any value other than 0, 1 and 2 selects the
     * flagResetStatements branch.
     */
    public RecordingMaintenanceTask(DatabaseHolder recordingDao, long id, int i) { super(); this.kind = i; this.database = recordingDao; this.id = id; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0:
                SharedSQLiteStatement statements = database.watchStatements;
                SupportSQLiteStatement statement = statements.acquire();
                // Only one placeholder is bound here, so the statement behind watchStatements must
                // take the id alone.
                statement.bindLong(1, id);
                try {
                    RoomDatabase handle = database.database;
                    handle.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        handle.setTransactionSuccessful();
                    } finally {
                        handle.endTransaction();
                    }
                } finally {
                    statements.release(statement);
                }
                return Unit.INSTANCE;
            case 1:
                SharedSQLiteStatement statements2 = database.missedStatements;
                SupportSQLiteStatement statement2 = statements2.acquire();
                // The message text is fixed here and always bound as placeholder 1, with the
                // recording id as placeholder 2.
                statement2.bindString(1, "Recording missed: device was rebooted or app was killed");
                statement2.bindLong(2, id);
                try {
                    RoomDatabase handle2 = database.database;
                    handle2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        handle2.setTransactionSuccessful();
                    } finally {
                        handle2.endTransaction();
                    }
                } finally {
                    statements2.release(statement2);
                }
                return Unit.INSTANCE;
            case 2:
                SharedSQLiteStatement statements3 = database.flagStatements;
                SupportSQLiteStatement statement3 = statements3.acquire();
                // The value 1 is a constant, not a caller input; the id follows as placeholder 2.
                statement3.bindLong(1, 1L);
                statement3.bindLong(2, id);
                try {
                    RoomDatabase handle3 = database.database;
                    handle3.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        handle3.setTransactionSuccessful();
                    } finally {
                        handle3.endTransaction();
                    }
                } finally {
                    statements3.release(statement3);
                }
                return Unit.INSTANCE;
            default:
                SharedSQLiteStatement statements4 = database.flagResetStatements;
                SupportSQLiteStatement statement4 = statements4.acquire();
                // Binds the same constant 1 and id as kind 2, so the two branches differ only in
                // the statement taken from the holder.
                statement4.bindLong(1, 1L);
                statement4.bindLong(2, id);
                try {
                    RoomDatabase handle4 = database.database;
                    handle4.beginTransaction();
                    try {
                        statement4.executeUpdateDelete();
                        handle4.setTransactionSuccessful();
                    } finally {
                        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                        // ending the transaction rolls the change back before the exception leaves
                        // call().
                        handle4.endTransaction();
                    }
                } finally {
                    // Releasing last returns the shared compiled statement so later callers can
                    // acquire it again.
                    statements4.release(statement4);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one two-value update against a shared statement held by the DatabaseHolder, with kind
 * choosing which statement. Each branch keeps the same order: acquire the statement, bind both
 * longs, execute inside a transaction, end the transaction, then release the statement for reuse.
 */
package app.cache.recording;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one of three two-value update statements inside a transaction, chosen by kind.
 */
public final class ProgressUpdateTask implements Callable {
    public final int kind;
    public final DatabaseHolder database;
    public final long firstValue;
    public final long secondValue;

    /**
     * The kind comes last in the argument list but is stored first; first and second go to
     * placeholders 1 and 2 in that order.
     */
    public ProgressUpdateTask(DatabaseHolder recordingDao, long first, long second, int i) { super(); this.kind = i; this.database = recordingDao; this.firstValue = first; this.secondValue = second; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // No case rejects an unexpected kind: anything but 0 or 1, negatives included, falls to
        // the default branch.
        switch (kind) {
            case 0:
                SharedSQLiteStatement statements = database.progressStatements;
                SupportSQLiteStatement statement = statements.acquire();
                statement.bindLong(1, this.firstValue);
                statement.bindLong(2, secondValue);
                try {
                    RoomDatabase handle = database.database;
                    handle.beginTransaction();
                    try {
                        // The affected-row count is discarded, so an update that matches no row
                        // finishes without error.
                        statement.executeUpdateDelete();
                        // r() is reached only when statement.executeUpdateDelete() does not throw. l() runs on every
                        // path, before j().
                        handle.setTransactionSuccessful();
                    } finally {
                        // This runs even when the update throws, and because
                        // setTransactionSuccessful was then skipped, the transaction is rolled
                        // back.
                        handle.endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally hands the shared statement back so the next
                    // acquire can reuse it, whether or not the transaction committed.
                    statements.release(statement);
                }
                return Unit.INSTANCE;
            case 1:
                SharedSQLiteStatement statements2 = database.seriesPositionStatements;
                SupportSQLiteStatement statement2 = statements2.acquire();
                statement2.bindLong(1, this.firstValue);
                statement2.bindLong(2, secondValue);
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
            default:
                SharedSQLiteStatement statements3 = database.resumeStatements;
                SupportSQLiteStatement statement3 = statements3.acquire();
                statement3.bindLong(1, this.firstValue);
                statement3.bindLong(2, secondValue);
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
        }
    }
}

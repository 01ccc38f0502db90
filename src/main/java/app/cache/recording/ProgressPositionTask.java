/*
 * Binds three long values into the shared progress-position statement held by the DatabaseHolder
 * and runs it once inside a database transaction; call() returns Unit.INSTANCE instead of the
 * affected-row count.
 */
package app.cache.recording;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs a statement bound with three long values inside a transaction.
 */
public final class ProgressPositionTask implements Callable {
    public final DatabaseHolder database;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public ProgressPositionTask(DatabaseHolder recordingDao, long first, long second, long third) { super(); this.database = recordingDao; this.firstValue = first; this.secondValue = second; this.thirdValue = third; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement statements = database.progressPositionStatements;
        RoomDatabase handle = database.database;
        SupportSQLiteStatement statement = statements.acquire();
        // Placeholders 1 to 3 take the values in constructor order, so swapped arguments at the
        // call site write the wrong columns without any error.
        statement.bindLong(1, this.firstValue);
        statement.bindLong(2, secondValue);
        statement.bindLong(3, thirdValue);
        try {
            handle.beginTransaction();
            try {
                statement.executeUpdateDelete();
                handle.setTransactionSuccessful();
            } finally {
                // The change commits only if setTransactionSuccessful ran; if executeUpdateDelete
                // throws, it is rolled back and the exception propagates.
                handle.endTransaction();
            }
        } finally {
            statements.release(statement);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs one of two updates through shared statements on the DatabaseHolder, each bound with the
 * identifier and timestamp and executed in a transaction that commits only if the update does not
 * throw. Kind 0 accepts a null identifier; any other kind also fixes the status text to FAILED.
 * The statement is released in an outer finally and Unit.INSTANCE is returned.
 */
package app.cache.recording;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 binds a nullable string and an id; otherwise marks a recording FAILED with a warning message.
 */
public final class SeriesProgressTask implements Callable {
    public final int kind;
    public final DatabaseHolder database;
    public final String identifier;
    public final long timestamp;

    public SeriesProgressTask(DatabaseHolder recordingDao, String identifier, long timestamp, int i) { super(); this.kind = i; RecordingStatus scheduled = RecordingStatus.SCHEDULED; this.database = recordingDao; this.identifier = identifier; this.timestamp = timestamp; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Fields are copied into locals once so both branches read the same values.
        long timestamp = this.timestamp;
        String identifier = this.identifier;
        DatabaseHolder recordingDao = database;
        switch (kind) {
            case 0:
                SharedSQLiteStatement statements = recordingDao.seriesProgressStatements;
                RoomDatabase handle = database.database;
                SupportSQLiteStatement statement = statements.acquire();
                // A null identifier is written as SQL NULL rather than rejected.
                if (identifier == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, identifier);
                }
                statement.bindLong(2, timestamp);
                try {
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
            default:
                SharedSQLiteStatement statements2 = recordingDao.failStatements;
                RoomDatabase handle2 = database.database;
                SupportSQLiteStatement statement2 = statements2.acquire();
                RecordingStatus scheduled2 = RecordingStatus.SCHEDULED;
                // Binds the literal text FAILED, the same status text that the queries in
                // RecordingSqlStatements compare against, as placeholder 1 ahead of identifier and
                // timestamp.
                statement2.bindString(1, "FAILED");
                statement2.bindString(2, identifier);
                statement2.bindLong(3, timestamp);
                try {
                    handle2.beginTransaction();
                    try {
                        // The affected-row count is not checked, so an unmatched identifier or
                        // timestamp ends silently with Unit.INSTANCE.
                        statement2.executeUpdateDelete();
                        handle2.setTransactionSuccessful();
                    } finally {
                        handle2.endTransaction();
                    }
                } finally {
                    statements2.release(statement2);
                }
                return Unit.INSTANCE;
        }
    }
}

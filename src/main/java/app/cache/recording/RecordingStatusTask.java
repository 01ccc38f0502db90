/*
 * Runs one bound update inside a transaction, with kind deciding both how owner and value are cast
 * and which shared statement runs: kind 0 expects a DatabaseHolder and a RecordingStatus, other
 * kinds a WatchProgressDao and a String. Both branches acquire, bind, execute, commit and release
 * in the same order and return Unit.INSTANCE.
 */
package app.cache.recording;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import app.watchprogress.WatchProgressDao;

import java.util.concurrent.Callable;

/**
 * Kind 0 sets a recording's status; otherwise runs a watch-progress statement
 * bound with the same string twice and a timestamp.
 */
public final class RecordingStatusTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final long timestamp;

    /**
     * owner and value must match the kind passed last; a mismatch throws ClassCastException when
     * call() runs, not at construction.
     */
    public RecordingStatusTask(Object owner, Object value, long timestamp, int i) { super(); this.kind = i; this.owner = owner; this.value = value; this.timestamp = timestamp; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0:
                SharedSQLiteStatement statements = ((DatabaseHolder) owner).statusStatements;
                RoomDatabase handle = ((DatabaseHolder) owner).database;
                SupportSQLiteStatement statement = statements.acquire();
                // Stores the enum name, the same text form RecordingInsertAdapter writes, with the
                // timestamp as placeholder 2.
                statement.bindString(1, ((RecordingStatus) value).name());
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
                SharedSQLiteStatement statements2 = ((WatchProgressDao) owner).statement14;
                RoomDatabase handle2 = ((WatchProgressDao) owner).database;
                SupportSQLiteStatement statement2 = statements2.acquire();
                statement2.bindString(1, (String) value);
                statement2.bindString(2, (String) value);
                statement2.bindLong(3, timestamp);
                try {
                    handle2.beginTransaction();
                    try {
                        // A failure here skips setTransactionSuccessful, so ending the transaction
                        // rolls the update back.
                        statement2.executeUpdateDelete();
                        handle2.setTransactionSuccessful();
                    } finally {
                        handle2.endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the shared statement stays reusable after a
                    // rollback.
                    statements2.release(statement2);
                }
                return Unit.INSTANCE;
        }
    }
}

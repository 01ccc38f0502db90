/*
 * Performs one five-value write with the owner's insertAdapter statement inside a transaction on
 * the owner's database and returns the changed-row count. call binds streamId, credentialId,
 * streamType, customName and isVisible into slots 1 to 5, in the constructor's argument order.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

public final class StreamVisibilityUpdateTask implements Callable {
    public final StreamPreferenceDao owner;
    public final String credentialId;
    public final boolean isVisible;
    public final String customName;
    public final long streamId;
    public final int streamType;

    public StreamVisibilityUpdateTask(StreamPreferenceDao owner, long streamId, String credentialId, int streamType, String customName, boolean isVisible) {
        this.owner = owner;
        this.streamId = streamId;
        this.credentialId = credentialId;
        this.streamType = streamType;
        this.customName = customName;
        this.isVisible = isVisible;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedStatement = this.owner.insertAdapter;
        RoomDatabase database = this.owner.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, this.streamId);
        // credentialId and customName, in slot 4, are bound with bindString and no null branch, so
        // both must be non-null or the bind throws IllegalArgumentException.
        statement.bindString(2, this.credentialId);
        statement.bindLong(3, (long) this.streamType);
        statement.bindString(4, this.customName);
        // isVisible binds as 1 for true and 0 for false; streamType is an int widened to long.
        statement.bindLong(5, (long) (this.isVisible ? 1 : 0));

        Integer affectedRows;
        try {
            // database.endTransaction() and sharedStatement.release(statement) both run even when the write throws.
            database.beginTransaction();

            try {
                affectedRows = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }

        // Holds the count from executeUpdateDelete; a failed write ends in an exception, not a
        // return.
        return affectedRows;
    }
}

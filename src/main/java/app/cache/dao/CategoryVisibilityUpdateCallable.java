/*
 * Executes one write through the DAO's insertAdapter statement inside its own transaction. It
 * binds a timestamp, three key strings and a visibility flag, and returns the affected-row count
 * that executeUpdateDelete reports.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

public final class CategoryVisibilityUpdateCallable implements Callable {
    public final CategoryPreferenceDao dao;
    public final long timestamp;
    public final String credentialId;
    public final String xtreamId;
    public final String categoryType;
    public final boolean visible;

    public CategoryVisibilityUpdateCallable(CategoryPreferenceDao dao, long timestamp, String credentialId, String xtreamId, String categoryType, boolean visible) {
        this.dao = dao;
        this.timestamp = timestamp;
        this.credentialId = credentialId;
        this.xtreamId = xtreamId;
        this.categoryType = categoryType;
        this.visible = visible;
    }

    @Override
    public final Object call() {
        CategoryPreferenceDao dao = this.dao;
        RoomDatabase database = dao.database;
        SharedSQLiteStatement statement = dao.insertAdapter;
        SupportSQLiteStatement bound = statement.acquire();
        // The slot order is timestamp, credentialId, xtreamId, categoryType, then the flag, and it
        // must match the placeholders of insertAdapter's statement.
        bound.bindLong(1, this.timestamp);
        bound.bindString(2, this.credentialId);
        bound.bindString(3, this.xtreamId);
        bound.bindString(4, this.categoryType);
        // true binds 1 and false binds 0.
        bound.bindLong(5, (long) (this.visible ? 1 : 0));
        Integer updated;
        try {
            database.beginTransaction();
            try {
                // The int count is boxed to Integer; if this throws, setTransactionSuccessful is
                // skipped, so endTransaction rolls back and the statement is still released.
                updated = bound.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(bound);
        }
        return updated;
    }
}

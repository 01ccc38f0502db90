/*
 * Writes one stream row's user settings through the ChannelDao's shared streamUpdateStatement,
 * binding twelve values and running the update in a transaction. The fields are captured at
 * construction and read only in call. Booleans are bound as 0 or 1, and absent nullable fields are
 * bound as SQL NULL. The credential id and stream id are bound last, and the method returns Unit.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertStreamCallable implements Callable {

    public final ChannelDao db;

    public final boolean isVisible;

    public final boolean nameFlag;

    public final String customName;

    public final String customIconUrl;

    /**
     * Nullable. A null sortOrder binds NULL to placeholders 5 and 6 alike, and a value such as 7
     * binds 7 to both.
     */
    public final Integer sortOrder;

    public final boolean categoryFlag;

    public final String userCategoryId;

    public final boolean streamNumFlag;

    /**
     * Nullable; it reaches placeholder 10 as NULL or as its int value.
     */
    public final Integer streamNum;

    public final String credentialId;

    public final int streamId;

    public InsertStreamCallable(ChannelDao db, boolean isVisible, boolean nameFlag, String customName,
                         String customIconUrl, Integer sortOrder, boolean categoryFlag, String userCategoryId,
                         boolean streamNumFlag, Integer streamNum, String credentialId, int streamId) {
        this.db = db;
        this.isVisible = isVisible;
        this.nameFlag = nameFlag;
        this.customName = customName;
        this.customIconUrl = customIconUrl;
        this.sortOrder = sortOrder;
        this.categoryFlag = categoryFlag;
        this.userCategoryId = userCategoryId;
        this.streamNumFlag = streamNumFlag;
        this.streamNum = streamNum;
        this.credentialId = credentialId;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        ChannelDao db = this.db;
        SharedSQLiteStatement statement = db.streamUpdateStatement;
        RoomDatabase database = db.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // Booleans become SQLite integers: isVisible true binds 1 to placeholder 1, and nameFlag
        // false binds 0 to placeholder 2.
        stmt.bindLong(1, (long) (this.isVisible ? 1 : 0));
        stmt.bindLong(2, (long) (this.nameFlag ? 1 : 0));
        String customName = this.customName;
        // Each nullable field is checked and sent to bindNull when absent, so its column receives
        // SQL NULL.
        if (customName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, customName);
        }
        String customIconUrl = this.customIconUrl;
        if (customIconUrl == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, customIconUrl);
        }
        Integer sortOrder = this.sortOrder;
        // sortOrder.intValue() would throw NullPointerException on null, which is why the null
        // branch is tested first.
        if (sortOrder == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, sortOrder.intValue());
        }
        // the same value is bound to both placeholders 5 and 6
        if (sortOrder == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, sortOrder.intValue());
        }
        stmt.bindLong(7, (long) (this.categoryFlag ? 1 : 0));
        String userCategoryId = this.userCategoryId;
        if (userCategoryId == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, userCategoryId);
        }
        stmt.bindLong(9, (long) (this.streamNumFlag ? 1 : 0));
        Integer streamNum = this.streamNum;
        if (streamNum == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, streamNum.intValue());
        }
        // credentialId and streamId have no null branch, so they are always bound as values.
        stmt.bindString(11, this.credentialId);
        stmt.bindLong(12, this.streamId);
        // The outer finally returns the shared statement to the DAO whether the update succeeds or
        // throws. A throw skips setTransactionSuccessful, so endTransaction rolls the write back.
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}

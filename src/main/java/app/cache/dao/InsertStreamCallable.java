package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Binds one row's values to the shared streamUpdateStatement and runs it in a transaction.
 * Booleans go in as 1 or 0, and null fields go in as SQL NULL. The placeholder numbers must follow
 * the order of the statement's SQL.
 */
public final class InsertStreamCallable implements Callable {

    public final ChannelDao db;

    public final boolean isActive;

    public final boolean isHidden;

    public final String categoryId;

    public final String userCategoryId;

    public final Integer num;

    public final boolean isFavorite;

    public final String streamIcon;

    public final boolean isRecording;

    public final Integer rating;

    public final String title;

    public final int sortOrder;

    public InsertStreamCallable(ChannelDao db, boolean isActive, boolean isHidden, String categoryId,
                         String userCategoryId, Integer num, boolean isFavorite, String streamIcon,
                         boolean isRecording, Integer rating, String title, int sortOrder) {
        this.db = db;
        this.isActive = isActive;
        this.isHidden = isHidden;
        this.categoryId = categoryId;
        this.userCategoryId = userCategoryId;
        this.num = num;
        this.isFavorite = isFavorite;
        this.streamIcon = streamIcon;
        this.isRecording = isRecording;
        this.rating = rating;
        this.title = title;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object call() {
        ChannelDao db = this.db;
        SharedSQLiteStatement statement = db.streamUpdateStatement;
        RoomDatabase database = db.database;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, (long) (this.isActive ? 1 : 0));
        stmt.bindLong(2, (long) (this.isHidden ? 1 : 0));
        String categoryId = this.categoryId;
        if (categoryId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, categoryId);
        }
        String userCategoryId = this.userCategoryId;
        if (userCategoryId == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, userCategoryId);
        }
        Integer num = this.num;
        if (num == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, num.intValue());
        }
        // the same value is bound to both placeholders 5 and 6
        if (num == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, num.intValue());
        }
        stmt.bindLong(7, (long) (this.isFavorite ? 1 : 0));
        String streamIcon = this.streamIcon;
        if (streamIcon == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, streamIcon);
        }
        stmt.bindLong(9, (long) (this.isRecording ? 1 : 0));
        Integer rating = this.rating;
        if (rating == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, rating.intValue());
        }
        // title and sortOrder have no null branch, so they are always bound as values.
        stmt.bindString(11, this.title);
        stmt.bindLong(12, this.sortOrder);
        // The outer finally returns the statement to its shared pool even when execution throws.
        // endTransaction rolls back unless setTransactionSuccessful was reached.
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

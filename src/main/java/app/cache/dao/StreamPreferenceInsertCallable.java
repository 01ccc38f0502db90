package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes one VOD stream row through the DAO's shared statement and returns the Integer that
 * bound.executeUpdateDelete() yields. The slot numbers below must stay in step with the placeholders of that
 * statement.
 */
public final class StreamPreferenceInsertCallable implements Callable<Object> {
    public final VodStreamDao dao;
    public final String name;
    public final String streamType;
    public final String categoryId;
    public final String containerExtension;
    public final String streamIconPath;
    public final String rating;
    public final Double rating5Based;
    public final String added;
    public final long lastUpdated;
    public final String credentialId;
    public final int streamId;

    public StreamPreferenceInsertCallable(VodStreamDao dao, String name, String streamType, String categoryId, String containerExtension, String streamIconPath, String rating, Double rating5Based, String added, long lastUpdated, String credentialId, int streamId) {
        this.dao = dao;
        this.name = name;
        this.streamType = streamType;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.streamIconPath = streamIconPath;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.lastUpdated = lastUpdated;
        this.credentialId = credentialId;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        VodStreamDao dao = this.dao;
        RoomDatabase handle = (PlaylistCacheDatabase_Impl) dao.database;
        SharedSQLiteStatement statement = (StreamSource) dao.statements;
        SupportSQLiteStatement bound = statement.acquire();
        bound.bindString(1, name);
        bound.bindString(2, streamType);
        String categoryId = this.categoryId;
        // Optional columns go through n(index) when null and M otherwise. name, streamType,
        // containerExtension and credentialId have no null branch.
        if (categoryId == null) {
            bound.bindNull(3);
        } else {
            bound.bindString(3, categoryId);
        }
        bound.bindString(4, containerExtension);
        String streamIconPath = this.streamIconPath;
        if (streamIconPath == null) {
            bound.bindNull(5);
        } else {
            bound.bindString(5, streamIconPath);
        }
        String rating = this.rating;
        if (rating == null) {
            bound.bindNull(6);
        } else {
            bound.bindString(6, rating);
        }
        Double rating5Based = this.rating5Based;
        if (rating5Based == null) {
            bound.bindNull(7);
        } else {
            bound.bindDouble(7, rating5Based);
        }
        String added = this.added;
        if (added == null) {
            bound.bindNull(8);
        } else {
            bound.bindString(8, added);
        }
        // Slots 9 to 11 take lastUpdated, credentialId and streamId, so the row key comes last.
        bound.bindLong(9, lastUpdated);
        bound.bindString(10, credentialId);
        bound.bindLong(11, streamId);
        Integer updated;
        // l() runs whenever handle.beginTransaction() returned, and j(bound) runs whenever a() returned, even if
        // execution throws. r() is reached only after bound.executeUpdateDelete() returns normally.
        try {
            handle.beginTransaction();
            try {
                updated = bound.executeUpdateDelete();
                handle.setTransactionSuccessful();
            } finally {
                handle.endTransaction();
            }
        } finally {
            statement.release(bound);
        }
        return updated;
    }
}

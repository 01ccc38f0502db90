/*
 * Captures one stream row when constructed, and call() binds eleven values into the VodStreamDao's
 * shared statement, runs it in a transaction of its own and returns the count. The row's data
 * values take slots 1 to 8, and lastSynced, credentialId and streamId take slots 9 to 11.
 */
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
    public final String streamIcon;
    public final String categoryId;
    public final String containerExtension;
    public final String added;
    public final Double rating;
    public final String coverUrl;
    public final long lastSynced;
    public final String credentialId;
    public final int streamId;

    public StreamPreferenceInsertCallable(VodStreamDao dao, String name, String streamType, String streamIcon, String categoryId, String containerExtension, String added, Double rating, String coverUrl, long lastSynced, String credentialId, int streamId) {
        this.dao = dao;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.added = added;
        this.rating = rating;
        this.coverUrl = coverUrl;
        this.lastSynced = lastSynced;
        this.credentialId = credentialId;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        VodStreamDao dao = this.dao;
        RoomDatabase handle = (PlaylistCacheDatabase_Impl) dao.database;
        // The dao's statements field is cast to StreamSource and used only through
        // SharedSQLiteStatement's acquire and release.
        SharedSQLiteStatement statement = (StreamSource) dao.statements;
        SupportSQLiteStatement bound = statement.acquire();
        // name, streamType, categoryId and credentialId are bound without a null check; the five
        // optional values each go through their own branch.
        bound.bindString(1, name);
        bound.bindString(2, streamType);
        String streamIcon = this.streamIcon;
        // A null optional value becomes SQL NULL in its slot rather than an empty string or zero.
        if (streamIcon == null) {
            bound.bindNull(3);
        } else {
            bound.bindString(3, streamIcon);
        }
        bound.bindString(4, categoryId);
        String containerExtension = this.containerExtension;
        if (containerExtension == null) {
            bound.bindNull(5);
        } else {
            bound.bindString(5, containerExtension);
        }
        String added = this.added;
        if (added == null) {
            bound.bindNull(6);
        } else {
            bound.bindString(6, added);
        }
        Double rating = this.rating;
        if (rating == null) {
            bound.bindNull(7);
        } else {
            // rating is a boxed Double that is unboxed here for bindDouble; the null branch above
            // keeps the unboxing from throwing.
            bound.bindDouble(7, rating);
        }
        String coverUrl = this.coverUrl;
        if (coverUrl == null) {
            bound.bindNull(8);
        } else {
            bound.bindString(8, coverUrl);
        }
        // lastSynced and streamId are bound as longs, with streamId widened from int.
        bound.bindLong(9, lastSynced);
        bound.bindString(10, credentialId);
        bound.bindLong(11, streamId);
        Integer updated;
        // l() runs whenever handle.beginTransaction() returned, and j(bound) runs whenever a() returned, even if
        // execution throws. r() is reached only after bound.executeUpdateDelete() returns normally.
        try {
            handle.beginTransaction();
            try {
                // executeUpdateDelete returns an int, which is boxed here so that call() can
                // return it as Object.
                updated = bound.executeUpdateDelete();
                handle.setTransactionSuccessful();
            } finally {
                // endTransaction commits only when setTransactionSuccessful ran, so a throwing
                // execute rolls the write back before the exception leaves call().
                handle.endTransaction();
            }
        } finally {
            statement.release(bound);
        }
        return updated;
    }
}

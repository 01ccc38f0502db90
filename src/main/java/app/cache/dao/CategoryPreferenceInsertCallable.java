/*
 * Captures the values of one row when constructed, and call() binds them into the repository's
 * shared insert statement and executes it inside a transaction of its own. Slots 1 to 7 take
 * position, name, customName, customIcon, lastSynced, credentialId and streamId in that order, and
 * that order must match the statement's placeholders.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds one row into the repository's insertAdapter and executes it. Unlike the VOD insert, this
 * returns Unit.INSTANCE rather than c()'s result.
 */
public final class CategoryPreferenceInsertCallable implements Callable {
    public final ProviderRepository repository;
    public final int position;
    public final String name;
    public final String customName;
    public final String customIcon;
    public final long lastSynced;
    public final String credentialId;
    public final int streamId;

    public CategoryPreferenceInsertCallable(ProviderRepository repository, int position, String name, String customName, String customIcon, long lastSynced, String credentialId, int streamId) {
        this.repository = repository;
        this.position = position;
        this.name = name;
        this.customName = customName;
        this.customIcon = customIcon;
        this.lastSynced = lastSynced;
        this.credentialId = credentialId;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        ProviderRepository repository = this.repository;
        RoomDatabase database = (PlaylistCacheDatabase_Impl) repository.database;
        SharedSQLiteStatement statement = (WriteStatement) repository.insertAdapter;
        SupportSQLiteStatement bound = statement.acquire();
        // position and streamId are ints widened to long by bindLong; name and credentialId are
        // bound with no null check, unlike the two optional strings.
        bound.bindLong(1, this.position);
        bound.bindString(2, name);
        String customName = this.customName;
        // A null customName or customIcon becomes SQL NULL in its slot rather than an empty
        // string.
        if (customName == null) {
            bound.bindNull(3);
        } else {
            bound.bindString(3, customName);
        }
        String customIcon = this.customIcon;
        if (customIcon == null) {
            bound.bindNull(4);
        } else {
            bound.bindString(4, customIcon);
        }
        bound.bindLong(5, lastSynced);
        bound.bindString(6, credentialId);
        bound.bindLong(7, streamId);
        try {
            // endTransaction in the inner finally commits only if setTransactionSuccessful was
            // reached, so a failing execute rolls back; the outer finally hands the statement back
            // for reuse even when beginTransaction throws.
            database.beginTransaction();
            try {
                bound.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(bound);
        }
        return Unit.INSTANCE;
    }
}

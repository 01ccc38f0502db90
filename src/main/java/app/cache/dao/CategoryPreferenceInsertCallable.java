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
    public final int num;
    public final String name;
    public final String categoryId;
    public final String coverPath;
    public final long lastUpdated;
    public final String credentialId;
    public final int seriesId;

    public CategoryPreferenceInsertCallable(ProviderRepository repository, int num, String name, String categoryId, String coverPath, long lastUpdated, String credentialId, int seriesId) {
        this.repository = repository;
        this.num = num;
        this.name = name;
        this.categoryId = categoryId;
        this.coverPath = coverPath;
        this.lastUpdated = lastUpdated;
        this.credentialId = credentialId;
        this.seriesId = seriesId;
    }

    @Override
    public final Object call() {
        ProviderRepository repository = this.repository;
        RoomDatabase database = (PlaylistCacheDatabase_Impl) repository.database;
        SharedSQLiteStatement statement = (WriteStatement) repository.insertAdapter;
        SupportSQLiteStatement bound = statement.acquire();
        // The int num widens to long for binding.
        bound.bindLong(1, this.num);
        bound.bindString(2, name);
        String categoryId = this.categoryId;
        // Only categoryId and coverPath may be null. Name and credentialId have no null branch.
        if (categoryId == null) {
            bound.bindNull(3);
        } else {
            bound.bindString(3, categoryId);
        }
        String coverPath = this.coverPath;
        if (coverPath == null) {
            bound.bindNull(4);
        } else {
            bound.bindString(4, coverPath);
        }
        bound.bindLong(5, lastUpdated);
        bound.bindString(6, credentialId);
        bound.bindLong(7, seriesId);
        try {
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

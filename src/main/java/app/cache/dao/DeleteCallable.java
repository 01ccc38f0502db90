/*
 * Runs one of three shared write statements of a ProviderRepository for a single credentialId,
 * with mode choosing the statement. Each runs inside its own transaction and each returns Unit.
 * The statements take different numbers of placeholders, and every placeholder receives the same
 * credentialId.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
    /**
     * 0 selects deleteByPlaylistAdapter, 1 selects deleteAllAdapter, and any other value, such as
     * 2, selects clearAdapter.
     */
    public final int mode;
    public final ProviderRepository repository;
    public final String credentialId;

    public DeleteCallable(ProviderRepository repository, String credentialId, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.credentialId = credentialId;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                ProviderRepository repository = this.repository;
                RoomDatabase roomDatabase = (PlaylistCacheDatabase_Impl) repository.database;
                SharedSQLiteStatement statement = (WriteStatement) repository.deleteByPlaylistAdapter;
                SupportSQLiteStatement acquire = statement.acquire();
                // Mode 0 fills only slot 1, while mode 1 fills three slots and the default branch
                // four; each count must match its statement's placeholders.
                acquire.bindString(1, this.credentialId);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // The affected-row count is discarded, so callers of this mode get Unit
                        // whether or not any row matched.
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        // endTransaction commits only when setTransactionSuccessful ran, so a
                        // failing delete rolls back; the release in the outer finally returns the
                        // statement to its shared slot even then.
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProviderRepository repository = this.repository;
                SharedSQLiteStatement statement2 = (WriteStatement) repository.deleteAllAdapter;
                RoomDatabase roomDatabase2 = (PlaylistCacheDatabase_Impl) repository.database;
                SupportSQLiteStatement acquire2 = statement2.acquire();
                // The single key is bound to slots 1, 2 and 3, so for credentialId "x" the
                // statement sees "x" three times.
                String credentialId = this.credentialId;
                acquire2.bindString(1, credentialId);
                acquire2.bindString(2, credentialId);
                acquire2.bindString(3, credentialId);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    statement2.release(acquire2);
                }
                return Unit.INSTANCE;
            }
            // Reached for every mode other than 0 and 1, including negative values.
            default: {
                ProviderRepository repository = this.repository;
                SharedSQLiteStatement statement3 = (WriteStatement) repository.clearAdapter;
                RoomDatabase roomDatabase3 = (PlaylistCacheDatabase_Impl) repository.database;
                SupportSQLiteStatement acquire3 = statement3.acquire();
                String credentialId = this.credentialId;
                // All four slots receive credentialId, one more slot than mode 1 fills.
                acquire3.bindString(1, credentialId);
                acquire3.bindString(2, credentialId);
                acquire3.bindString(3, credentialId);
                acquire3.bindString(4, credentialId);
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    statement3.release(acquire3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds enabled as 1 or 0 at index 1, then credentialId and contentType, and returns the value
 * a.executeUpdateDelete() yields.
 */
public final class CredentialUpdateCallable implements Callable<Integer> {

    // ── captured state ───────────────────────────────────────────────────

    public final CacheDatabase database;
    public final boolean enabled;
    public final String credentialId;
    public final String contentType;

    // ── constructor ──────────────────────────────────────────────────────

    public CredentialUpdateCallable(CacheDatabase cacheDatabase, boolean z, String str, String str2) {
        this.database = cacheDatabase;
        this.enabled = z;
        this.credentialId = str;
        this.contentType = str2;
    }

    // ── Callable contract ────────────────────────────────────────────────

    @Override
    public final Integer call() {
        final SharedSQLiteStatement writeStatement = (WriteStatement) this.database.flagStatement;
        final RoomDatabase database = (PlaylistCacheDatabase_Impl) this.database.database;
        final SupportSQLiteStatement a = writeStatement.acquire();
        a.bindLong(1, this.enabled ? 1L : 0L);
        a.bindString(2, this.credentialId);
        a.bindString(3, this.contentType);
        // r() is reached only when a.executeUpdateDelete() returns normally; l() and then j(a) run on every path.
        try {
            database.beginTransaction();
            try {
                Integer valueOf = a.executeUpdateDelete();
                database.setTransactionSuccessful();
                return valueOf;
            } finally {
                database.endTransaction();
            }
        } finally {
            writeStatement.release(a);
        }
    }
}

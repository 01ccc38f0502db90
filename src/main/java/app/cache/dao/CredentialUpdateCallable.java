package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds enabled as 1 or 0 at index 1, then credentialId and contentType, and returns the value
 * a.c() yields.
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
        final K3.B_2 writeStatement = (WriteStatement) this.database.flagStatement;
        final K3.u_2 database = (PlaylistCacheDatabase_Impl) this.database.database;
        final T3.i_2 a = writeStatement.a();
        a.w(1, this.enabled ? 1L : 0L);
        app.ui4.M(this.credentialId, 2);
        app.ui4.M(this.contentType, 3);
        // r() is reached only when a.c() returns normally; l() and then j(a) run on every path.
        try {
            database.c();
            try {
                Integer valueOf = a.c();
                database.r();
                return valueOf;
            } finally {
                database.l();
            }
        } finally {
            writeStatement.j(a);
        }
    }
}

package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds one row into the repository's insertAdapter and executes it. Unlike the VOD insert, this
 * returns z7.B_2.a rather than c()'s result.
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
        K3.u_2 database = (PlaylistCacheDatabase_Impl) repository.database;
        K3.B_2 statement = (WriteStatement) repository.insertAdapter;
        T3.i_2 bound = statement.a();
        // The int position widens to long for binding.
        bound.w(1, this.position);
        bound.M(name, 2);
        String customName = this.customName;
        // Only customName and customIcon may be null. Name and credentialId have no null branch.
        if (customName == null) {
            bound.n(3);
        } else {
            bound.M(customName, 3);
        }
        String customIcon = this.customIcon;
        if (customIcon == null) {
            bound.n(4);
        } else {
            bound.M(customIcon, 4);
        }
        bound.w(5, lastSynced);
        bound.M(credentialId, 6);
        bound.w(7, streamId);
        try {
            database.c();
            try {
                bound.c();
                database.r();
            } finally {
                database.l();
            }
        } finally {
            statement.j(bound);
        }
        return z7.B_2.a;
    }
}

package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Mode 0 binds credentialId once to deleteByPlaylistAdapter. Mode 1 binds it to slots 1 to 3 of
 * deleteAllAdapter, and any other mode binds it to slots 1 to 4 of clearAdapter. Each count must
 * stay in step with that adapter's SQL.
 */
public final class DeleteCallable implements Callable {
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
                K3.u_2 roomDatabase = (PlaylistCacheDatabase_Impl) repository.database;
                K3.B_2 statement = (WriteStatement) repository.deleteByPlaylistAdapter;
                T3.i_2 acquire = statement.a();
                acquire.M(this.credentialId, 1);
                // l() runs whenever c() returned, and j() returns the bound statement even if
                // execution throws.
                try {
                    roomDatabase.c();
                    try {
                        acquire.c();
                        roomDatabase.r();
                    } finally {
                        roomDatabase.l();
                    }
                } finally {
                    statement.j(acquire);
                }
                return z7.B_2.a;
            }
            case 1: {
                ProviderRepository repository = this.repository;
                K3.B_2 statement2 = (WriteStatement) repository.deleteAllAdapter;
                K3.u_2 roomDatabase2 = (PlaylistCacheDatabase_Impl) repository.database;
                T3.i_2 acquire2 = statement2.a();
                String credentialId = this.credentialId;
                // The same credentialId is repeated for every placeholder, so one id drives each
                // clause.
                acquire2.M(credentialId, 1);
                acquire2.M(credentialId, 2);
                acquire2.M(credentialId, 3);
                try {
                    roomDatabase2.c();
                    try {
                        acquire2.c();
                        roomDatabase2.r();
                    } finally {
                        roomDatabase2.l();
                    }
                } finally {
                    statement2.j(acquire2);
                }
                return z7.B_2.a;
            }
            default: {
                ProviderRepository repository = this.repository;
                K3.B_2 statement3 = (WriteStatement) repository.clearAdapter;
                K3.u_2 roomDatabase3 = (PlaylistCacheDatabase_Impl) repository.database;
                T3.i_2 acquire3 = statement3.a();
                String credentialId = this.credentialId;
                acquire3.M(credentialId, 1);
                acquire3.M(credentialId, 2);
                acquire3.M(credentialId, 3);
                acquire3.M(credentialId, 4);
                try {
                    roomDatabase3.c();
                    try {
                        acquire3.c();
                        roomDatabase3.r();
                    } finally {
                        roomDatabase3.l();
                    }
                } finally {
                    statement3.j(acquire3);
                }
                return z7.B_2.a;
            }
        }
    }
}

package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Mode 0 expects dao to be a ProviderRepository and uses its updateAdapter. Any other mode expects
 * a VodStreamDao and uses its preferenceStatement. A mismatched dao throws ClassCastException at
 * the cast.
 */
public final class StreamPreferenceUpdateCallable implements Callable {
    public final int mode;
    public final Object dao;
    public final boolean isVisible;
    public final boolean syncName;
    public final String customName;
    public final String customIcon;
    public final String userCategoryId;
    public final Integer sortOrder;
    public final String coverUrl;
    public final String credentialId;
    public final int streamId;

    public StreamPreferenceUpdateCallable(Object dao, boolean isVisible, boolean syncName, String customName, String customIcon, String userCategoryId, Integer sortOrder, String coverUrl, String credentialId, int streamId, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.isVisible = isVisible;
        this.syncName = syncName;
        this.customName = customName;
        this.customIcon = customIcon;
        this.userCategoryId = userCategoryId;
        this.sortOrder = sortOrder;
        this.coverUrl = coverUrl;
        this.credentialId = credentialId;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                ProviderRepository repository = (ProviderRepository) this.dao;
                K3.u_2 database = (PlaylistCacheDatabase_Impl) repository.database;
                K3.B_2 statement = (WriteStatement) repository.updateAdapter;
                T3.i_2 bound = statement.a();
                // Booleans are bound as 1 or 0 in slots 1 and 2.
                bound.w(1, (long) (this.isVisible ? 1 : 0));
                bound.w(2, (long) (this.syncName ? 1 : 0));
                String customName = this.customName;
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
                String userCategoryId = this.userCategoryId;
                if (userCategoryId == null) {
                    bound.n(5);
                } else {
                    bound.M(userCategoryId, 5);
                }
                // sortOrder is unboxed without a null check, so it must be non-null. A null value
                // throws NullPointerException before anything executes.
                Integer sortOrder = this.sortOrder;
                // The same sortOrder fills slots 6 and 7, and slot 8 always receives 1.
                bound.w(6, sortOrder.intValue());
                bound.w(7, sortOrder.intValue());
                bound.w(8, 1);
                String coverUrl = this.coverUrl;
                if (coverUrl == null) {
                    bound.n(9);
                } else {
                    bound.M(coverUrl, 9);
                }
                // credentialId and streamId fill the last slots, 10 and 11. They identify the row,
                // so the value slots come first.
                bound.M(credentialId, 10);
                bound.w(11, streamId);
                // l() runs whenever database.c() returned, and j(bound) runs whenever a()
                // returned, even if execution throws.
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
            // This branch matches case 0 in every binding; only the database handle and statement
            // differ.
            default: {
                VodStreamDao vodStreamDao = (VodStreamDao) this.dao;
                K3.u_2 handle = (PlaylistCacheDatabase_Impl) vodStreamDao.handle;
                K3.B_2 statement = (CacheSqlStatement) vodStreamDao.preferenceStatement;
                T3.i_2 bound = statement.a();
                bound.w(1, (long) (this.isVisible ? 1 : 0));
                bound.w(2, (long) (this.syncName ? 1 : 0));
                String customName = this.customName;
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
                String userCategoryId = this.userCategoryId;
                if (userCategoryId == null) {
                    bound.n(5);
                } else {
                    bound.M(userCategoryId, 5);
                }
                Integer sortOrder = this.sortOrder;
                bound.w(6, sortOrder.intValue());
                bound.w(7, sortOrder.intValue());
                bound.w(8, 1);
                String coverUrl = this.coverUrl;
                if (coverUrl == null) {
                    bound.n(9);
                } else {
                    bound.M(coverUrl, 9);
                }
                bound.M(credentialId, 10);
                bound.w(11, streamId);
                try {
                    handle.c();
                    try {
                        bound.c();
                        handle.r();
                    } finally {
                        handle.l();
                    }
                } finally {
                    statement.j(bound);
                }
                return z7.B_2.a;
            }
        }
    }
}

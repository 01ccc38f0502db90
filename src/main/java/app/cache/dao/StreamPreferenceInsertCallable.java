package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes one VOD stream row through the DAO's shared statement and returns the Integer that
 * bound.c() yields. The slot numbers below must stay in step with the placeholders of that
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
        K3.u_2 handle = (PlaylistCacheDatabase_Impl) dao.handle;
        K3.B_2 statement = (CacheSqlStatement) dao.statements;
        T3.i_2 bound = statement.a();
        bound.M(name, 1);
        bound.M(streamType, 2);
        String streamIcon = this.streamIcon;
        // Optional columns go through n(index) when null and M otherwise. name, streamType,
        // categoryId and credentialId have no null branch.
        if (streamIcon == null) {
            bound.n(3);
        } else {
            bound.M(streamIcon, 3);
        }
        bound.M(categoryId, 4);
        String containerExtension = this.containerExtension;
        if (containerExtension == null) {
            bound.n(5);
        } else {
            bound.M(containerExtension, 5);
        }
        String added = this.added;
        if (added == null) {
            bound.n(6);
        } else {
            bound.M(added, 6);
        }
        Double rating = this.rating;
        if (rating == null) {
            bound.n(7);
        } else {
            bound.l(rating, 7);
        }
        String coverUrl = this.coverUrl;
        if (coverUrl == null) {
            bound.n(8);
        } else {
            bound.M(coverUrl, 8);
        }
        // Slots 9 to 11 take lastSynced, credentialId and streamId, so the row key comes last.
        bound.w(9, lastSynced);
        bound.M(credentialId, 10);
        bound.w(11, streamId);
        Integer updated;
        // l() runs whenever handle.c() returned, and j(bound) runs whenever a() returned, even if
        // execution throws. r() is reached only after bound.c() returns normally.
        try {
            handle.c();
            try {
                updated = bound.c();
                handle.r();
            } finally {
                handle.l();
            }
        } finally {
            statement.j(bound);
        }
        return updated;
    }
}

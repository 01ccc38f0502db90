package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/** Room DAO of the trending_cache table. */
public final class CacheDao {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter insertAdapter;
    public final StreamSource keyStatement;
    public final StreamSource clearStatement;

    public CacheDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityUpserter(database, 9);
        this.keyStatement = new StreamSource(database, 7);
        this.clearStatement = new StreamSource(database, 8);
    }
}

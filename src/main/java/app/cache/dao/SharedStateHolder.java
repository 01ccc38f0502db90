package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/** Room DAO of the series_seasons table. */
public final class SharedStateHolder {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter insertAdapter;
    public final StreamSource seriesStatement;
    public final StreamSource clearStatement;
    public final StreamSource keyStatement;

    public SharedStateHolder(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityUpserter(database, 7);
        this.seriesStatement = new StreamSource(database, 2);
        this.clearStatement = new StreamSource(database, 3);
        this.keyStatement = new StreamSource(database, 4);
    }
}

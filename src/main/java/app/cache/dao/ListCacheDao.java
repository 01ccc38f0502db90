package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/** Room DAO of the series_episodes table. */
public final class ListCacheDao {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter insertAdapter;
    public final StreamSource clearStatement;
    public final StreamSource keyStatement;
    public final WriteStatement seriesStatement;

    public ListCacheDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityUpserter(database, 6);
        this.clearStatement = new StreamSource(database, 0);
        this.keyStatement = new StreamSource(database, 1);
        this.seriesStatement = new WriteStatement(database, 29);
    }
}

package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/** Room DAO of the series table. */
public final class ProviderRepository {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter providerAdapter;
    public final WriteStatement detailStatement;
    public final WriteStatement infoStatement;
    public final WriteStatement insertAdapter;
    public final WriteStatement updateAdapter;
    public final WriteStatement byCategoryStatement;
    public final WriteStatement clearStatement;
    public final WriteStatement deleteByPlaylistAdapter;
    public final WriteStatement deleteAllAdapter;
    public final WriteStatement clearAdapter;

    public ProviderRepository(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.providerAdapter = new EntityUpserter(database, 5);
        this.detailStatement = new WriteStatement(database, 20);
        this.infoStatement = new WriteStatement(database, 21);
        this.insertAdapter = new WriteStatement(database, 22);
        this.updateAdapter = new WriteStatement(database, 23);
        this.byCategoryStatement = new WriteStatement(database, 24);
        this.clearStatement = new WriteStatement(database, 25);
        this.deleteByPlaylistAdapter = new WriteStatement(database, 26);
        this.deleteAllAdapter = new WriteStatement(database, 27);
        this.clearAdapter = new WriteStatement(database, 28);
    }
}

package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/** Room DAO of the live_streams table. */
public final class ChannelDao {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter entityAdapter;
    public final WriteStatement streamUpdateStatement;
    public final WriteStatement customNameStatement;
    public final WriteStatement byCategoryStatement;
    public final WriteStatement clearStatement;
    public final WriteStatement byCredentialStatement;
    public final WriteStatement byCredentialThreeArgStatement;
    public final WriteStatement byCredentialFourArgStatement;
    public final WriteStatement metadataStatement;

    public ChannelDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.entityAdapter = new EntityUpserter(database, 1);
        this.streamUpdateStatement = new WriteStatement(database, 7);
        this.customNameStatement = new WriteStatement(database, 8);
        this.byCategoryStatement = new WriteStatement(database, 9);
        this.clearStatement = new WriteStatement(database, 10);
        this.byCredentialStatement = new WriteStatement(database, 11);
        this.byCredentialThreeArgStatement = new WriteStatement(database, 12);
        this.byCredentialFourArgStatement = new WriteStatement(database, 13);
        this.metadataStatement = new WriteStatement(database, 14);
    }
}

package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/** Room DAO of the vod_streams table. */
public final class VodStreamDao {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter insertAdapter;
    public final StreamSource preferenceStatement;
    public final StreamSource byCategoryStatement;
    public final StreamSource clearStatement;
    public final StreamSource singleKeyStatement;
    public final StreamSource tripleKeyStatement;
    public final StreamSource quadKeyStatement;
    public final StreamSource statements;

    public VodStreamDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityUpserter(database, 12);
        this.preferenceStatement = new StreamSource(database, 12);
        this.byCategoryStatement = new StreamSource(database, 13);
        this.clearStatement = new StreamSource(database, 14);
        this.singleKeyStatement = new StreamSource(database, 15);
        this.tripleKeyStatement = new StreamSource(database, 16);
        this.quadKeyStatement = new StreamSource(database, 17);
        this.statements = new StreamSource(database, 18);
    }
}

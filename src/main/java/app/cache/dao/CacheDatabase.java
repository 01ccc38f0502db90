package app.cache.dao;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/**
 * Room DAO of the categories table. Its statements are built once here on the one database; the
 * number each is built with selects its SQL in WriteStatement.
 */
public final class CacheDatabase {
    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter insertAdapter;
    public final WriteStatement preferenceStatement;
    public final WriteStatement refreshStatement;
    public final WriteStatement keyedStatement;
    public final WriteStatement flagStatement;
    public final WriteStatement typeStatement;
    public final WriteStatement clearStatement;
    public final WriteStatement singleKeyStatement;

    public CacheDatabase(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityUpserter(database, 0);
        this.preferenceStatement = new WriteStatement(database, 0);
        this.refreshStatement = new WriteStatement(database, 1);
        this.keyedStatement = new WriteStatement(database, 2);
        this.flagStatement = new WriteStatement(database, 3);
        this.typeStatement = new WriteStatement(database, 4);
        this.clearStatement = new WriteStatement(database, 5);
        this.singleKeyStatement = new WriteStatement(database, 6);
    }
}

package app.epg;

import app.cache.dao.CacheInsertAdapter;

import app.cache.dao.CacheSqlStatement;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/**
 * Each adapter and statement is built from the shared database plus a number that
 * CacheInsertAdapter or CacheSqlStatement interprets, so each field must stay paired with its
 * number.
 */
public final class EpgDao {
    public final PlaylistCacheDatabase_Impl database;
    public final CacheInsertAdapter channelInsertAdapter;
    public final CacheInsertAdapter programInsertAdapter;
    public final CacheSqlStatement deleteAllStatement;
    public final CacheSqlStatement updateStatement;
    public final CacheSqlStatement namedDeleteStatement;
    public final CacheSqlStatement namedDeleteAllStatement;

    public EpgDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.channelInsertAdapter = new CacheInsertAdapter(database, 13);
        this.programInsertAdapter = new CacheInsertAdapter(database, 14);
        new CacheSqlStatement(database, 19);
        this.deleteAllStatement = new CacheSqlStatement(database, 20);
        this.updateStatement = new CacheSqlStatement(database, 21);
        new CacheSqlStatement(database, 22);
        this.namedDeleteStatement = new CacheSqlStatement(database, 23);
        this.namedDeleteAllStatement = new CacheSqlStatement(database, 24);
        new CacheSqlStatement(database, 25);
    }
}

package app.epg;

import app.cache.dao.EntityUpserter;

import app.cache.dao.StreamSource;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/**
 * Each adapter and statement is built from the shared database plus a number that
 * EntityUpserter or StreamSource interprets, so each field must stay paired with its
 * number.
 */
public final class EpgDao {
    /** The shared empty array StacklessCancellationException's other kinds set as their stack trace (R8 placed it here). */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public final PlaylistCacheDatabase_Impl database;
    public final EntityUpserter channelAdapter;
    public final EntityUpserter programAdapter;
    public final StreamSource deleteAllStatement;
    public final StreamSource deleteStatement;
    public final StreamSource updateStatement;
    public final StreamSource clearStatement;

    public EpgDao(PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.channelAdapter = new EntityUpserter(database, 13);
        this.programAdapter = new EntityUpserter(database, 14);
        new StreamSource(database, 19);
        this.deleteAllStatement = new StreamSource(database, 20);
        this.deleteStatement = new StreamSource(database, 21);
        new StreamSource(database, 22);
        this.updateStatement = new StreamSource(database, 23);
        this.clearStatement = new StreamSource(database, 24);
        new StreamSource(database, 25);
    }
}

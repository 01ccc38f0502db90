package app.cache.recording;

import converters.StatusConverters;

import app.cache.dao.CacheRepository;
import app.cache.dao.StreamSource;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

/**
 * Owns the recordings database, its lock and the statement objects built for it, all created once
 * per holder.
 */
public final class DatabaseHolder {
    public final RecordingSqlStatements updateStatusStatement;
    public final RecordingSqlStatements insertStatement;
    public final RecordingSqlStatements updateStatement;
    public final RecordingSqlStatements deleteStatement;
    public final StreamSource deleteCacheStatement;
    public final CacheRepository repository;
    public final PlaylistCacheDatabase_Impl database;
    public final StatusConverters lock;
    public final RecordingInsertAdapter insertAdapter;
    public final RecordingSqlStatements countStatement;
    public final RecordingSqlStatements lookupStatement;
    public final RecordingSqlStatements resetStatement;
    public final RecordingSqlStatements selectStatement;
    public final StreamSource clearCacheStatement;
    public final StreamSource insertCacheStatement;
    public final RecordingSqlStatements clearStatement;


    public DatabaseHolder(final PlaylistCacheDatabase_Impl database) {
        this.database = database;
        this.lock = new StatusConverters();
        // This gets the holder while it is still being built. Every field assigned after this line
        // is still null here, so the adapter's constructor must not read them.
        this.insertAdapter = new RecordingInsertAdapter(this, database);
        this.repository = new CacheRepository(database, 3);
        new RecordingUpdateAdapter(this, database);
        // The number passed with the database is the only difference between these instances. That
        // number, not the field name, decides what each one does, so keep each field paired with
        // its number.
        this.updateStatusStatement = new RecordingSqlStatements(database, 6);
        this.deleteStatement = new RecordingSqlStatements(database, 7);
        this.clearStatement = new RecordingSqlStatements(database, 8);
        new RecordingSqlStatements(database, 9);
        new RecordingSqlStatements(database, 10);
        new RecordingSqlStatements(database, 11);
        this.clearCacheStatement = new StreamSource(database, 27);
        this.insertCacheStatement = new StreamSource(database, 28);
        this.deleteCacheStatement = new StreamSource(database, 29);
        this.selectStatement = new RecordingSqlStatements(database, 0);
        this.insertStatement = new RecordingSqlStatements(database, 1);
        this.updateStatement = new RecordingSqlStatements(database, 2);
        this.countStatement = new RecordingSqlStatements(database, 3);
        this.lookupStatement = new RecordingSqlStatements(database, 4);
        this.resetStatement = new RecordingSqlStatements(database, 5);
    }
}

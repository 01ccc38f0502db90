/*
 * Builds every helper the recording cache uses from one Room database: insert and update adapters,
 * a CacheRepository, and numbered statement objects. All fields are final and created once in the
 * constructor, so each helper shares the same database. The adapters receive this holder and read
 * its lock field later, when they bind rows.
 */
package app.cache.recording;

import converters.StatusConverters;

import app.cache.dao.CacheRepository;
import app.cache.dao.StreamSource;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

public final class DatabaseHolder {
    public final PlaylistCacheDatabase_Impl database;
    public final StatusConverters lock;
    public final RecordingInsertAdapter insertAdapter;
    public final CacheRepository repository;
    public final RecordingUpdateAdapter updateAdapter;
    public final RecordingSqlStatements flagStatements;
    public final RecordingSqlStatements seriesPositionStatements;
    public final RecordingSqlStatements progressFlagStatements;
    public final RecordingSqlStatements resumeStatements;
    public final RecordingSqlStatements progressPositionStatements;
    public final RecordingSqlStatements failStatements;
    public final RecordingSqlStatements progressStatements;
    public final RecordingSqlStatements statusStatements;
    public final RecordingSqlStatements watchStatements;
    public final RecordingSqlStatements deleteStatement;
    public final RecordingSqlStatements failActiveStatement;
    public final RecordingSqlStatements failStaleStatement;
    public final StreamSource missedStatements;
    public final StreamSource seriesProgressStatements;
    public final StreamSource flagResetStatements;

    public DatabaseHolder(final PlaylistCacheDatabase_Impl database) {
        this.database = database;
        // Set before the adapters below get this reference, so holder.lock is already assigned
        // when RecordingUpdateAdapter.bind reads it.
        this.lock = new StatusConverters();
        this.insertAdapter = new RecordingInsertAdapter(this, database);
        // CacheRepository is built on the same database with its own integer argument.
        this.repository = new CacheRepository(database, 3);
        this.updateAdapter = new RecordingUpdateAdapter(this, database);
        // The twelve RecordingSqlStatements share the database and differ only by their integer, 0
        // through 11; the field name is what tells callers which one to use.
        this.flagStatements = new RecordingSqlStatements(database, 0);
        this.seriesPositionStatements = new RecordingSqlStatements(database, 1);
        this.progressFlagStatements = new RecordingSqlStatements(database, 2);
        this.resumeStatements = new RecordingSqlStatements(database, 3);
        this.progressPositionStatements = new RecordingSqlStatements(database, 4);
        this.failStatements = new RecordingSqlStatements(database, 5);
        this.progressStatements = new RecordingSqlStatements(database, 6);
        this.statusStatements = new RecordingSqlStatements(database, 7);
        this.watchStatements = new RecordingSqlStatements(database, 8);
        this.deleteStatement = new RecordingSqlStatements(database, 9);
        this.failActiveStatement = new RecordingSqlStatements(database, 10);
        this.failStaleStatement = new RecordingSqlStatements(database, 11);
        // The three StreamSource helpers follow the same scheme with the integers 27, 28 and 29.
        this.missedStatements = new StreamSource(database, 27);
        this.seriesProgressStatements = new StreamSource(database, 28);
        this.flagResetStatements = new StreamSource(database, 29);
    }
}

package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;

public final class CacheOpenCallback extends RoomDatabase.Callback {
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Checkpoint the WAL automatically once it holds 100 pages.
        db.query("PRAGMA wal_autocheckpoint=100").close();
        // Keep at most 16 MiB of journal file after a checkpoint.
        db.query("PRAGMA journal_size_limit=16777216").close();
        // Let SQLite refresh the statistics used by the query planner.
        db.query("PRAGMA optimize").close();
    }
}

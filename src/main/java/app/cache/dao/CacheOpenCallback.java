package app.cache.dao;

public final class CacheOpenCallback extends K3.t_2 {
    @Override
    public final void a(T3.c_2 db) {
        // Checkpoint the WAL automatically once it holds 100 pages.
        db.q("PRAGMA wal_autocheckpoint=100").close();
        // Keep at most 16 MiB of journal file after a checkpoint.
        db.q("PRAGMA journal_size_limit=16777216").close();
        // Let SQLite refresh the statistics used by the query planner.
        db.q("PRAGMA optimize").close();
    }
}

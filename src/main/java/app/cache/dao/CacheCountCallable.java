package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.watchprogress.WatchProgressDao;

import java.util.concurrent.Callable;

/**
 * Runs a watch-progress write of the DAO and returns the rows it changed. Kind 2, the one used
 * after a progress sync, sets the position of completed series episodes back to 0.
 */
public final class CacheCountCallable implements Callable<Integer> {
    public final int kind;
    public final WatchProgressDao dao;

    public CacheCountCallable(int kind, WatchProgressDao dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Integer call() {
        SharedSQLiteStatement statement = this.dao.statement25;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            database.beginTransaction();
            try {
                Integer rows = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return rows;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}

/*
 * Callable that runs one shared update or delete statement, bound to a long value, inside a
 * transaction and returns the affected row count as an Integer. kind decides what the untyped
 * owner is cast to. With 0 it is EpgDao and its deleteStatement is used. With any other value it
 * is WatchProgressDao and its progressLister is used. The statement is released in an outer
 * finally, so it goes back to its pool even when the transaction fails.
 */
package app.epg;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.watchprogress.WatchProgressDao;

import java.util.concurrent.Callable;

public final class LongQueryTask implements Callable {
    public final int kind;
    public final Object owner;
    public final long initialWindowStart;

    public LongQueryTask(Object owner, long j, int i) {
        this.kind = i;
        this.owner = owner;
        this.initialWindowStart = j;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // An owner of the wrong type for this kind throws ClassCastException here, before
                // any statement is acquired.
                EpgDao epgDao = (EpgDao) this.owner;
                SharedSQLiteStatement sharedStatement = epgDao.deleteStatement;
                RoomDatabase databaseHandle = epgDao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, this.initialWindowStart);
                // Both parameters are bound before the transaction opens. The second is always the
                // fixed value 5000.
                statement.bindLong(2, 5000);
                try {
                    databaseHandle.beginTransaction();
                    try {
                        Integer num = statement.executeUpdateDelete();
                        databaseHandle.setTransactionSuccessful();
                        return num;
                    } finally {
                        databaseHandle.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            default:
                WatchProgressDao watchProgressDao = (WatchProgressDao) this.owner;
                SharedSQLiteStatement sharedStatement2 = watchProgressDao.progressLister;
                RoomDatabase databaseHandle2 = watchProgressDao.database;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                // This path binds only one parameter, initialWindowStart at index 1.
                statement2.bindLong(1, this.initialWindowStart);
                try {
                    databaseHandle2.beginTransaction();
                    try {
                        Integer num2 = statement2.executeUpdateDelete();
                        databaseHandle2.setTransactionSuccessful();
                        return num2;
                    } finally {
                        databaseHandle2.endTransaction();
                    }
                } finally {
                    sharedStatement2.release(statement2);
                }
        }
    }
}

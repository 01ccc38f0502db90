/*
 * Callable that runs one of two shared EpgDao statements inside a transaction, with a channel id
 * string bound to it, and returns the affected row count as an Integer. kind 0 uses
 * updateStatement, and any other value uses clearStatement. The id is bound as parameter 1 and the
 * work commits only if executeUpdateDelete returns normally. Once the transaction has been
 * attempted, the outer finally releases the statement back to its pool.
 */
package app.epg;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class StringQueryTask implements Callable {
    public final int kind;
    public final EpgDao dao;
    public final String channelId;

    public StringQueryTask(EpgDao epgDao, String str, int i) {
        this.kind = i;
        this.dao = epgDao;
        this.channelId = str;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        String str = this.channelId;
        EpgDao epgDao = this.dao;
        switch (i) {
            case 0:
                RoomDatabase databaseHandle = epgDao.database;
                SharedSQLiteStatement sharedStatement = epgDao.updateStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindString(1, str);
                try {
                    databaseHandle.beginTransaction();
                    try {
                        Integer num = statement.executeUpdateDelete();
                        // If executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the change back.
                        databaseHandle.setTransactionSuccessful();
                        return num;
                    } finally {
                        databaseHandle.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            default:
                RoomDatabase databaseHandle2 = epgDao.database;
                SharedSQLiteStatement sharedStatement2 = epgDao.clearStatement;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                statement2.bindString(1, str);
                try {
                    databaseHandle2.beginTransaction();
                    try {
                        // Same commit rule as the update path: the clear takes effect only when
                        // this line is reached.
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

/*
 * Callable that runs one prepared update or delete statement of a VodStreamDao inside a database
 * transaction, binding the same key to every parameter. taskId picks the statement. 0 uses the
 * single-key statement with one parameter, 1 the triple-key statement with three, and any other
 * value the quad-key statement with four. Each branch acquires the shared statement, runs it,
 * commits and returns Unit.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ProviderQueryTask implements Callable {
    public final int taskId;

    /**
     * Supplies both the database and the three shared statements.
     */
    public final VodStreamDao dao;

    public final String key;

    public ProviderQueryTask(VodStreamDao dao, String key, int taskId) {
        this.taskId = taskId;
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.taskId) {
            case 0: {
                VodStreamDao vodStreamDao = this.dao;
                SharedSQLiteStatement statement = (StreamSource) vodStreamDao.singleKeyStatement;
                PlaylistCacheDatabase_Impl database = (PlaylistCacheDatabase_Impl) vodStreamDao.database;
                // The statement is acquired before the transaction starts. The outer finally hands
                // it back with release even if beginTransaction or the update throws, so the
                // shared statement is not left checked out.
                SupportSQLiteStatement roomStatements = statement.acquire();
                roomStatements.bindString(1, this.key);
                try {
                    database.beginTransaction();
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                    // endTransaction rolls the update back.
                    try {
                        roomStatements.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(roomStatements);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                VodStreamDao vodStreamDao = this.dao;
                SharedSQLiteStatement statement = (StreamSource) vodStreamDao.tripleKeyStatement;
                PlaylistCacheDatabase_Impl database = (PlaylistCacheDatabase_Impl) vodStreamDao.database;
                SupportSQLiteStatement roomStatements = statement.acquire();
                String str = this.key;
                // One key fills all three placeholders, so key "abc" binds "abc" at positions 1, 2
                // and 3.
                roomStatements.bindString(1, str);
                roomStatements.bindString(2, str);
                roomStatements.bindString(3, str);
                try {
                    database.beginTransaction();
                    try {
                        roomStatements.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(roomStatements);
                }
                return Unit.INSTANCE;
            }
            // Any taskId other than 0 or 1, negative values included, lands here.
            default: {
                VodStreamDao vodStreamDao = this.dao;
                SharedSQLiteStatement statement = (StreamSource) vodStreamDao.quadKeyStatement;
                PlaylistCacheDatabase_Impl database = (PlaylistCacheDatabase_Impl) vodStreamDao.database;
                SupportSQLiteStatement roomStatements = statement.acquire();
                String str = this.key;
                roomStatements.bindString(1, str);
                roomStatements.bindString(2, str);
                roomStatements.bindString(3, str);
                roomStatements.bindString(4, str);
                try {
                    database.beginTransaction();
                    try {
                        roomStatements.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(roomStatements);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

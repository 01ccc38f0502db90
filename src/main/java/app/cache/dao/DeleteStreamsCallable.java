/*
 * Runs one of three prepared write statements of a ChannelDao, chosen by operationType, with the
 * credential id bound to every placeholder, and returns Unit when done. All three cases follow one
 * sequence. Each acquires the DAO's shared statement, binds the id and executes inside a database
 * transaction. It then releases the statement in an outer finally.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteStreamsCallable implements Callable {

    /**
     * Selects the statement. 0 uses byCredentialStatement and 1 uses
     * byCredentialThreeArgStatement. Any other value, such as 2 or -5, uses
     * byCredentialFourArgStatement.
     */
    public final int operationType;
    public final ChannelDao dao;

    /**
     * Bound unchanged to every placeholder of the chosen statement; it has no null branch, unlike
     * the nullable fields of the insert callable.
     */
    public final String credentialId;

    public DeleteStreamsCallable(ChannelDao dao, String credentialId, int operationType) {
        this.operationType = operationType;
        this.dao = dao;
        this.credentialId = credentialId;
    }

    @Override
    public final Object call() {
        switch (this.operationType) {
            case 0: {
                ChannelDao dao = this.dao;
                SharedSQLiteStatement statement = dao.byCredentialStatement;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement stmt = statement.acquire();
                stmt.bindString(1, this.credentialId);
                // From here on, the outer finally returns the shared statement whether the update
                // succeeds or throws.
                try {
                    database.beginTransaction();
                    try {
                        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                        // endTransaction rolls the change back.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
                // Unit is returned because the callable only performs a write and has no value to
                // report.
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelDao dao = this.dao;
                SharedSQLiteStatement statement = dao.byCredentialThreeArgStatement;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement stmt = statement.acquire();
                String credentialId = this.credentialId;
                stmt.bindString(1, credentialId);
                stmt.bindString(2, credentialId);
                stmt.bindString(3, credentialId);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelDao dao = this.dao;
                SharedSQLiteStatement statement = dao.byCredentialFourArgStatement;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement stmt = statement.acquire();
                String credentialId = this.credentialId;
                stmt.bindString(1, credentialId);
                stmt.bindString(2, credentialId);
                stmt.bindString(3, credentialId);
                stmt.bindString(4, credentialId);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

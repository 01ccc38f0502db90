package app.cache.recording;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Inserts (kind 0, returning the row id) or updates a recording inside a transaction.
 */
public final class RecordingWriteTask implements Callable {
    public final int kind;
    public final DatabaseHolder database;
    public final Recording recording;

    public RecordingWriteTask(DatabaseHolder recordingDao, Recording r, int i) { super(); this.kind = i; this.database = recordingDao; this.recording = r; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 returns the boxed row id. Any other kind runs the update and returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                RoomDatabase handle = database.database;
                handle.beginTransaction();
                Long result;
                try {
                    RecordingInsertAdapter adapter = database.insertAdapter;
                    Recording entity = recording;
                    final SupportSQLiteStatement stmt = adapter.acquire();
                    long rowId;
                    try {
                        adapter.bind(stmt, entity);
                        rowId = stmt.executeInsert();
                    } finally {
                        // The statement goes back to the adapter even if binding or executeInsert() throws.
                        adapter.release(stmt);
                    }
                    result = rowId;
                    // r() is reached only if the insert completed. l() runs on every path.
                    handle.setTransactionSuccessful();
                } finally {
                    handle.endTransaction();
                }
                return result;
            default:
                RoomDatabase handle2 = database.database;
                handle2.beginTransaction();
                try {
                    // r() follows only a non-throwing update. l() runs regardless.
                    database.repository.handle(recording);
                    handle2.setTransactionSuccessful();
                } finally {
                    handle2.endTransaction();
                }
                return Unit.INSTANCE;
        }
    }
}

package app.cache.recording;

import K3.u_2;
import T3.i_2;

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
        // Kind 0 returns the boxed row id. Any other kind runs the update and returns z7.B_2.a.
        switch (kind) {
            case 0:
                u_2 handle = database.database;
                handle.c();
                Long result;
                try {
                    RecordingInsertAdapter adapter = database.insertAdapter;
                    Recording entity = recording;
                    final i_2 stmt = adapter.a();
                    long rowId;
                    try {
                        adapter.l(stmt, entity);
                        rowId = stmt.b();
                    } finally {
                        // The statement goes back to the adapter even if binding or b() throws.
                        adapter.j(stmt);
                    }
                    result = rowId;
                    // r() is reached only if the insert completed. l() runs on every path.
                    handle.r();
                } finally {
                    handle.l();
                }
                return result;
            default:
                u_2 handle2 = database.database;
                handle2.c();
                try {
                    // r() follows only a non-throwing update. l() runs regardless.
                    database.updateAdapter.m(recording);
                    handle2.r();
                } finally {
                    handle2.l();
                }
                return z7.B_2.a;
        }
    }
}

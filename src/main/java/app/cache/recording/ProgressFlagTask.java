package app.cache.recording;

import K3.B_2;
import K3.u_2;
import T3.i_2;

import java.util.concurrent.Callable;

/**
 * Writes a boolean flag (as 0/1) for the given id inside a transaction.
 */
public final class ProgressFlagTask implements Callable {
    public final DatabaseHolder database;
    public final boolean flag;
    public final long timestamp;

    public ProgressFlagTask(DatabaseHolder recordingDao, boolean flag, long timestamp) { super(); this.database = recordingDao; this.flag = flag; this.timestamp = timestamp; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        B_2 statements = database.progressFlagStatements;
        u_2 handle = database.database;
        i_2 statement = statements.a();
        // true binds 1 and false binds 0. The long goes at index 2.
        statement.w(1, this.flag ? 1 : 0);
        statement.w(2, timestamp);
        try {
            handle.c();
            try {
                statement.c();
                // r() is reached only if statement.c() does not throw. l() runs on every path,
                // then j() hands the statement back.
                handle.r();
            } finally {
                handle.l();
            }
        } finally {
            statements.j(statement);
        }
        return z7.B_2.a;
    }
}

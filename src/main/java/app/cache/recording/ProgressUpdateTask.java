package app.cache.recording;

import K3.B_2;
import K3.u_2;
import T3.i_2;

import java.util.concurrent.Callable;

/**
 * Runs one of three two-value update statements inside a transaction, chosen by kind.
 */
public final class ProgressUpdateTask implements Callable {
    public final int kind;
    public final DatabaseHolder database;
    public final long firstValue;
    public final long secondValue;

    public ProgressUpdateTask(DatabaseHolder recordingDao, long first, long second, int i) { super(); this.kind = i; this.database = recordingDao; this.firstValue = first; this.secondValue = second; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 uses progressStatements, kind 1 uses seriesPositionStatements, and any other kind
        // uses resumeStatements. Each binds two longs at indexes 1 and 2.
        switch (kind) {
            case 0:
                B_2 statements = database.progressStatements;
                // Binding happens before the try. The statement is handed back through j() in the
                // outer finally.
                i_2 statement = statements.a();
                statement.w(1, this.firstValue);
                statement.w(2, secondValue);
                try {
                    u_2 handle = database.database;
                    handle.c();
                    try {
                        statement.c();
                        // r() is reached only when statement.c() does not throw. l() runs on every
                        // path, before j().
                        handle.r();
                    } finally {
                        handle.l();
                    }
                } finally {
                    statements.j(statement);
                }
                return z7.B_2.a;
            case 1:
                B_2 statements2 = database.seriesPositionStatements;
                i_2 statement2 = statements2.a();
                statement2.w(1, this.firstValue);
                statement2.w(2, secondValue);
                try {
                    u_2 handle2 = database.database;
                    handle2.c();
                    try {
                        statement2.c();
                        handle2.r();
                    } finally {
                        handle2.l();
                    }
                } finally {
                    statements2.j(statement2);
                }
                return z7.B_2.a;
            default:
                B_2 statements3 = database.resumeStatements;
                i_2 statement3 = statements3.a();
                statement3.w(1, this.firstValue);
                statement3.w(2, secondValue);
                try {
                    u_2 handle3 = database.database;
                    handle3.c();
                    try {
                        statement3.c();
                        handle3.r();
                    } finally {
                        handle3.l();
                    }
                } finally {
                    statements3.j(statement3);
                }
                return z7.B_2.a;
        }
    }
}

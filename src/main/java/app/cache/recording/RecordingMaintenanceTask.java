package app.cache.recording;

import K3.B_2;
import K3.u_2;
import T3.i_2;

import java.util.concurrent.Callable;

/**
 * Runs one of four statements keyed by a recording id inside a transaction, chosen by kind.
 */
public final class RecordingMaintenanceTask implements Callable {
    public final int kind;
    public final DatabaseHolder database;
    public final long id;

    public RecordingMaintenanceTask(DatabaseHolder recordingDao, long id, int i) { super(); this.kind = i; this.database = recordingDao; this.id = id; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 uses watchStatements, kind 1 missedStatements, and kind 2 flagStatements. Any
        // other kind uses flagResetStatements. Every branch binds the id last.
        switch (kind) {
            case 0:
                B_2 statements = database.watchStatements;
                i_2 statement = statements.a();
                statement.w(1, id);
                try {
                    u_2 handle = database.database;
                    handle.c();
                    try {
                        statement.c();
                        // r() is reached only if the statement completes. l() runs on every path,
                        // and j() runs after it.
                        handle.r();
                    } finally {
                        handle.l();
                    }
                } finally {
                    statements.j(statement);
                }
                return z7.B_2.a;
            case 1:
                B_2 statements2 = database.missedStatements;
                i_2 statement2 = statements2.a();
                // This fixed message is bound at index 1, ahead of the id at index 2.
                statement2.M("Recording missed: device was rebooted or app was killed", 1);
                statement2.w(2, id);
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
            case 2:
                B_2 statements3 = database.flagStatements;
                i_2 statement3 = statements3.a();
                // The value bound at 1 is the constant 1. No caller input is used there.
                statement3.w(1, 1L);
                statement3.w(2, id);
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
            default:
                B_2 statements4 = database.flagResetStatements;
                i_2 statement4 = statements4.a();
                // This also binds the constant 1 at index 1, like kind 2. The difference lies only
                // in flagResetStatements.
                statement4.w(1, 1L);
                statement4.w(2, id);
                try {
                    u_2 handle4 = database.database;
                    handle4.c();
                    try {
                        statement4.c();
                        handle4.r();
                    } finally {
                        handle4.l();
                    }
                } finally {
                    statements4.j(statement4);
                }
                return z7.B_2.a;
        }
    }
}

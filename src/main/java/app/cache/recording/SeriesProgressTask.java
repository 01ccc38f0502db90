package app.cache.recording;

import K3.B_2;
import K3.u_2;
import T3.i_2;

import java.util.concurrent.Callable;

/**
 * Kind 0 binds a nullable string and an id; otherwise marks a recording FAILED with a warning message.
 */
public final class SeriesProgressTask implements Callable {
    public final int kind;
    public final DatabaseHolder database;
    public final String identifier;
    public final long timestamp;

    public SeriesProgressTask(DatabaseHolder recordingDao, String identifier, long timestamp, int i) { super(); this.kind = i; RecordingStatus scheduled = RecordingStatus.SCHEDULED; this.database = recordingDao; this.identifier = identifier; this.timestamp = timestamp; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 uses the long as the second parameter, and the default kind uses it as the third.
        long timestamp = this.timestamp;
        String identifier = this.identifier;
        DatabaseHolder recordingDao = database;
        switch (kind) {
            case 0:
                B_2 statements = recordingDao.seriesProgressStatements;
                u_2 handle = database.database;
                i_2 statement = statements.a();
                // A null identifier binds SQL NULL here. The default branch binds identifier
                // without a null check.
                if (identifier == null) {
                    statement.n(1);
                } else {
                    statement.M(identifier, 1);
                }
                statement.w(2, timestamp);
                try {
                    handle.c();
                    try {
                        statement.c();
                        // r() follows only a non-throwing statement. l() always runs, then j().
                        handle.r();
                    } finally {
                        handle.l();
                    }
                } finally {
                    statements.j(statement);
                }
                return z7.B_2.a;
            default:
                B_2 statements2 = recordingDao.failStatements;
                u_2 handle2 = database.database;
                i_2 statement2 = statements2.a();
                RecordingStatus scheduled2 = RecordingStatus.SCHEDULED;
                // The literal status name is bound at 1, the identifier at 2 and the long at 3.
                // The literal must match a RecordingStatus name.
                statement2.M("FAILED", 1);
                statement2.M(identifier, 2);
                statement2.w(3, timestamp);
                try {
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
        }
    }
}

package app.cache.recording;

import K3.B_2;
import K3.u_2;
import T3.i_2;
import app.watchprogress.WatchProgressDao;

import java.util.concurrent.Callable;

/**
 * Kind 0 sets a recording's status; otherwise runs a watch-progress statement
 * bound with the same string twice and a timestamp.
 */
public final class RecordingStatusTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final long timestamp;

    public RecordingStatusTask(Object owner, Object value, long timestamp, int i) { super(); this.kind = i; this.owner = owner; this.value = value; this.timestamp = timestamp; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The owner and value casts depend on kind. Kind 0 needs a DatabaseHolder and a
        // RecordingStatus, while other kinds need a WatchProgressDao and a String. Any other
        // pairing throws ClassCastException.
        switch (kind) {
            case 0:
                B_2 statements = ((DatabaseHolder) owner).statusStatements;
                u_2 handle = ((DatabaseHolder) owner).database;
                i_2 statement = statements.a();
                // The enum name is bound, matching how the insert adapter stores status.
                statement.M(((RecordingStatus) value).name(), 1);
                statement.w(2, timestamp);
                try {
                    handle.c();
                    try {
                        statement.c();
                        // r() follows only a non-throwing statement. l() always runs.
                        handle.r();
                    } finally {
                        handle.l();
                    }
                } finally {
                    statements.j(statement);
                }
                return z7.B_2.a;
            default:
                B_2 statements2 = ((WatchProgressDao) owner).lastWatchedQuery;
                u_2 handle2 = ((WatchProgressDao) owner).database;
                i_2 statement2 = statements2.a();
                // The same string fills both text placeholders, and the long goes third.
                statement2.M((String) value, 1);
                statement2.M((String) value, 2);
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

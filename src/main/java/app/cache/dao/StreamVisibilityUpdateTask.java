package app.cache.dao;

import java.util.concurrent.Callable;

/**
 * Writes one stream preference row through owner.insertAdapter, binding positions 1 to 5 in
 * constructor order.
 */
public final class StreamVisibilityUpdateTask implements Callable {
    public final StreamPreferenceDao owner;
    public final String credentialId;
    public final boolean isVisible;
    public final String customName;
    public final long streamId;
    public final int streamType;

    public StreamVisibilityUpdateTask(StreamPreferenceDao owner, long streamId, String credentialId, int streamType, String customName, boolean isVisible) {
        this.owner = owner;
        this.streamId = streamId;
        this.credentialId = credentialId;
        this.streamType = streamType;
        this.customName = customName;
        this.isVisible = isVisible;
    }

    @Override
    public final Object call() {
        K3.B_2 sharedStatement = this.owner.insertAdapter;
        K3.u_2 database = this.owner.database;
        T3.i_2 statement = sharedStatement.a();
        statement.w(1, this.streamId);
        statement.M(this.credentialId, 2);
        statement.w(3, (long) this.streamType);
        // customName has no null branch, unlike the nullable playlist fields.
        statement.M(this.customName, 4);
        // isVisible is stored as 1L for true and 0L for false.
        statement.w(5, (long) (this.isVisible ? 1 : 0));

        Integer affectedRows;
        try {
            // database.l() and sharedStatement.j(statement) both run even when the write throws.
            database.c();

            try {
                affectedRows = statement.c();
                database.r();
            } finally {
                database.l();
            }
        } finally {
            sharedStatement.j(statement);
        }

        return affectedRows;
    }
}

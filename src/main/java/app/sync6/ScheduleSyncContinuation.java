package app.sync6;

/**
 * Holds runImmediatePlaylistSync's saved scheduler between calls. This object carries the state
 * back in.
 */
public final class ScheduleSyncContinuation extends F7.c_2 {
    public SyncScheduler L$0;
    public int label;
    public Object result;
    public final SyncScheduler this$0;

    public ScheduleSyncContinuation(SyncScheduler syncScheduler, F7.c_2 completion) {
        super(completion);
        this.this$0 = syncScheduler;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImmediatePlaylistSync(this);
    }
}

/*
 * Resumable frame for SyncScheduler.runImmediatePlaylistSync that keeps the scheduler across
 * suspension. invokeSuspend records the result, sets label's sign bit and re-enters the method
 * with this frame.
 */
package app.sync6;

public final class ScheduleSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncScheduler L$0;
    public int label;
    public Object result;
    public final SyncScheduler this$0;

    public ScheduleSyncContinuation(SyncScheduler syncScheduler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImmediatePlaylistSync(this);
    }
}

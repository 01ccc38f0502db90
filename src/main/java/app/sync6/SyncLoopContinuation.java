/*
 * Resumable frame for SyncScheduler.getPlaylistSyncState that saves nothing beyond label and
 * result. invokeSuspend stores the result, sets label's sign bit and re-enters the method with
 * this frame.
 */
package app.sync6;

public final class SyncLoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SyncScheduler this$0;

    public SyncLoopContinuation(SyncScheduler syncScheduler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPlaylistSyncState(this);
    }
}

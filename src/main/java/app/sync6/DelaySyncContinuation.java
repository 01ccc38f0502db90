/*
 * Resumable frame for SyncScheduler.requestPlaylistSync that keeps a scheduler and a long across
 * suspension. invokeSuspend stores the result, sets label's sign bit and re-enters the method with
 * this frame, passing 0L as the long.
 */
package app.sync6;

public final class DelaySyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncScheduler L$0;
    public long J$0;
    public int label;
    public Object result;
    public final SyncScheduler this$0;

    public DelaySyncContinuation(SyncScheduler syncScheduler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestPlaylistSync(0L, this);
    }
}

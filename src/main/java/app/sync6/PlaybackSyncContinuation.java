/*
 * Resumable frame for SyncScheduler.schedulePlaylistSync that keeps a scheduler, two booleans and
 * positionMs across suspension. invokeSuspend records the result, sets label's sign bit and
 * re-enters the method with 0.0f, false, false and this frame.
 */
package app.sync6;

public final class PlaybackSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncScheduler L$0;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public long positionMs;
    public Object result;
    public final SyncScheduler this$0;

    public PlaybackSyncContinuation(SyncScheduler syncScheduler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = syncScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.schedulePlaylistSync(0.0f, false, false, this);
    }
}

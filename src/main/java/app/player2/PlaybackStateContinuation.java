/*
 * Continuation object for PlayerViewModel.loadGuideWindow: on resume it stores the incoming
 * result, marks label, and re-enters loadGuideWindow with zero arguments, passing itself as the
 * continuation.
 */
package app.player2;

public final class PlaybackStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public long J$1;
    public int I$0;
    public int label;
    public PlayerViewModel L$0;
    public GuideWindow L$1;
    public Object result;
    public final PlayerViewModel this$0;

    public PlaybackStateContinuation(PlayerViewModel controller, kotlin.coroutines.jvm.internal.ContinuationImpl c) {
        super(c);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.label |= 0x80000000;
        return this.this$0.loadGuideWindow(0L, 0L, 0, this);
    }
}

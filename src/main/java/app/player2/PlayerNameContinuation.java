/*
 * Continuation object for PlayerViewModel.observeCategories: on resume it keeps the result, marks
 * label, and calls observeCategories again with a null argument, passing itself as the
 * continuation.
 */
package app.player2;

public final class PlayerNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlayerViewModel L$0;
    public String name;
    public Object result;
    public int label;
    public final PlayerViewModel this$0;

    public PlayerNameContinuation(PlayerViewModel controller, kotlin.coroutines.jvm.internal.ContinuationImpl c) {
        super(c);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.label |= 0x80000000;
        return this.this$0.observeCategories(null, this);
    }
}

/*
 * Continuation for the suspending queryCachedItems call on PlayerEpgCoordinator. On resume it
 * stores the result and sets the sign bit of label to mark resumption. It then re-enters the call
 * with placeholder arguments and itself.
 */
package app.player2;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PlayerEpgCoordinator owner;
    public Object result;
    public int label;

    public ContinuationWrapper(PlayerEpgCoordinator playbackRecoveryManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = playbackRecoveryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner.queryCachedItems(null, 0, null, this);
    }
}

package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerStateContinuation extends ContinuationImpl {
    public Object result;
    public PendingRecordingTarget target;
    public int label;
    public PlayerViewModel model;
    public final PlayerViewModel viewModel;

    public PlayerStateContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = playerViewModel;
    }

    /**
     * Saves the result, marks label with the sign bit to signal a resume, and calls buildLiveUrl
     * again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        return this.viewModel.buildLiveUrl$dradevex(null, this);
    }
}

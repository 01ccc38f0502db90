package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public PlayerViewModel model;
    public int label;
    public final PlayerViewModel viewModel;
    public String resolved;
    public int index;

    public RetryContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = playerViewModel;
    }

    /**
     * Stores the result and sets the sign bit of label, then resumes resolveCredential. This
     * continuation is its last argument, after 0 and null.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
        return this.viewModel.resolveCredential(0, null, this);
    }
}

/*
 * Resume frame for PlayerViewModel.startStream, storing a flag, three strings and a view model
 * reference alongside the result and label.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerConnectContinuation
extends ContinuationImpl {
    public boolean flag;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public PlayerViewModel model;
    public final PlayerViewModel viewModel;

    public ServerConnectContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        // startStream is re-entered with nulls and false for its inputs and this frame last; the
        // saved fields supply the real values on resume.
        return this.viewModel.startStream(null, null, null, null, null, false, null, null, this);
    }
}

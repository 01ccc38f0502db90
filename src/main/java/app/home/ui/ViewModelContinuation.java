/*
 * Serves as the resumption frame for WatchProgressViewModel.recoverNextEpisodeSeed. It records the
 * resumed result, sets the sign bit of label, and calls that static method again with the same
 * view model and itself.
 */
package app.home.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public WatchProgressViewModel flow;
    public Object result;
    public int label;
    /**
     * The view model passed back into recoverNextEpisodeSeed on each resumption.
     */
    public final WatchProgressViewModel viewModel;

    public ViewModelContinuation(WatchProgressViewModel watchProgressViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = watchProgressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets the method pick up its saved label and result rather than
        // start a new call.
        return WatchProgressViewModel.recoverNextEpisodeSeed(this.viewModel, this);
    }
}

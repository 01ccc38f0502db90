package app.home.ui;

/**
 * Resumption frame for recoverNextEpisodeSeed. On resume it calls that static method again with
 * the same view model and itself.
 */
public final class ViewModelContinuation extends F7.c_2 {
    public WatchProgressViewModel flow;
    public Object result;
    public int label;
    public final WatchProgressViewModel viewModel;

    public ViewModelContinuation(WatchProgressViewModel watchProgressViewModel, F7.c_2 continuation) {
        super(continuation);
        this.viewModel = watchProgressViewModel;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return WatchProgressViewModel.recoverNextEpisodeSeed(this.viewModel, this);
    }
}

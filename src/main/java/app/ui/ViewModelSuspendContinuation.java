package app.ui;

/**
 * Holds state for wipeAccountScopeIfNeeded between steps, including a saved value and a q9.c_2
 * mutex.
 */
public final class ViewModelSuspendContinuation extends F7.c_2 {
    public Object savedValue;
    public q9.c_2 mutex;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public ViewModelSuspendContinuation(AuthViewModel authViewModel, F7.c_2 continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets only the sign bit. The lower bits of label keep their step value.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.wipeAccountScopeIfNeeded(this);
    }
}

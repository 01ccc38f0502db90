package app.ui;

/**
 * Holds state for readOwnerWithRetry between steps. savedViewModel and attempt are kept on this
 * object.
 */
public final class ViewModelContinuation extends F7.c_2 {
    public AuthViewModel savedViewModel;
    public int attempt;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public ViewModelContinuation(AuthViewModel authViewModel, F7.c_2 continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets only the sign bit. The lower bits of label keep their step value.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.readOwnerWithRetry(this);
    }
}

package app.ui;

/**
 * Suspension state for runCleanupOnIo. x saves the result and marks label's sign bit before
 * re-entering with this object.
 */
public final class ResumeContinuation extends F7.c_2 {
    public int label;
    public Object result;
    public final AuthViewModel this$0;

    public ResumeContinuation(AuthViewModel authViewModel, F7.c_2 continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.runCleanupOnIo(this.this$0, this);
    }
}

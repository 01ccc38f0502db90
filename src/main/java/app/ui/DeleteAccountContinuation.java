package app.ui;

/**
 * Suspension state for deleteAccount. L$0 keeps the view model across suspension, and x marks
 * label's sign bit before re-entering.
 */
public final class DeleteAccountContinuation extends F7.c_2 {
    public AuthViewModel L$0;
    public int label;
    public Object result;
    public final AuthViewModel this$0;

    public DeleteAccountContinuation(AuthViewModel authViewModel, F7.c_2 continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.deleteAccount(this.this$0, this);
    }
}

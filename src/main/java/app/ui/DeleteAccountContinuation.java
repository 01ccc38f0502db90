/*
 * Holds the resume state of AuthViewModel.deleteAccount. When resumed, it stores the incoming
 * result, sets the top bit of label and calls deleteAccount again with itself, returning whatever
 * that call returns.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAccountContinuation extends ContinuationImpl {
    public AuthViewModel L$0;
    public int label;
    public Object result;
    public final AuthViewModel this$0;

    public DeleteAccountContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAccount(this);
    }
}

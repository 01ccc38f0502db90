/*
 * Resumes AuthViewModel.cleanupLocalAccountData$dradevex: invokeSuspend saves the result, sets the
 * top bit of label and calls the method again with itself, passing back what it returns.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthViewModel this$0;

    public ResumeContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cleanupLocalAccountData$dradevex(this);
    }
}

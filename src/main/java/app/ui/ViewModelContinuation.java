/*
 * Keeps one readOwnerWithRetry$dradevex call's state across suspensions. Resuming stores the
 * result and re-enters that method with this object.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public AuthViewModel savedViewModel;
    public int attempt;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public ViewModelContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.readOwnerWithRetry$dradevex(this);
    }
}

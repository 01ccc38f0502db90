/*
 * Resumes a suspended wipeAccountScopeIfNeeded call. invokeSuspend stores the resumed value in
 * result and re-enters that method with this continuation, which continues from the step recorded
 * in label.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for wipeAccountScopeIfNeeded between steps, including a saved value and a MutexImpl
 * mutex.
 */
public final class ViewModelSuspendContinuation extends ContinuationImpl {
    public Object savedValue;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public ViewModelSuspendContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.wipeAccountScopeIfNeeded(this);
    }
}

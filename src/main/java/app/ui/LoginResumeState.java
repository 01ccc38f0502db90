/*
 * Resumes AuthViewModel.checkDeviceStatus$dradevex: each invokeSuspend stores the incoming result,
 * sets the top bit of label and calls that method again with null and this object, returning its
 * result.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginResumeState extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthViewModel this$0;

    public LoginResumeState(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkDeviceStatus$dradevex(null, this);
    }
}

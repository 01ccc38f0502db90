/*
 * Carries the suspended state of AuthViewModel.verifyDeviceWithRetry$dradevex. Its extra fields,
 * an AuthViewModel, a String, a DeviceCheckState and two ints, are public for that method to read
 * and write. On resume it stores the result, sets the top bit of label and calls the method again
 * with 0, null and itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.state.DeviceCheckState;

public final class LoadStateContinuation extends ContinuationImpl {
    public int label;
    public AuthViewModel L$0;
    public String L$1;
    public DeviceCheckState L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public final AuthViewModel this$0;

    public LoadStateContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyDeviceWithRetry$dradevex(0, null, this);
    }
}

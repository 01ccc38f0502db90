/*
 * Suspended state of AuthRepository.checkDevice. On resume it stores the value in result and calls
 * checkDevice again with this object, passing null as its first argument.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {
    public String deviceName;
    public Object device;
    public int label;
    public final AuthRepository this$0;
    public Object result;

    public SignInContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, leaving the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkDevice(null, this);
    }
}

/*
 * Suspended state of AuthRepository.fetchDeviceInfo. On resume it stores the value in LicenseUntil
 * and calls that method again with this object, passing null as its first argument.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public Object LicenseUntil;
    public String Model;
    public int label;
    public final AuthRepository this$0;
    public Object pending;
    public Object partial;

    public ProfileContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.LicenseUntil = obj;
        // Only the sign bit is set, leaving the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDeviceInfo(null, this);
    }
}

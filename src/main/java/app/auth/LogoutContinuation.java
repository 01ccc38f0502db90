/*
 * Suspended state of AuthRepository.fetchDeviceEntitlement. On resume it stores the value in
 * LicenseUntil and calls that method again with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public Object LicenseUntil;
    public int label;
    public final AuthRepository this$0;

    public LogoutContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.LicenseUntil = obj;
        // Only the sign bit is set, so a label of 2 becomes 0x80000002 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDeviceEntitlement(this);
    }
}

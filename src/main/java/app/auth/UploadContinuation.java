/*
 * Suspended state of AuthRepository.registerDevice. On resume it stores the value in LicenseUntil
 * and calls that method again with null for both leading arguments.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Object LicenseUntil;
    public int label;
    public final AuthRepository this$0;

    public UploadContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.LicenseUntil = obj;
        // Only the sign bit is set, leaving the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerDevice(null, null, this);
    }
}

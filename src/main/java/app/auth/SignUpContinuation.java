/*
 * On resume it stores the value, sets only the sign bit of label (a label of 2 becomes 0x80000002)
 * and calls deleteAccount again with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of AuthRepository.deleteAccount, holding its result in Model between
 * resumptions.
 */
public final class SignUpContinuation extends ContinuationImpl {
    public AuthRepository repository;
    public Object Model;
    public int label;
    public final AuthRepository this$0;

    public SignUpContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.Model = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAccount(this);
    }
}

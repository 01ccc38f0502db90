/*
 * Resume frame for EntitlementsRepository.hydrateFromStorage: it stores the value it is resumed
 * with, sets the top bit of label and calls hydrateFromStorage again, passing itself.
 */
package app.entitlements;

import kotlin.jvm.internal.Ref;

public final class ClearStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EntitlementsRepository L$0;
    public Ref.BooleanRef L$1;
    public int I$0;
    public Object result;
    public int label;
    public final EntitlementsRepository this$0;

    /**
     * The caller's continuation goes to ContinuationImpl, which resumes it once invokeSuspend
     * returns a value other than COROUTINE_SUSPENDED.
     */
    public ClearStepContinuation(EntitlementsRepository entitlementsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = entitlementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hydrateFromStorage(this);
    }
}

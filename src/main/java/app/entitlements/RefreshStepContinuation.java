/*
 * Resume frame for EntitlementsRepository.refreshIsPremium, with a repository slot L$0 beside the
 * outer this$0; resuming records the value, sets the sign bit of label and re-enters
 * refreshIsPremium with itself.
 */
package app.entitlements;

public final class RefreshStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EntitlementsRepository L$0;
    public Object result;
    public int label;
    public final EntitlementsRepository this$0;

    public RefreshStepContinuation(EntitlementsRepository entitlementsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = entitlementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshIsPremium(this);
    }
}

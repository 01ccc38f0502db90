/*
 * Resume frame for EntitlementsRepository.fetchDeviceEntitlement: it saves the value it is resumed
 * with, sets the sign bit of label and calls that method again with itself.
 */
package app.entitlements;

public final class SaveStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EntitlementsRepository this$0;

    public SaveStepContinuation(EntitlementsRepository entitlementsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = entitlementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDeviceEntitlement(this);
    }
}

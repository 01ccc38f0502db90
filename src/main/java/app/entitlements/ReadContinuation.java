/*
 * Resume frame for EntitlementCache2Kt.fetchDeviceEntitlement; it holds no repository and
 * re-enters that function with null and itself, with a long storedAt slot.
 */
package app.entitlements;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long storedAt;
    public Object result;
    public int label;

    public ReadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EntitlementCache2Kt.fetchDeviceEntitlement(null, this);
    }
}

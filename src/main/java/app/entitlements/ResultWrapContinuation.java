/*
 * Resume frame for EntitlementsRepository.refreshLicense that also shapes the value it hands back.
 */
package app.entitlements;

public final class ResultWrapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EntitlementsRepository this$0;

    public ResultWrapContinuation(EntitlementsRepository entitlementsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = entitlementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRefreshLicense = this.this$0.refreshLicense(this);
        // COROUTINE_SUSPENDED must pass through untouched so the caller keeps waiting; any
        // finished value goes through ComposeInterop.boxResult first.
        return objRefreshLicense == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshLicense : app.compose.interop.ComposeInterop.boxResult(objRefreshLicense);
    }
}

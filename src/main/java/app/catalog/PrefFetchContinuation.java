package app.catalog;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.XtreamApiService;

public final class PrefFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final XtreamApiService invoker;

    public PrefFetchContinuation(XtreamApiService xtreamApiService, ContinuationImpl continuation) {
        super(continuation);
        this.invoker = xtreamApiService;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low 31 bits: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = this.invoker.requestVodInfo(null, 0, null, this);
        // The suspension marker is returned as is; any other result is wrapped in a new Result.
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : app.compose.interop.ComposeInterop.boxResult(invokeSuspend);
    }
}

package app.network2;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public kotlin.jvm.functions.Function1 onProgress;
    public kotlin.jvm.functions.Function1 onChunk;
    public int savedLimit;
    public kotlin.jvm.internal.Ref.LongRef savedRef;
    public int savedInt;
    public int savedCount;

    public SuspendStateMachine(kotlin.coroutines.Continuation outerContinuation) {
        super(outerContinuation);
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;

        Object ret = RetryPolicy.withRetry(0, 0L, null, null, this);
        if (ret == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ret;
        }
        return app.compose.interop.ComposeInterop.boxResult(ret);
    }
}

package app.network2;

public final class SuspendStateMachine extends F7.c_2 {

    public int label;
    public N7.k_2 onProgress;
    public N7.k_2 onChunk;
    public int savedLimit;
    public O7.u_2 savedRef;
    public int savedInt;
    public int savedCount;

    public SuspendStateMachine(D7.c_2 outerContinuation) {
        super(outerContinuation);
    }

    public Object result;

    @Override
    public final Object x(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;

        Object ret = RetryPolicy.withRetry(0, 0L, null, null, this);
        if (ret == E7.a_2.COROUTINE_SUSPENDED) {
            return ret;
        }
        return new z7.n_2(ret);
    }
}

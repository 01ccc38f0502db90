package app.catalog;

import app.core.XtreamApiService;

public final class PrefFetchContinuation extends F7.c_2 {
    public int label;
    public Object result;
    public final XtreamApiService invoker;

    public PrefFetchContinuation(XtreamApiService xtreamApiService, F7.c_2 continuation) {
        super(continuation);
        this.invoker = xtreamApiService;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low 31 bits: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = this.invoker.fetchVodInfo(null, 0, null, this);
        // The suspension marker is returned as is; any other result is wrapped in a new z7.n_2.
        return invokeSuspend == E7.a_2.COROUTINE_SUSPENDED ? invokeSuspend : new z7.n_2(invokeSuspend);
    }
}

package app.http.plugins;

import io.ktor.client.HttpClient;

public final class ContinuationStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final HttpClient owner;

    public ContinuationStep(HttpClient httpClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = httpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering execute with this same step object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute$ktor_client_core(null, this);
    }
}

/*
 * Saves the suspended state of the call's bodyNullable; on resume it stores the result, flags
 * label with the sign bit and re-enters bodyNullable on the same client.
 */
package app.http.call;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.call.HttpClientCall;
import io.ktor.util.reflect.TypeInfo;

public final class ReceiveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * Type information kept across suspension.
     */
    public TypeInfo state;
    public final HttpClientCall client;

    public ReceiveContinuation(HttpClientCall httpClientCall, ContinuationImpl continuation) {
        super(continuation);
        this.client = httpClientCall;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.bodyNullable(null, this);
    }
}

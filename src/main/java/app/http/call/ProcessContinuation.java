/*
 * Saves the suspended state of ActionHelpers.readResponseBytes; on resume it records the result,
 * sets label's sign bit and calls that method again with itself to carry on.
 */
package app.http.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui4.ActionHelpers;
import io.ktor.client.call.HttpClientCall;

public final class ProcessContinuation extends ContinuationImpl {
    public HttpClientCall client;
    public Object result;
    public int label;

    public ProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ActionHelpers.readResponseBytes(null, this);
    }
}

/*
 * Holds the state of RemoteSyncService.sendProvider while it is suspended. On resume,
 * invokeSuspend records the value, marks label and calls sendProvider on repository with this
 * object as the last argument.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import io.ktor.client.statement.HttpResponse;

public final class OpenStreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteSyncService owner;
    public HttpResponse payload;
    public String name;
    public ProviderRequest request;
    public Object result;
    public int label;
    /**
     * This final field is the target of every resume; owner is a separate writable slot kept
     * across suspensions.
     */
    public final RemoteSyncService repository;

    public OpenStreamContinuation(RemoteSyncService remoteSyncService, Continuation continuation) {
        super(continuation);
        this.repository = remoteSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, so the resume point in the lower bits is preserved.
        this.label |= 0x80000000;
        // sendProvider gets null for its three leading arguments; the outcome is returned unwrapped.
        return this.repository.sendProvider(null, null, null, false, this);
    }
}

/*
 * Holds the state of RemoteSyncService.checkSuccess while it is suspended; invokeSuspend records
 * the resume value, marks label and calls checkSuccess with null and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import io.ktor.client.statement.HttpResponse;

public final class HandleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * The HTTP response is kept here across a suspension.
     */
    public HttpResponse payload;
    public final RemoteSyncService repository;
    public int label;

    public HandleContinuation(RemoteSyncService remoteSyncService, Continuation continuation) {
        super(continuation);
        this.repository = remoteSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label, so the lower bits, which hold the resume point,
        // stay intact.
        this.label |= 0x80000000;
        // checkSuccess's outcome is returned directly, with no Result wrapper.
        return this.repository.checkSuccess(null, this);
    }
}

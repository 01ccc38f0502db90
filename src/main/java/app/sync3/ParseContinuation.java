/*
 * Holds the state of RemoteSyncService.checkSuccess while it is suspended, just as
 * HandleContinuation does; invokeSuspend records the resume value, marks label and calls
 * checkSuccess with null and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import io.ktor.client.statement.HttpResponse;

public final class ParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * The HTTP response is kept across the suspension.
     */
    public HttpResponse payload;
    public final RemoteSyncService repository;
    public int label;

    public ParseContinuation(RemoteSyncService remoteSyncService, Continuation continuation) {
        super(continuation);
        this.repository = remoteSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label; the lower bits keep the resume point.
        this.label |= 0x80000000;
        // checkSuccess's outcome is returned as is, without a Result wrapper.
        return this.repository.checkSuccess(null, this);
    }
}

/*
 * Continuation frame for a suspended RemoteSyncService.fetchPath call. On resumption it stores the
 * result, sets the sign bit of label, and re-enters fetchPath with a null first argument and this
 * frame, so fetchPath receives the same frame back.
 */
package app.websocket;

import app.sync3.RemoteSyncService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebSocketSessionContinuation extends ContinuationImpl {
    public Object result;
    public final RemoteSyncService service;
    public int label;

    public WebSocketSessionContinuation(RemoteSyncService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchPath(null, this);
    }
}

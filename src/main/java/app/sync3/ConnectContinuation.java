/*
 * Holds the state of the four-argument RemoteSyncService.updateProvider while it is suspended. On
 * resume, invokeSuspend records the value, marks label and calls updateProvider on repository2
 * with this object as the continuation.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteSyncService owner;
    public String name;
    public ProviderRequest request;
    public RemoteSyncService repository;
    public Object result;
    public int label;
    /**
     * This is the final target of every resume; owner and repository are separate writable slots
     * of the same type, kept across suspensions.
     */
    public final RemoteSyncService repository2;

    public ConnectContinuation(RemoteSyncService remoteSyncService, Continuation continuation) {
        super(continuation);
        this.repository2 = remoteSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set; the lower bits keep the resume point.
        this.label |= 0x80000000;
        // updateProvider gets null for its first three arguments.
        Object outcome = this.repository2.updateProvider(null, null, null, this);
        // COROUTINE_SUSPENDED goes back unchanged so the caller suspends too; anything else is
        // boxed with ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

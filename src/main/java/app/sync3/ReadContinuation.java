/*
 * Holds the state of RemoteSyncService.fetchSettings while it is suspended; on resume,
 * invokeSuspend records the value, marks label and calls fetchSettings again.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * Unlike the final repository that every resume calls, owner is a writable slot kept across
     * suspensions.
     */
    public RemoteSyncService owner;
    public final RemoteSyncService repository;
    public int label;

    public ReadContinuation(RemoteSyncService remoteSyncService, Continuation continuation) {
        super(continuation);
        this.repository = remoteSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label, so the resume point in the lower bits is kept.
        this.label |= 0x80000000;
        // fetchSettings is re-entered with a null first argument and this object as the continuation.
        Object outcome = this.repository.fetchSettings(null, this);
        // COROUTINE_SUSPENDED goes back unchanged, so the caller suspends as well; a completed
        // outcome is wrapped by ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

/*
 * Holds the state of the two-string RemoteSyncService.deleteProvider while it is suspended; on
 * resume, invokeSuspend records the value, marks label and calls deleteProvider again.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class UpdateContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Unlike the final repository that every resume calls, owner is a writable slot kept across
     * suspensions.
     */
    public RemoteSyncService owner;
    public Object result;
    public int label;
    public final RemoteSyncService repository;

    public UpdateContinuation2(RemoteSyncService remoteSyncService, Continuation continuation) {
        super(continuation);
        this.repository = remoteSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label and keeps the resume point in the lower bits.
        this.label |= 0x80000000;
        // deleteProvider is re-entered with null for both string arguments and this object as the
        // continuation.
        Object outcome = this.repository.deleteProvider((String) null, (String) null, this);
        // COROUTINE_SUSPENDED is returned as is; a finished outcome is boxed with
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

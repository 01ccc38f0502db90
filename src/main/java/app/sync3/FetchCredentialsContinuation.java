/*
 * Holds the state of RemoteSyncService.deleteAccount while it is suspended; invokeSuspend records
 * the resume value, marks label and calls deleteAccount again with this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class FetchCredentialsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * An int kept across suspensions, separate from label.
     */
    public int flags;
    public final RemoteSyncService owner;
    public RemoteSyncService credentials;
    public RemoteSyncService repository;
    public Object result;
    public int label;

    public FetchCredentialsContinuation(RemoteSyncService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, so the saved resume point survives.
        this.label |= 0x80000000;
        // The (String) cast selects the deleteAccount overload whose first parameter is a String.
        Object outcome = this.owner.deleteAccount((String) null, this);
        // A suspension marker is returned as is; a completed outcome is wrapped by
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

/*
 * Holds the state of SupabaseRemoteSync.syncSettings while it is suspended; invokeSuspend puts the
 * resume value in result, marks label and calls syncSettings again with this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object state;
    /**
     * Unlike the final owner, which is set once in the constructor, repository is a writable slot
     * for a value kept across suspensions.
     */
    public SupabaseRemoteSync repository;
    public Object result;
    public int label;
    public final SupabaseRemoteSync owner;

    public ClearContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.owner = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label and leaves the lower bits, the saved resume point, as
        // they were.
        this.label |= 0x80000000;
        // syncSettings takes only the continuation.
        Object outcome = this.owner.syncSettings(this);
        // If syncSettings suspends, the marker goes straight back to the caller; any finished
        // outcome is passed through ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

/*
 * Holds the state of SupabaseRemoteSync.syncFavorites while it is suspended; on resume,
 * invokeSuspend records the value, marks label and calls syncFavorites again with this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class CloseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseRemoteSync repository;

    public CloseContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR changes only the top bit of label, so the saved resume point in the lower bits is
        // kept.
        this.label |= 0x80000000;
        // syncFavorites is re-entered with only the continuation.
        Object outcome = this.repository.syncFavorites(this);
        // A suspension marker is returned unchanged; a completed outcome is wrapped by
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

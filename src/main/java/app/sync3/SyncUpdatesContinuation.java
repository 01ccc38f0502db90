/*
 * Holds the state of SupabaseRemoteSync.createProvider while it is suspended; on resume,
 * invokeSuspend records the value, marks label and calls createProvider with null and this object.
 */
package app.sync3;

import app.cache.dao.CachedProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class SyncUpdatesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SupabaseRemoteSync owner;
    public Object state;
    /**
     * The CachedProvider is kept here across a suspension, along with the untyped state and the
     * owner slot.
     */
    public CachedProvider request;
    public final SupabaseRemoteSync repository;
    public Object result;
    public int label;

    public SyncUpdatesContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set; the saved resume point in the lower bits is unchanged.
        this.label |= 0x80000000;
        Object outcome = this.repository.createProvider(null, this);
        // A suspension marker goes back unchanged so the caller suspends too; any other outcome is
        // wrapped by ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

/*
 * Holds the state of SupabaseRemoteSync.syncWatchProgress2 while it is suspended. On resume,
 * invokeSuspend stores the incoming value in value, not result, marks label and calls
 * syncWatchProgress2 again with false and this object as the continuation.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlinx.coroutines.sync.Mutex;

public final class CheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Mutex state;
    public boolean force;
    public Object value;
    public final SupabaseRemoteSync repository;
    public int label;

    public CheckContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The OR sets only the top bit of label, so the lower bits, which hold the saved resume
        // point, are unchanged.
        this.label |= 0x80000000;
        Object outcome = this.repository.syncWatchProgress2(false, this);
        // COROUTINE_SUSPENDED is passed back as is, so the caller suspends as well; any other
        // outcome goes through ComposeInterop.boxResult first.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

/*
 * Holds the state of SupabaseRemoteSync.refreshSession while it is suspended. The fields keep a
 * force flag and a Mutex across suspensions. On resume, invokeSuspend records the value, marks
 * label and calls refreshSession with false and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlinx.coroutines.sync.Mutex;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean force;
    /**
     * This class only stores the Mutex and never locks or unlocks it.
     */
    public Mutex state;
    public SupabaseRemoteSync owner;
    public Object result;
    public int label;
    public final SupabaseRemoteSync repository;

    public RefreshContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR changes only the top bit of label and leaves the resume point in the lower bits.
        this.label |= 0x80000000;
        Object outcome = this.repository.refreshSession(false, this);
        // A suspension marker is returned as is; any other outcome is boxed with
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

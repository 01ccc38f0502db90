/*
 * Holds the state of SupabaseRemoteSync.refreshSettings while it is suspended; on resume,
 * invokeSuspend records the value, marks label and calls refreshSettings again with only this
 * object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class FlushContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SupabaseRemoteSync repository;
    public int label;

    public FlushContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label; the lower bits keep the resume point.
        this.label |= 0x80000000;
        Object outcome = this.repository.refreshSettings(this);
        // COROUTINE_SUSPENDED passes through unchanged; any other outcome goes through
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

/*
 * Holds the state of the two-argument SupabaseRemoteSync.updateProvider while it is suspended;
 * invokeSuspend records the resume value, marks label and calls updateProvider with two nulls and
 * this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SupabaseRemoteSync repository;
    /**
     * first and second are untyped slots for two values kept across a suspension.
     */
    public Object first;
    public Object second;
    public Object result;
    public final SupabaseRemoteSync owner;
    public int label;

    public MergeContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.owner = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label and keeps the lower bits, the resume point.
        this.label |= 0x80000000;
        Object outcome = this.owner.updateProvider(null, null, this);
        // A suspension marker goes back unchanged; a finished outcome is wrapped by
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

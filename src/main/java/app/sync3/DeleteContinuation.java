/*
 * Holds the state of SupabaseRemoteSync.deleteProvider while it is suspended; on resume,
 * invokeSuspend stores the value, marks label and calls deleteProvider with null and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class DeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SupabaseRemoteSync owner;
    public String name;
    public Object result;
    public final SupabaseRemoteSync repository;
    public int label;

    public DeleteContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label; the resume point in the lower bits is untouched.
        this.label |= 0x80000000;
        Object outcome = this.repository.deleteProvider(null, this);
        // A suspension marker is passed back as is; a finished outcome is wrapped by
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

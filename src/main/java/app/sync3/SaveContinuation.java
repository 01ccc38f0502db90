/*
 * Holds the state of SupabaseRemoteSync.waitForDelay while it is suspended; on resume,
 * invokeSuspend records the value, marks label and calls waitForDelay again.
 */
package app.sync3;

import kotlin.coroutines.Continuation;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseRemoteSync repository;

    public SaveContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // In this call the continuation is the second argument, between 0L and a trailing null,
        // and the outcome is returned unboxed.
        return this.repository.waitForDelay(0L, this, null);
    }
}

/*
 * Holds the state of SupabaseRemoteSync.fetchAndApply while it is suspended; on resume,
 * invokeSuspend records the value, marks label and calls fetchAndApply again with this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;

public final class ScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * delay and startTime keep two long values across a suspension.
     */
    public long delay;
    public long startTime;
    public SupabaseRemoteSync owner;
    public Object request;
    public Object result;
    public final SupabaseRemoteSync repository;
    public int label;

    public ScheduleContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The outcome, whether a marker or a result, is returned directly, with no boxing.
        return this.repository.fetchAndApply(this);
    }
}

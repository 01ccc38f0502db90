/*
 * Holds the state of SupabaseRemoteSync.confirmCloudActive while it is suspended; on resume,
 * invokeSuspend records the value, marks label and calls confirmCloudActive again with this
 * object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;

public final class LoadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseRemoteSync owner;

    public LoadStateContinuation(SupabaseRemoteSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The outcome, whether a suspension marker or a result, is returned as it comes, with no
        // boxing.
        return this.owner.confirmCloudActive(this);
    }
}

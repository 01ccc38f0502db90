/*
 * Saves the state of SupabaseRemoteSync.pushEpisodeMetadata between suspensions and calls that
 * method again with this object when resumed.
 */
package app.sync3;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SupabaseRemoteSync.pushEpisodeMetadata.
public final class SyncMergeContinuation extends ContinuationImpl {
    public SupabaseRemoteSync L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public Object L$4;
    /**
     * Keeping the iterator here lets a loop continue from its current element after a suspension
     * instead of starting over.
     */
    public Iterator L$5;
    public Object L$6;
    public int label;
    public Object result;
    public final SupabaseRemoteSync this$0;

    public SyncMergeContinuation(SupabaseRemoteSync supabaseRemoteSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the next call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushEpisodeMetadata(null, this);
    }
}

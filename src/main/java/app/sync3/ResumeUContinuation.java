/*
 * Resume state for SupabaseRemoteSync.pushWatchRows. Eleven object slots, three longs and two ints
 * are kept here across each suspension. invokeSuspend calls pushWatchRows again with itself and
 * returns its result unchanged.
 */
package app.sync3;

import java.io.Serializable;
import java.util.List;

public final class ResumeUContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public O7.t_2 L$7;
    public Object L$8;
    public List L$9;
    public Object L$10;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public List L$5;
    public Serializable L$6;
    public final SupabaseRemoteSync this$0;

    public ResumeUContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags the re-entry, so pushWatchRows resumes at its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushWatchRows(null, null, null, 0L, this);
    }
}

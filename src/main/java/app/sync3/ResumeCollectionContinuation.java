/*
 * Resume state for SupabaseRemoteSync.pushCollection. Three long values, a Collection, a
 * PlaylistCacheRepository and other locals are kept here between suspensions, and each resume
 * calls pushCollection again with this object.
 */
package app.sync3;

import app.cache.dao.PlaylistCacheRepository;

import java.util.Collection;

public final class ResumeCollectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$2;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Collection L$3;
    public PlaylistCacheRepository L$4;
    public long J$0;
    public long J$1;
    public final SupabaseRemoteSync this$0;

    public ResumeCollectionContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the re-entry, so pushCollection continues from its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushCollection(null, 0L, 0L, this);
    }
}

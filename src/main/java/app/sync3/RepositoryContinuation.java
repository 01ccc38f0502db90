/*
 * Holds the saved locals, step label and resumed result of one suspended call, and re-enters the
 * owning RealtimePreferencesSync when the coroutine resumes.
 */
package app.sync3;

import app.cache.dao.PlaylistCacheRepository;

// Suspension state of RealtimePreferencesSync.syncCategories.
public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RealtimePreferencesSync L$0;
    public PlaylistCacheRepository L$1;
    public Object L$2;
    public final RealtimePreferencesSync this$0;
    public int label;
    public Object result;

    public RepositoryContinuation(RealtimePreferencesSync realtimePreferencesSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = realtimePreferencesSync;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of label before calling syncCategories again with a null first
        // argument and this object, returning whatever that call returns.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncCategories(null, this);
    }
}

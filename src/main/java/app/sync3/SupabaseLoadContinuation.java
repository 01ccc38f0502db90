/*
 * Keeps the SupabaseRemoteSync receiver, a CategoryEntity, the step label and the resumed result
 * across a suspension. On resume it calls the owner's method again with a null first argument and
 * itself.
 */
package app.sync3;

import app.favorites.CategoryEntity;

// Suspension state of SupabaseRemoteSync.pushFavoriteInsert.
public final class SupabaseLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SupabaseRemoteSync L$0;
    public CategoryEntity L$1;
    public final SupabaseRemoteSync this$0;
    public int label;
    public Object result;

    public SupabaseLoadContinuation(SupabaseRemoteSync cloudClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cloudClient;
    }

    /**
     * Resumes pushFavoriteInsert after a suspension.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit in label is set before re-entry; the other bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        Object syncWithAuthRetry = this.this$0.pushFavoriteInsert(null, this);
        // COROUTINE_SUSPENDED is passed through unchanged. Any other value goes through
        // ComposeInterop.boxResult before it is returned.
        return syncWithAuthRetry == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? syncWithAuthRetry : app.compose.interop.ComposeInterop.boxResult(syncWithAuthRetry);
    }
}

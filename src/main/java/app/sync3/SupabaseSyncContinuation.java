/*
 * Stores nine object slots, one int slot, the step label and the resumed result, so that
 * syncFavorites can suspend and continue where it stopped. On resume it calls syncFavorites again
 * with only this object.
 */
package app.sync3;

import java.util.List;

// Suspension state of SupabaseRemoteSync.syncFavorites.
public final class SupabaseSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public kotlin.jvm.internal.Ref.IntRef L$5;
    public Long L$6;
    public Long L$7;
    public List L$8;
    public int I$0;
    public final SupabaseRemoteSync this$0;
    public int label;
    public Object result;

    public SupabaseSyncContinuation(SupabaseRemoteSync cloudClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cloudClient;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit in label leaves the step number in the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        Object syncFavorites = this.this$0.syncFavorites(this);
        // A COROUTINE_SUSPENDED marker is returned as is; any finished result is first passed
        // through ComposeInterop.boxResult.
        return syncFavorites == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? syncFavorites : app.compose.interop.ComposeInterop.boxResult(syncFavorites);
    }
}

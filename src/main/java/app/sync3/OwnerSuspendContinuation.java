/*
 * When resumed, invokeSuspend stores the result, sets the sign bit of label and calls
 * owner.pushFavoriteInsert(null, this) again. It returns the suspend marker unchanged, or else the
 * result boxed by ComposeInterop.boxResult.
 */
package app.sync3;

// Continuation state for SupabaseRemoteSync.pushFavoriteInsert.
public final class OwnerSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final SupabaseRemoteSync owner;
    public Object result;

    public OwnerSuspendContinuation(SupabaseRemoteSync owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object pushFavoriteInsert = this.owner.pushFavoriteInsert(null, this);
        return pushFavoriteInsert == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? pushFavoriteInsert : app.compose.interop.ComposeInterop.boxResult(pushFavoriteInsert);
    }
}

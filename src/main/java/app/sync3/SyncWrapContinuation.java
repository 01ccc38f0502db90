/*
 * Saves the state of SupabaseRemoteSync.pushFavoriteDelete across suspension, including three
 * strings and a Mutex. On resume it re-enters the method, passes suspension through, and sends
 * finished results through ComposeInterop.boxResult.
 */
package app.sync3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SupabaseRemoteSync.pushFavoriteDelete.
public final class SyncWrapContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    /**
     * The Mutex is kept here so the same lock object is still at hand after resumption.
     */
    public kotlinx.coroutines.sync.Mutex L$4;
    public int label;
    public Object result;
    public final SupabaseRemoteSync this$0;

    public SyncWrapContinuation(SupabaseRemoteSync supabaseRemoteSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object pushOutcome;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders, since a resumed pushFavoriteDelete reads its inputs from
        // the saved fields.
        pushOutcome = this.this$0.pushFavoriteDelete(null, null, null, this);
        // The suspension marker is returned unboxed; only a completed outcome is boxed.
        return pushOutcome == CoroutineSingletons.COROUTINE_SUSPENDED ? pushOutcome : app.compose.interop.ComposeInterop.boxResult(pushOutcome);
    }
}

/*
 * Carries the saved slots of a suspended call, including a CategoryEntity and a Mutex, along with
 * its label and result. On resume it re-enters SupabaseRemoteSync.pushFavoriteInsert.
 */
package app.sync3;

import app.favorites.CategoryEntity;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SupabaseRemoteSync.runSyncTransaction.
public final class SyncFetchContinuation extends ContinuationImpl {
    public Object L$0;
    public CategoryEntity L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public int label;
    public Object result;
    public final SupabaseRemoteSync this$0;

    public SyncFetchContinuation(SupabaseRemoteSync supabaseRemoteSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object transactionOutcome;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        transactionOutcome = this.this$0.pushFavoriteInsert(null, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged so the caller keeps waiting; any
        // finished value goes through ComposeInterop.boxResult first.
        return transactionOutcome == CoroutineSingletons.COROUTINE_SUSPENDED ? transactionOutcome : app.compose.interop.ComposeInterop.boxResult(transactionOutcome);
    }
}

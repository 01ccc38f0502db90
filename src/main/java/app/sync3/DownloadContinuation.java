/*
 * Holds the state of a suspended call to SupabaseRemoteSync.deleteProvider, the same method
 * DeleteContinuation resumes, but with its own set of saved fields. On resume, invokeSuspend
 * stores the incoming value in value, not result, marks label and calls deleteProvider again with
 * this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public String url;
    /**
     * A Mutex kept across suspensions; this class itself never locks or unlocks it.
     */
    public Mutex callback;
    public Object value;
    public final SupabaseRemoteSync repository;
    public int label;

    /**
     * The constructor takes a ContinuationImpl specifically, not a plain Continuation.
     */
    public DownloadContinuation(SupabaseRemoteSync supabaseRemoteSync, ContinuationImpl continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The OR sets only the top bit of label and keeps the lower bits, the resume point.
        this.label |= 0x80000000;
        // deleteProvider is re-entered with a null first argument.
        Object outcome = this.repository.deleteProvider(null, this);
        // COROUTINE_SUSPENDED goes back unchanged; any other outcome is boxed with
        // ComposeInterop.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}

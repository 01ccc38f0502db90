/*
 * Holds the suspended state of PreferenceSyncRepository.upsertCategoryPref, including the user id,
 * key, value and flag, and resumes that call from this frame.
 */
package app.sync4;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object state;
    public String userId;
    public String key;
    public String value;
    public boolean flag;
    public Object result;
    public final PreferenceSyncRepository owner;

    public FetchContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The placeholders null, false and 0 stand in for the arguments, and upsertCategoryPref
        // reads what it needs from this frame instead.
        Object obj2 = this.owner.upsertCategoryPref(null, null, null, false, null, 0, null, this);
        // The suspension marker is passed back unchanged, so the caller suspends too and does not
        // treat the marker as a result.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        // A completed value goes through ComposeInterop.boxResult before it is returned to the
        // resumer.
        return app.compose.interop.ComposeInterop.boxResult(obj2);
    }
}

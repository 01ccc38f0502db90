/*
 * Saves the state of UserPreferencesRepository.fetchStreamPreferences between suspensions,
 * including two strings, the repository, two lists and an IntRef. On resume it re-enters that
 * method with this object and boxes any finished value through ComposeInterop.boxResult.
 */
package app.sync3;

import java.io.Serializable;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of UserPreferencesRepository.fetchStreamPreferences.
public final class SyncRetryContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public UserPreferencesRepository L$2;
    public List L$3;
    /**
     * IntRef holds an int by reference, so a counter updated inside a lambda survives suspension.
     */
    public kotlin.jvm.internal.Ref.IntRef L$4;
    public List L$5;
    public int label;
    public Object result;
    public final UserPreferencesRepository this$0;

    public SyncRetryContinuation(UserPreferencesRepository userPreferencesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object streamPreferences;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        streamPreferences = this.this$0.fetchStreamPreferences(null, null, this);
        // COROUTINE_SUSPENDED passes through unboxed so the caller can tell the call is still
        // pending.
        return streamPreferences == CoroutineSingletons.COROUTINE_SUSPENDED ? streamPreferences : app.compose.interop.ComposeInterop.boxResult(streamPreferences);
    }
}

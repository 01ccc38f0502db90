/*
 * Mirrors the stream-preference continuation for
 * UserPreferencesRepository.fetchCategoryPreferences. It keeps the same kinds of slots across
 * suspension and re-enters that method on resume.
 */
package app.sync3;

import java.io.Serializable;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of UserPreferencesRepository.fetchCategoryPreferences.
public final class SyncRunContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public UserPreferencesRepository L$2;
    public List L$3;
    /**
     * A shared mutable int box; changes made through it before suspension are still visible
     * afterwards.
     */
    public kotlin.jvm.internal.Ref.IntRef L$4;
    public List L$5;
    public int label;
    public Object result;
    public final UserPreferencesRepository this$0;

    public SyncRunContinuation(UserPreferencesRepository userPreferencesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object categoryPreferences;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        categoryPreferences = this.this$0.fetchCategoryPreferences(null, null, this);
        // Returns the suspension marker as it is; any other outcome is passed through
        // ComposeInterop.boxResult before it reaches the caller.
        return categoryPreferences == CoroutineSingletons.COROUTINE_SUSPENDED ? categoryPreferences : app.compose.interop.ComposeInterop.boxResult(categoryPreferences);
    }
}

/*
 * Holds only the label and latest result for UserPreferencesRepository.hasActiveSession, which has
 * no locals saved here, and re-enters that method on resume.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of UserPreferencesRepository.hasActiveSession.
public final class SyncStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserPreferencesRepository this$0;

    public SyncStepContinuation(UserPreferencesRepository userPreferencesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasActiveSession(this);
    }
}

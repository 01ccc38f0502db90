/*
 * Resumption state for UserPrefsRepo.getProviderDeletionTombstones, with deadlineMs and settings
 * slots; invokeSuspend keeps the result, sets label's sign bit and calls that method again with 0L
 * and this object.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSleepTimerContinuation extends ContinuationImpl {
    public long deadlineMs;
    public UserPrefsRepo settings;
    public Object result;
    public int label;
    public final UserPrefsRepo this$0;

    public SaveSleepTimerContinuation(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProviderDeletionTombstones(0L, this);
    }
}

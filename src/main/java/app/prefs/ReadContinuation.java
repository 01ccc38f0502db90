package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public final UserPrefsRepo store;
    public int label;

    public ReadContinuation(UserPrefsRepo store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    /**
     * Keeps the resumed result and sets label's sign bit before calling getProviderEmptyResponseStreak again.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.getProviderEmptyResponseStreak(this);
    }
}
